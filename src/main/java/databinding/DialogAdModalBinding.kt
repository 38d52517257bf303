package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of dialog_ad_modal, the main screen's daily modal ad: the ad image and its close button,
 * shown once the image is ready (account/ImageLoadListener kind 1).
 */
class DialogAdModalBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val adImage: ImageView = rootView.findViewById<ImageView>(R.id.ad_image)!!
    @JvmField val closeButton: ImageView = rootView.findViewById<ImageView>(R.id.close_button)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogAdModalBinding(inflater.inflate(R.layout.dialog_ad_modal, null, false))
    }
}
