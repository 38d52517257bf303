/*
 * Sends every link the web view tries to open through handleUrl and returns true, so the WebView
 * never navigates by itself. Portal links open MainActivity with the URL as data. Other http(s)
 * links that contain both "share" and "facebook" become a text share, aimed at the Facebook app
 * when one is found. The remaining http(s) links load in this web view, and other schemes go to
 * whichever app handles them. The loading dialog is cancelled when a page finishes.
 */
package app.register

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import java.net.URLDecoder
import java.util.Locale
import logging.ErrorLogger

/**
 * Custom [WebViewClient] for the registration WebActivity.
 * Intercepts URLs to handle in-app navigation, external intents, and Facebook sharing.
 */
internal class RegisterWebViewClient(private val activity: WebActivity) : WebViewClient() {

    /**
     * The lowercased host must equal a listed domain or end with a dot plus that domain, so
     * subdomains match but a host that only shares trailing letters without the dot does not; a
     * URL with no host returns false.
     */
    private fun isPortalHost(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: return false
        return listOf("stage.portal.example", "app.portal.example").any { domain ->
            host == domain || host.endsWith(".$domain")
        }
    }

    private fun handleUrl(url: String) {
        // The "http" prefix test also covers "https"; every other scheme goes to the
        // external-intent branch.
        if (url.startsWith("https") || url.startsWith("http")) {
            if (isPortalHost(url)) {
                val intent = Intent(activity, MainActivity::class.java)
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            } else if (url.contains("share") && url.contains("facebook")) {
                val intentShare = Intent(Intent.ACTION_SEND)
                intentShare.type = "text/plain"
                if (url.contains("fallback_redirect_uri=")) {
                    // Index 1 is the text between the first marker and any second one, and it is
                    // URL-decoded into the shared text.
                    val shareTitle = url.split("fallback_redirect_uri=")
                    val facebook = shareTitle[1]

                    intentShare.putExtra(
                        Intent.EXTRA_TEXT, URLDecoder.decode(
                            facebook,
                            "UTF-8"
                        )
                    )
                    // See if official Facebook app is found
                    val matches = activity.packageManager.queryIntentActivities(
                        intentShare, 0
                    )
                    // The first resolved activity whose package starts with the Facebook app id
                    // receives the share; if none matches, the link opens with a plain view
                    // intent.
                    for (info in matches) {
                        if (info.activityInfo.packageName
                                .lowercase(Locale.getDefault())
                                .startsWith("com.facebook.katana")
                        ) {
                            intentShare.setPackage(info.activityInfo.packageName)
                            activity.startActivity(intentShare)
                            return
                        }
                    }

                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                }
            } else {
                // Non-portal, non-share web links stay inside this web view.
                activity.binding.webView.loadUrl(url)
            }
        } else {
            // If no app handles the scheme, the error is logged and a message is shown instead of
            // crashing.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorLogger.log(e)
                activity.showMessage("ActivityNotFoundException")
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        request?.url?.toString()?.let { url ->
            handleUrl(url)
        }
        // Returns true even when the request or its URL is null, which cancels the load and leaves
        // the current page in place.
        return true
    }

    /**
     * String-based callback, routed to the same handler so both callback forms behave alike.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        url?.let { handleUrl(it) }
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Every finished page cancels the loading dialog.
        activity.loadingDialog.cancel()
    }
}
