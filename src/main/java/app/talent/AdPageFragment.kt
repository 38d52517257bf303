/*
 * Shows one ad card inside a paged strip. It reads the title, body, button label, image URL,
 * target URL and page index from the fragment arguments, then fills the card views. The image is
 * loaded with a placeholder thumbnail, and a tap opens the target URL. The page index sets the
 * outer layout's gravity and side padding, so the first and last cards get a wider outer margin.
 */
package app.talent

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.common.openUrlSafely
import app.util.dp
import com.lanvavio.zenvovan.R
import com.bumptech.glide.Glide

class AdPageFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var llBase: LinearLayout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ad_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty string or 0, so a fragment built without
        // arguments still shows an empty card treated as position 0.
        val title: String = arguments?.getString(ARG_ADTITLE) ?: ""
        val content: String = arguments?.getString(ARG_ADCONTENT) ?: ""
        val button: String = arguments?.getString(ARG_ADBUTTON) ?: ""
        val imageUrl: String = arguments?.getString(ARG_ADIMAGE) ?: ""
        val url: String = arguments?.getString(ARG_ADURL) ?: ""
        val position: Int = arguments?.getInt(ARG_POSITION) ?: 0
        val maxIndex: Int = arguments?.getInt(ARG_MAXINDEX) ?: 0
        val adCardView: ConstraintLayout = view.requireViewById(R.id.ad_card)
        llBase = view.requireViewById(R.id.base_layout)
        view.requireViewById<TextView>(R.id.ad_title).text = title
        view.requireViewById<TextView>(R.id.ad_content).text = content
        view.requireViewById<TextView>(R.id.ad_button).text = button
        val adImage: ImageView = view.requireViewById(R.id.ad_image_view)
        Glide.with(adImage).load(imageUrl)
            .thumbnail(Glide.with(adImage.context).load(R.drawable.ad_image_placeholder))
            .into(adImage)

        adCardView.setOnClickListener {
            it.context.openUrlSafely(url)
        }

        // The first branch wins when position and maxIndex are both 0. With maxIndex 2, page 0
        // gets 12 left and 6 right padding, page 2 gets 6 and 12, and page 1 gets 6 on both sides,
        // so neighbouring cards sit 12 apart.
        when (position) {
            0 -> {
                llBase.gravity = Gravity.START
                llBase.setPadding(12.dp, 0.dp, 6.dp, 0.dp)
            }
            maxIndex -> {
                llBase.gravity = Gravity.END
                llBase.setPadding(6.dp, 0.dp, 12.dp, 0.dp)
            }
            else -> {
                llBase.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                llBase.setPadding(6.dp, 0.dp, 6.dp, 0.dp)
            }

        }

    }

    companion object {
        private const val ARG_ADTITLE: String = "ARG_ADTITLE"
        private const val ARG_ADCONTENT: String = "ARG_ADCONTENT"
        private const val ARG_ADBUTTON: String = "ARG_ADBUTTON"
        private const val ARG_ADIMAGE: String = "ARG_ADIMAGE"
        private const val ARG_ADURL: String = "ARG_ADURL"
        private const val ARG_POSITION: String = "ARG_POSITION"
        private const val ARG_MAXINDEX: String = "ARG_MAXINDEX"
    }
}
