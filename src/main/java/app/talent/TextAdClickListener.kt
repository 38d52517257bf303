package app.talent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import app.ui.binding.ShimmerListBinding
import com.lanvavio.service_talent_android.dto.response.Ad
import com.lanvavio.service_talent_android.dto.response.textBannerAd
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld

/**
 * A tap on the talent pages' text ad (app/talent/ClickListener kind 0 for the recommend page,
 * account/MultiCallback's BannerClickListener for the visited page): opens the ad's link, then counts
 * the click; with no app to open it, only the toast shows.
 */
class TextAdClickListener(
    private val fragment: Fragment,
    private val ad: Ad,
    private val viewModel: OtherViewModelOld,
    private val showToast: (String) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.adUrl)))
            viewModel.postAdClickCount(ad.a_id.toString())
        } catch (e: ActivityNotFoundException) {
            showToast(fragment.getString(R.string.cannot_open_browser))
        }
    }
}

/**
 * Shows the talent pages' text ad [data] in its box (app/callbacks2/ClickActionLambda kind 8 for the
 * recommend page, account/MultiCallback invoke12 for the visited page): shown only when the answer
 * says so, with the first ad's side and title; a tap opens it, the close icon hides the box.
 */
fun ShimmerListBinding.showTextAd(data: textBannerAd?, fragment: Fragment, viewModel: OtherViewModelOld, showToast: (String) -> Unit) {
    headerLayout.isVisible = data?.isShow == true
    if (data?.isShow == true) {
        adSide.text = data.ads[0].side
        adTitle.text = data.ads[0].title
        headerLayout.setOnClickListener(TextAdClickListener(fragment, data.ads[0], viewModel, showToast))
        adClose.setOnClickListener { headerLayout.isVisible = false }
    }
}
