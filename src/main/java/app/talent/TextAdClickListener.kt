package app.talent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvavio.service_talent_android.dto.response.Ad
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import network.ApiRequest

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
            viewModel.postAdClickCount(
                ApiRequest.Builder().setType(ApiRequest.FORM)
                    .addFormDataPart("module", "textBanner")
                    .addFormDataPart("action", "adClickCount").addFormDataPart("ver", "1")
                    .addFormDataPart("os_type", "android").addFormDataPart("app_type", "service")
                    .addFormDataPart("a_id", ad.a_id.toString()).build(),
            )
        } catch (e: ActivityNotFoundException) {
            showToast(fragment.getString(R.string.cannot_open_browser))
        }
    }
}
