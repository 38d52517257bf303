/*
 * Shows a web page in a WebView under a toolbar with a title and a close button. createIntent
 * packs the URL and flags into extras, and onCreate copies them into the url and pageTitle fields
 * before anything reads them. When login is needed and the URL passes isValidUrl, onCreate first
 * asks MemberViewModel for an auto-login token and builds the WebView only when the token is
 * observed; otherwise it builds it at once. Back presses and the close button share
 * interceptBackPressed, and onDestroy wipes form data, history and cookies.
 */
package com.lanvavio.zenvovan.view.register

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.AccountRegisterActivityWebBinding
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.device.DeviceInfo
import app.dialog.showBuilderDialog
import util.readStringExtra
import logging.logInfo
import util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.isValidUrl
import app.register.RegisterWebViewClient

class WebActivity : BaseBindingActivity<AccountRegisterActivityWebBinding>() {

    private var needLogin: Boolean = false
    private var needFromApp: Boolean = false

    private val viewModel by viewModel<MemberViewModel>()
    lateinit var loadingDialog: Dialog

    private var url: String = ""
    private var pageTitle: String = ""

    companion object IntentFactory {
        /**
         * The title extra is always empty, so the toolbar shows each page's own title through
         * titleChromeClient. needFromApp is always true, so a login URL built here also gets
         * from=app.
         */
        fun createIntent(context: Context, url: String, needLogin: Boolean): Intent {
            return Intent(context, WebActivity::class.java).apply {
                putExtra("URL", url)
                putExtra("title", "")
                putExtra("needLogin", needLogin)
                putExtra("needFromApp", true)
            }
        }
    }

    /**
     * The order of checks matters: on the card step the dialog wins even when there is history,
     * otherwise history pops one page at a time, and the screen closes only when there is no
     * history left. setResult runs first, so every exit reports RESULT_OK, and every path returns
     * true.
     */
    override fun interceptBackPressed(): Boolean {
        setResult(Activity.RESULT_OK)

        binding.run {
            // url is null before any page has started loading, and then the card-step check is
            // skipped.
            val curUrl = webView.url
            if (curUrl != null) {
                val confirmActionUrl = "comp-step_pay_creditCard.html"
                if (curUrl.contains(confirmActionUrl)) {
                    // Leaving the credit card payment step asks for confirmation first
                    showBuilderDialog(this@WebActivity) { finish() }
                    return true
                }
            }

            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }

            if (toolbar.visibility == View.VISIBLE) {
                ActivityUtils.finishWithAnimation(this@WebActivity)
                return true
            }
        }

        finish()
        return true
    }

    override fun getBindingInflater(): (LayoutInflater) -> AccountRegisterActivityWebBinding =
        AccountRegisterActivityWebBinding::inflate

    /**
     * Reads url and pageTitle, so both must be set before it runs; it is called either straight
     * from onCreate or from the token observer.
     */
    private fun setupWebView() {
        logInfo("WebView url: $url")

        binding.run {
            titleText.text = pageTitle
            webView.webChromeClient = titleChromeClient
            webView.webViewClient = WebViewClient()
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            webView.settings.useWideViewPort = true
            webView.settings.javaScriptEnabled = true
            // Replaces the default user agent with one naming this app's WebView and its version
            // name.
            webView.settings.userAgentString =
                "SampleAppWebView/${DeviceInfo().getAppVersionName()} Android"
            webView.settings.setSupportZoom(true)
            // This replaces the plain WebViewClient set above, so RegisterWebViewClient handles
            // navigation in this WebView.
            webView.webViewClient = RegisterWebViewClient(this@WebActivity)
            webView.loadUrl(url)

            // The close button runs the full back logic, so it also steps back through history
            // before it closes the screen.
            closeButton.setOnClickListener { interceptBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = createLoadingDialog(this)
        loadingDialog.show()

        // The WebView is built only after the token arrives, so the login path never loads the
        // page without it: the token and device id are appended (and from=app when asked for).
        viewModel.autoLoginToken.observe(this) { token ->
            url += (if (url.contains("?")) "&token=" else "?token=") + token + "&device_id=" + DeviceInfo().getAndroidId()
            // With no query the URL ends in ?token=T&device_id=D&from=app. When a query already
            // exists, the token joins it as &token=T instead.
            if (needFromApp) url += "&from=app"
            setupWebView()
        }
        url = intent.readStringExtra("URL")
        pageTitle = intent.readStringExtra("title")
        needLogin = intent.getBooleanExtra("needLogin", false)
        needFromApp = intent.getBooleanExtra("needFromApp", false)
        if (needLogin && url.isValidUrl()) {
            viewModel.requestAutoLoginToken()
        } else {
            setupWebView()
        }
    }

    private val titleChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A title from the intent takes precedence. Only when it is empty does each reported
            // page title replace the toolbar text, so the title follows navigation.
            if (pageTitle.isEmpty()) {
                binding.titleText.text = title
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        // CookieManager is shared by every WebView in the app, so this clears their cookies too.
        // Newer releases use the asynchronous removeAllCookies followed by flush to persist the
        // change. Older ones use the CookieSyncManager calls, removing cookies between startSync
        // and stopSync and then syncing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(this)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }
}
