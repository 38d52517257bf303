package userphoto

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.extension.UserPhotoLockIconSetting
import com.lanvavio.zenvovan.extension.UserPhotoSetting

/**
 * A talent's photo in a list row by its photo style: "1" loads the photo's address (round, the
 * plain avatar while it loads or when it fails or is empty), "2" shows the plain avatar and "3"
 * the disabled one; any other style leaves the view as it is.
 */
fun ImageView.setOnPhotoLoader(setting: UserPhotoSetting, lockIconSetting: UserPhotoLockIconSetting?) {
    when (setting.photoStyle) {
        "1" -> {
            if (setting.photoUrl.isEmpty()) {
                setImageResource(R.drawable.img_avatar_default)
            } else {
                Glide.with(context).load(setting.photoUrl).circleCrop()
                    .placeholder(R.drawable.img_avatar_default).error(R.drawable.img_avatar_default).into(this)
            }
        }
        "2" -> setImageResource(R.drawable.img_avatar_default)
        "3" -> setImageResource(R.drawable.img_avatar_disabled)
    }
}
