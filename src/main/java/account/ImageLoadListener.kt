/*
 * A Glide RequestListener whose behaviour is chosen by the integer `action`. Code 0 handles the
 * avatar of MyAccountActivity itself, and returns true so that Glide does not also set the image.
 * Any other code treats `target` as an ad dialog binding. It leaves the image to Glide, makes a
 * GIF play only once, and reveals the close button once the image is ready.
 */
package account

import android.graphics.drawable.Drawable
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.account.MyAccountActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import databinding.DialogAdModalBinding

class ImageLoadListener(
    val action: Int,
    val target: Any
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, glideTarget: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (action) {
            0 -> {
                (target as MyAccountActivity).binding.avatarImage.setImageResource(R.drawable.img_avatar_default)
                // Returning true marks the failure as handled, so the default avatar set just
                // above is not replaced by Glide's error handling.
                return true
            }

            else -> {
                // Returning false lets Glide apply its normal failure handling to the target.
                return false
            }
        }
    }

    override fun onResourceReady(resource: Drawable, model: Any, glideTarget: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (action) {
            0 -> {
                (target as MyAccountActivity).binding.avatarImage.setImageDrawable(resource)
                // The drawable is set by hand because returning true stops Glide from setting it
                // on the target.
                return true
            }
            else -> {
                if (resource is GifDrawable) {
                    // A loop count of 1 makes an animated ad play once and then stop.
                    resource.setLoopCount(1)
                }
                (target as DialogAdModalBinding).closeButton.visibility = View.VISIBLE
                return false
            }
        }
    }
}
