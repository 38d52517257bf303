/*
 * Names the two image prefixes that Avatar.Normal joins with an index.
 */
package com.lanvavio.zenvovan.utils

enum class AvatarNormalType(val imageName: String) {
    AvatarA("img_avatar_a"),
    AvatarB("img_avatar_b");

    companion object {

    }
}
