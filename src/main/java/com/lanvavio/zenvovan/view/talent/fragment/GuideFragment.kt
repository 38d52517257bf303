/*
 * Shows one ad banner page built from its arguments. It fills the title, content and button text,
 * loads the image with Glide, and navigates to the ad URL on a click. The position and max index
 * arguments set the base layout's gravity and side padding. The first page gets d_2.I(12) on its
 * start side and d_2.I(6) on its end side, the last page the reverse, and middle pages d_2.I(6) on
 * both sides.
 */
package com.lanvavio.zenvovan.view.talent.fragment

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
import androidx.navigation.fragment.findNavController
import com.lanvavio.zenvovan.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.common.d_2

class GuideFragment : Fragment() {

    companion object {
        const val ARG_ADTITLE = "ARG_ADTITLE"
        const val ARG_ADCONTENT = "ARG_ADCONTENT"
        const val ARG_ADBUTTON = "ARG_ADBUTTON"
        const val ARG_ADURL = "ARG_ADURL"
        const val ARG_ADIMAGE = "ARG_ADIMAGE"
        const val ARG_MAXINDEX = "ARG_MAXINDEX"
        const val ARG_POSITION = "ARG_POSITION"
    }

    /**
     * Assigned in onViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var llBase: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that ItemTalentListAdBannerBinding wraps.
        return inflater.inflate(R.layout.item_talent_list_ad_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument gives an empty string. getInt already returns 0 for a missing key, so
        // the ?: 0 below applies only when arguments is null.
        val title = arguments?.getString(ARG_ADTITLE) ?: ""
        val content = arguments?.getString(ARG_ADCONTENT) ?: ""
        val button = arguments?.getString(ARG_ADBUTTON) ?: ""
        val imageUrl = arguments?.getString(ARG_ADIMAGE) ?: ""
        val url = arguments?.getString(ARG_ADURL) ?: ""
        val position = arguments?.getInt(ARG_POSITION) ?: 0
        val maxIndex = arguments?.getInt(ARG_MAXINDEX) ?: 0

        val adContainer = view.findViewById<ConstraintLayout>(R.id.ad_container)
        llBase = view.findViewById<LinearLayout>(R.id.base_layout)
        val adTitle = view.findViewById<TextView>(R.id.ad_title)
        val adContent = view.findViewById<TextView>(R.id.ad_content)
        val adButton = view.findViewById<TextView>(R.id.ad_button)
        val adImage = view.findViewById<ImageView>(R.id.ad_image)

        adTitle.text = title
        adContent.text = content
        adButton.text = button

        // If the URL is empty or the load fails, a second request loads a fixed resource id into
        // the same view.
        Glide.with(adImage).load(imageUrl)
            .error(Glide.with(adImage.context).load(2131165942))
            .into(adImage)

        // With an empty URL the click does nothing.
        adContainer.setOnClickListener {
            if (url.isNotEmpty()) {
                val action =
                    GuideFragmentDirections.actionGLOBALAADEALGUIDE(
                        "ADEAL",
                        "",
                        "",
                        url,
                        ArrayList(listOf())
                    )
                findNavController().navigate(action)
            }
        }

        // Position 0 is matched first. If maxIndex is also 0, as with a single page or a missing
        // argument, the page gets the start layout. With maxIndex 3, position 3 gets END with
        // d_2.I(12) on the right, and positions 1 and 2 get CENTER.
        when (position) {
            0 -> {
                llBase.gravity = Gravity.START
                llBase.setPadding(
                    d_2.I(12),
                    d_2.I(0),
                    d_2.I(6),
                    d_2.I(0)
                )
            }
            maxIndex -> {
                llBase.gravity = Gravity.END
                llBase.setPadding(
                    d_2.I(6),
                    d_2.I(0),
                    d_2.I(12),
                    d_2.I(0)
                )
            }
            else -> {
                llBase.gravity = Gravity.CENTER
                llBase.setPadding(
                    d_2.I(6),
                    d_2.I(0),
                    d_2.I(6),
                    d_2.I(0)
                )
            }
        }
    }
}
