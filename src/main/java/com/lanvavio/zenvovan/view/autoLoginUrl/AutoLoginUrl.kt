/*
 * Opens a web address either in an outside browser or in the in-app WebActivity, and for logged-in
 * members first appends an auto-login token. onCreate reads the address, open type, title and
 * from-app flag from the intent extras, then subscribes to MemberViewModel's LiveData before
 * deciding which path to take. A cached SessionStore token is verified first, and an empty cache
 * asks for a new token. Every path reaches openUrl, through buildUrlWithToken or directly, and
 * openUrl closes the activity once it has launched the target.
 */
package com.lanvavio.zenvovan.view.autoLoginUrl

import app.talent.state.AccountPrefs
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.device.DeviceInfo
import app.session.SessionStore
import app.listing.model.LinkTarget
import validation.isValidUrl

class AutoLoginUrl : BaseActivity() {
    private val memberViewModel: MemberViewModel by viewModel()

    /**
     * Starts as the extra's raw value and is rewritten in place by buildUrlWithToken before it is
     * opened.
     */
    private var url: String = ""
    private var openType = LinkTarget.OUTSIDE.target
    private var title: String = ""

    /**
     * The dialog is built only when isLoading first emits.
     */
    private val lazyHelper by lazy { createLoadingDialog(this) }
    private var fromApp: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_layout)

        setupWindow(true)

        url = intent.getStringExtra("webUrl") ?: ""
        openType = intent.getIntExtra("webOpenType", LinkTarget.OUTSIDE.target)
        title = intent.getStringExtra("title") ?: ""
        // The current false value is the fallback, so a missing extra means no from=app parameter
        // is added.
        fromApp = intent.getBooleanExtra("needFromApp", fromApp)

        memberViewModel.run {
            isLoading.observe(this@AutoLoginUrl) {
                it?.let { if (it) lazyHelper.show() else lazyHelper.dismiss() }
            }
            autoLoginToken.observe(this@AutoLoginUrl) {
                it?.let {
                    if (it is String) buildUrlWithToken(it)
                }
            }
            // If fetching a token fails, the plain address is still opened, so the user reaches
            // the page unauthenticated.
            getAutoLoginTokenFail.observe(this@AutoLoginUrl) {
                it?.let {
                    if (it) openUrl(openType, url)
                }
            }
            // A true result asks the server for a fresh token, and false reuses the cached
            // SessionStore token. Non-Boolean or null values are ignored.
            verifyAutoLoginTokenResult.observe(this@AutoLoginUrl) {
                it?.let {
                    if (it is Boolean) {
                        if (it) {
                            memberViewModel.requestAutoLoginToken()
                        } else {
                            buildUrlWithToken(SessionStore.autoLoginToken)
                        }
                    }
                }
            }
        }

        // Only logged-in members get a token appended to supported urls
        if (AccountPrefs.instance.loadAccountInfo().loginKey != "") {
            // Only valid urls get a token; others open directly even for logged-in
            // users.
            if (url.isValidUrl()) {
                if (SessionStore.autoLoginToken.isNotEmpty()) {
                    memberViewModel.verifyAutoLoginToken(SessionStore.autoLoginToken)
                } else {
                    memberViewModel.requestAutoLoginToken()
                }
            } else {
                openUrl(openType, url)
            }
        } else {
            openUrl(openType, url)
        }
    }

    private fun buildUrlWithToken(token: String) {
        url = if (url.contains("?", false)) {
            "$url&token=${token}&device_id=${DeviceInfo().getAndroidId()}"
        } else {
            "$url?token=${token}&device_id=${DeviceInfo().getAndroidId()}"
        }
        // Appended with "&" unconditionally, which works because the token step has just added a
        // query.
        if (fromApp) {
            url = "$url&from=app"
        }
        openUrl(openType, url)
    }

    /**
     * OUTSIDE or 0 sends an ACTION_VIEW intent, and IN_APP starts WebActivity with "URL" and
     * "title" extras. Any other type launches nothing, and an empty address only shows a message;
     * the activity finishes in every case.
     */
    private fun openUrl(openType: Int, url: String) {
        if (url.isNotEmpty()) {
            when (openType) {
                LinkTarget.OUTSIDE.target, 0 -> {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        showMessage(getString(R.string.cannot_open_browser))
                    }
                }
                LinkTarget.IN_APP.target -> {
                    val intent = Intent()
                    intent.setClass(this, WebActivity::class.java)
                    intent.putExtra("URL", url)
                    intent.putExtra("title", title)
                    startActivity(intent)
                }
            }
        } else {
            showMessage("無法取得網址")
        }
        finish()
    }
}
