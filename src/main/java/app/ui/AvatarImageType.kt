/*
 * Maps an avatar index, and for Normal a seed, to a drawable resource id by building a resource
 * name and looking it up at run time in the application's package.
 */
package app.ui

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication

enum class AvatarImageType {
    Normal {
        override fun getImageResource(index: Int, seed: Int): Int {
            // The remainder picks the base name: 1 gives AvatarC, 2 gives AvatarA, and 0, any
            // other value or a negative remainder gives AvatarB.
            val imageName = when (seed % AvatarType.entries.size) {
                1 -> {
                    AvatarType.AvatarC.imageName;
                }
                2 -> {
                    AvatarType.AvatarA.imageName;
                }
                else -> {
                    AvatarType.AvatarB.imageName;
                }
            }

            val string="${imageName}_$index";
            // The fallback applies only when the application is null; a name with no matching
            // drawable makes getIdentifier return 0 instead.
            return ServiceTalentApplication.app?.resources?.getIdentifier(string, "drawable", ServiceTalentApplication.app?.packageName)
                ?: R.drawable.common6;
        }
    },
    Disabled {
        override fun getImageResource(index: Int, seed: Int): Int {
            val str="img_avatar_${index}_disabled";
            return ServiceTalentApplication.app?.resources?.getIdentifier(str, "drawable", ServiceTalentApplication.app?.packageName)
                ?: R.drawable.common3;
        }
    };

    abstract fun getImageResource(index: Int, seed: Int): Int
}
