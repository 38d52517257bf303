/*
 * Immutable value holding a photo's style, URL, talentId, size and lock flag.
 */
package com.lanvavio.zenvovan.extension

data class UserPhotoSetting (
    val photoStyle: String,
    val photoUrl: String,
    val talentId: Int,
    val size: Int,
    val isLocked : Boolean,
)
