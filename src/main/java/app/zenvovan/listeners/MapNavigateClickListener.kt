/*
 * Kind 0 opens a maps link for an interview address, and any other kind asks the folder presenter
 * to edit a collection folder, passing its value and text. The link is first sent to the Google
 * Maps app only. If starting it throws, the same address opens as a web maps search.
 */
package app.zenvovan.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import collect.FolderMenuPresenter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import app.messages.actions.MessageActions

// `kind` selects which of the bundled click handlers runs.
class MapNavigateClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val interViewData = payload as MessagesResult.InterviewData
                // "&", "#" and "?" would end the address inside the link, so only they are escaped.
                val address = interViewData.getAddress().replace("&", "%26").replace("#", "%23").replace("?", "%3F")
                @Suppress("UNUSED_VARIABLE")
                val latitude = interViewData.getLatitude()
                @Suppress("UNUSED_VARIABLE")
                val longitude = interViewData.getLongitude()
                // The presenter's activity is the context for both the app intent and the web
                // intent.
                val context: Context = (target as MessageActions).activity
                try {
                    val gmmIntentUri =
                        Uri.parse("https://maps.google.com/maps?f=d&daddr&daddr=$address")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Limiting the intent to the maps package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, and the catch below turns
                    // this into the web fallback.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    context.startActivity(mapIntent)
                } catch (e: Exception) {
                    // Google Maps app not available: fall back to the web search
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com.tw/maps/search/$address")
                    )
                    // This start sits outside the try, so if nothing handles the web link either,
                    // its exception propagates to the caller.
                    context.startActivity(intent)
                }
            }

            else -> {
                val presenter = target as FolderMenuPresenter
                val data = payload as CollectFoldersMenuData
                presenter.editFolder(data.value.toString(), data.text)
            }
        }
    }
}
