package account

import android.graphics.drawable.Drawable
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.account.MyAccountActivity
import com.bumptech.glide.load.engine.GlideException
import app.ui.binding.DialogAdBinding
import drawable.LoopDrawable
import imageload.ImageRequestListener

class ImageLoadListener(
    val action: Int,
    val target: Any
) : ImageRequestListener<Any> {
    /**
     * Returning true means this listener handled the failure; only the avatar case does, by
     * showing the default image.
     */
    override fun onFailed(e: GlideException?): Boolean {
        when (action) {
            0 -> {
                (target as MyAccountActivity).binding.avatarImage.setImageResource(R.drawable.avatar_default)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Action 0 sets the avatar itself and returns true. Other actions return false so the loader
     * still shows the image.
     */
    override fun onReady(resource: Any?): Boolean {
        when (action) {
            0 -> {
                (target as MyAccountActivity).binding.avatarImage.setImageDrawable(resource as Drawable)
                return true
            }
            else -> {
                val drawable = resource as Drawable
                if (drawable is LoopDrawable) {
                    // An animated ad image plays once, then the close button is revealed.
                    drawable.loopCount = 1
                }
                (target as DialogAdBinding).closeButton.visibility = View.VISIBLE
                return false
            }
        }
    }
}
