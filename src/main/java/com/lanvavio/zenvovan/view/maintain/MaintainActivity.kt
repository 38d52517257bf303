/*
 * Shows a full-screen status page for a version-check result: maintenance or stopped app, a
 * network or check failure with a retry button, or a hand-off to the update screen or the main
 * screen. The starting state comes from the launch extras and defaults to Idle. Later results
 * arrive through onMaintainStatus. Both paths feed renderEvent, which dismisses the loading dialog
 * first. showLoadingDialog starts a new check on the shared version-check observer and shows the
 * dialog while it runs.
 */
package com.lanvavio.zenvovan.view.maintain

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import app.common.showLeaveDialog
import com.lanvavio.zenvovan.databinding.MaintainActivityBinding
import maintain.ParcelHelper
import app.click.RetryClickListener
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.view.forcedUpdate.ForcedUpdateActivity
import com.lanvavio.zenvovan.view.main.MainActivity

class MaintainActivity : BaseBindingActivity<MaintainActivityBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getBindingInflater(): (LayoutInflater) -> MaintainActivityBinding =
        MaintainActivityBinding::inflate



    /**
     * Stays Idle when the extras are missing, lack the event or fail to parse, which sends
     * onCreate straight on to MainActivity.
     */
    var maintainEvent : VersionCheckState = VersionCheckState.Idle

    /**
     * Lazy, so the dialog is built once on first access and reused afterwards.
     */
    val loadingDialog: Dialog by lazy {
        createLoadingDialog(this)
    }


    override fun onMaintainStatus(event: VersionCheckState) {
        renderEvent(event)
    }

    override fun showLoadingDialog() {
        (ServiceTalentApplication.versionCheckLazy.value as VersionCheckObserver).checkVersion()
        // Skipped while the activity is finishing, since a dialog cannot be shown on a closing
        // window; the isShowing check avoids showing it twice.
        if (!isFinishing && !loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    fun renderEvent(event: VersionCheckState) {
        // Touching loadingDialog here creates it through createLoadingDialog on first use, then
        // closes it before drawing the new state.
        loadingDialog.dismiss()
        when (event) {
            is VersionCheckState.Maintenance, is VersionCheckState.AppStopped -> showMaintenanceView()
            is VersionCheckState.NetworkError -> showNetworkError(event.errorMsg)
            is VersionCheckState.CheckVersionFail -> showNetworkError(event.errorMsg)
            is VersionCheckState.ForceUpdate -> launchForcedUpdate(event.title, event.description, true)
            is VersionCheckState.NormalUpdate -> launchForcedUpdate(event.title, event.description, false)
            is VersionCheckState.Idle -> {
                // Idle means nothing blocks the app, so the user continues to MainActivity and
                // this page closes.
                Intent().run {
                    setClass(this@MaintainActivity, MainActivity::class.java)
                    startActivity(this)
                }
                finish()
            }
        }
    }

    fun launchForcedUpdate(title: String, description: String, isForceUpdate: Boolean) {
        Intent().run {
            setClass(this@MaintainActivity, ForcedUpdateActivity::class.java)
            putExtra(ForcedUpdateActivity.EXTRA_FORCE_UPDATE, isForceUpdate)
            putExtra(ForcedUpdateActivity.EXTRA_TITLE, title)
            putExtra(ForcedUpdateActivity.EXTRA_DESCRIPTION, description)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        // Finishing here means backing out of the update screen does not return to the maintenance
        // page.
        finish()
    }

    fun showMaintenanceView() {
        val splashDrawable = getDrawable(R.drawable.man_cloudwarm)

        binding.apply {
            icon.setImageDrawable(splashDrawable)
            title.text = getString(R.string.MAINTENANCE_TITLE)
            subtitle.text = getString(R.string.MAINTENANCE_SUBTITLE)
            // Maintenance offers no retry, so the button is hidden; showNetworkError makes it
            // visible again.
            button.visibility = View.GONE
        }
    }

    fun showNetworkError(errorMsg:String) {
        val splashDrawable = getDrawable(R.drawable.img_splash)

        binding.apply {
            icon.setImageDrawable(splashDrawable)
            title.text = getString(R.string.NETWORK_ERROR_TITLE)
            subtitle.text = getString(R.string.NETWORK_ERROR_SUBTITLE)
            val retryText = getString(R.string.RETRY)
            button.apply {
                text = retryText
                visibility = View.VISIBLE
                // A new listener is set on each call, so retry always carries the latest error
                // message.
                setOnClickListener(RetryClickListener(button, errorMsg))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.intent.extras
        if (bundle != null) {
            try {

                // Android 13 and later read through ParcelHelper; older versions use the
                // deprecated untyped getParcelable under the key maintain_event, with null falling
                // back to Idle.
                val event : VersionCheckState = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ParcelHelper.getMaintainEvent(bundle) ?: VersionCheckState.Idle
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("maintain_event") ?: VersionCheckState.Idle
                }
                maintainEvent = event

            } catch (e: Exception) {
                // Any read failure is only printed, and the default Idle state is kept.
                e.printStackTrace()
            }
        }
        renderEvent(maintainEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and replaced by the leave-confirmation dialog, so it does not
        // simply close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLeaveDialog(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }



}
