/*
 * Binds a user's avatar into an ImageView. loadPhotoIcon chooses a branch from
 * PhotoSetting.photoStyle: "1" loads photoUrl through Glide, "2" sets the normal placeholder, "3"
 * sets the disabled image, and any other value leaves the view as it is. For a locked style-"1"
 * photo, it adds a lock ImageView over the photo inside the ConstraintLayout given by
 * PhotoLockIconSetting. Branches that show no lock call removeViewByTag with the same tag, so a
 * view that is bound again does not keep an old overlay.
 */
package app.common

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.PhotoTransformation
import app.ui.AvatarImageType
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.bumptech.glide.Glide

/**
 * Removes the image view with the given tag from the [ConstraintLayout].
 */
fun ConstraintLayout.removeViewByTag(tag: String) {
    // Searches this layout and its descendants for a view whose tag equals the given string. A
    // null result means there is nothing to remove.
    val existingView = findViewWithTag<ImageView>(tag)
    if (existingView == null) {
        return
    }
    removeView(existingView)
}

/**
 * Loads a user's photo icon into this [ImageView] based on the provided [PhotoSetting].
 * Handles logic for locked images and fallback placeholders.
 */
fun ImageView.loadPhotoIcon(
    photoSetting: PhotoSetting,
    lockIconSetting: PhotoLockIconSetting?
) {
    val size = photoSetting.size
    val talentId = photoSetting.talentId
    val photoUrl = photoSetting.photoUrl
    when (photoSetting.photoStyle) {
        "1" -> {
            // With an empty URL the placeholder is set and the method returns before any
            // lock-overlay step, so an overlay that already exists is left as it is.
            if (photoUrl.length == 0) {
                setImageResource(AvatarImageType.Normal.getImageResource(size, talentId))
                return
            }
            if (photoSetting.isLocked) {
                val context = ServiceTalentApplication.getAppContext()
                val placeholder = AvatarImageType.Normal.getImageResource(size, talentId)

                // Any URL that contains "svg" anywhere is not passed to Glide; the placeholder is
                // shown instead.
                if (photoUrl.contains("svg")) {
                    setImageResource(placeholder)
                } else {
                    // The locked load adds PhotoTransformation(15) after circleCrop and attaches
                    // an ImageFallbackListener that receives this view, size and talentId. The
                    // unlocked load below uses neither.
                    Glide.with(context).load(photoUrl)
                        .error(Glide.with(context).load(R.drawable.ic_failback_svg_black))
                        .circleCrop()
                        .transform(PhotoTransformation(15))
                        .placeholder(placeholder)
                        .listener(ImageFallbackListener(this, size, talentId))
                        .into(this)
                }

                if (lockIconSetting != null) {
                    val layoutId = id
                    val constraintLayout = lockIconSetting.constraintLayout
                    val lockSize = lockIconSetting.size
                    val tag = lockIconSetting.tag
                    // Removes any earlier overlay with this tag first, so binding the same photo
                    // repeatedly still leaves exactly one lock icon.
                    constraintLayout.removeViewByTag(tag)

                    // Lock icon placed over the photo, constrained to all of its edges
                    val lockView = ImageView(constraintLayout.context)
                    lockView.setId(View.generateViewId())
                    lockView.tag = tag

                    // A size of 0×0 with all four edges tied to the photo's id makes the lock
                    // stretch to the photo's bounds. This needs the photo to have an id and to sit
                    // in the same ConstraintLayout.
                    val constraintLayoutParams = ConstraintLayout.LayoutParams(0, 0)
                    val params2 = constraintLayoutParams
                    params2.topToTop = layoutId
                    params2.bottomToBottom = layoutId
                    params2.startToStart = layoutId
                    params2.endToEnd = layoutId

                    lockView.apply {
                        layoutParams = constraintLayoutParams
                        setImageResource(
                            when (lockSize) {
                                ThresholdOption.FIFTY -> R.drawable.ic_lock_50
                                ThresholdOption.THIRTY -> R.drawable.ic_lock_30
                            }
                        )
                    }

                    constraintLayout.addView(lockView)
                    return
                }
                return
            }
            val context = ServiceTalentApplication.getAppContext()
            val placeholder = AvatarImageType.Normal.getImageResource(size, talentId)

            if (photoUrl.contains("svg")) {
                setImageResource(placeholder)
            } else {
                Glide.with(context).load(photoUrl)
                    .error(Glide.with(context).load(R.drawable.ic_failback_svg_black))
                    .placeholder(placeholder)
                    .circleCrop()
                    .into(this)
            }

            // An unlocked photo removes any lock overlay left by an earlier locked binding of this
            // view.
            if (lockIconSetting != null) {
                lockIconSetting.constraintLayout.removeViewByTag(lockIconSetting.tag)
            }
        }

        "2" -> {
            setImageResource(AvatarImageType.Normal.getImageResource(size, talentId))
            if (lockIconSetting != null) {
                lockIconSetting.constraintLayout.removeViewByTag(lockIconSetting.tag)
                return
            }
        }

        "3" -> {
            setImageResource(AvatarImageType.Disabled.getImageResource(size, talentId))
            if (lockIconSetting != null) {
                lockIconSetting.constraintLayout.removeViewByTag(lockIconSetting.tag)
                return
            }
        }

        else -> {
            // An unrecognised style leaves both the image and any existing overlay unchanged.
            return
        }
    }
}
