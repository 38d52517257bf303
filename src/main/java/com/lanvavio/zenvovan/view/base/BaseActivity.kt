package com.lanvavio.zenvovan.view.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckState
import toast.ToastHolder
import com.google.firebase.analytics.analytics
import ui.base.ActivityBackCallback
import ui.base.SystemBarsPaddingListener

/**
 * Base of the app's screens: follows the version check and the network state of the app,
 * and lets a screen take the back press first.
 */
abstract class BaseActivity : AppCompatActivity() {
    val analytics: com.google.firebase.analytics.FirebaseAnalytics by lazy { com.google.firebase.Firebase.analytics }

    /** false while the network is lost; a screen reloads once when it comes back */
    var networkAvailable = true

    private val loadingDialog: Dialog by lazy { createLoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, ActivityBackCallback(this, onBackPressedDispatcher))
        ServiceTalentApplication.versionCheckState.observe(this) { status ->
            handleMaintainStatus(status)
        }
        ServiceTalentApplication.networkState.observe(this) { connected ->
            if (!connected) {
                networkAvailable = false
                if (!isFinishing && !progressDialog().isShowing) {
                    progressDialog().show()
                }
            } else {
                progressDialog().dismiss()
                if (!networkAvailable) {
                    networkAvailable = true
                    refreshData()
                }
            }
        }
    }

    override fun onDestroy() {
        if (progressDialog().isShowing) {
            progressDialog().dismiss()
        }
        super.onDestroy()
    }

    fun handleMaintainStatus(status: VersionCheckState) {
        onMaintainStatus(status)
    }

    /** Result of the version check of the app, as ServiceTalentApplication.versionCheckState posts it. */
    open fun onMaintainStatus(event: VersionCheckState) {
    }

    /** true when the screen has handled the back press itself. */
    open fun interceptBackPressed(): Boolean = false

    /** Reloads the screen's data after the network came back. */
    open fun refreshData() {
    }

    open fun showLoadingDialog() {
        progressDialog().show()
    }

    fun progressDialog(): Dialog = loadingDialog

    fun createLoadingDialog(context: Context): Dialog =
        Dialog(context, R.style.DialogLoading).apply {
            setContentView(R.layout.loading_dialog)
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    fun showMessage(message: String) {
        ToastHolder.show(this, message)
    }

    /** Draws the screen behind the system bars; its views take the insets themselves. */
    fun setupWindow(edgeToEdge: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
    }

    /** Dark status-bar icons for a light screen ([light] true), light icons otherwise. */
    fun setStatusBarLight(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Keeps [view] clear of the system bars, and of the keyboard when [applyImePadding]. */
    fun setupRootView(view: View, applyImePadding: Boolean = true) {
        ViewCompat.setOnApplyWindowInsetsListener(view, SystemBarsPaddingListener(applyImePadding))
    }

    /** Keeps a screen's [parentLayout] clear of the system bars (PhotoViewer's call). */
    fun setupParentLayout(parentLayout: View) = setupRootView(parentLayout)
}
