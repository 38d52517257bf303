/*
 * Resolves Android drawable resource ids for avatar images by building a resource name and looking
 * it up at runtime with getIdentifier. Normal picks a name prefix from AvatarNormalType based on
 * type, while Disabled uses a fixed name pattern and ignores type.
 */
package com.lanvavio.zenvovan.utils

import com.lanvavio.zenvovan.ServiceTalentApplication

enum class Avatar {
    Normal {
        override fun getImageResource(index: Int, type: Int): Int {
            val avatarType = AvatarNormalType.values().size
            // The modulus is the number of AvatarNormalType entries, which is two. For example,
            // index 5 with type 3 gives remainder 1 and the name img_avatar_b_5, type 4 gives
            // img_avatar_a_5, and a negative odd type gives -1, which falls to AvatarA.
            val realType = when (type % avatarType) {
                1 -> AvatarNormalType.AvatarB.imageName
                2 -> AvatarNormalType.AvatarB.imageName
                else -> AvatarNormalType.AvatarA.imageName
            }
            val imgName = "${realType}_${index}"
            val context = ServiceTalentApplication.t

            // getIdentifier returns 0 when no drawable has that name, so the fixed fallback id is
            // used only when ServiceTalentApplication.t or its resources is null.
            return context?.resources?.getIdentifier(imgName, "drawable", context.packageName) ?: 2131165805
        }
    },
    Disabled {
        override fun getImageResource(index: Int, type: Int): Int {
            // Index 2 gives img_avatar_2_disabled.
            return ServiceTalentApplication.t?.resources?.getIdentifier("img_avatar_${index}_disabled", "drawable", ServiceTalentApplication.t?.packageName) ?: 2131165801
        }
    }
    ;

    abstract fun getImageResource(index: Int, type: Int): Int
}
