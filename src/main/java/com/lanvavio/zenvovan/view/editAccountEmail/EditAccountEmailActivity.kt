/*
 * Runs the account email change flow as a Compose screen backed by a Koin-resolved view model.
 * onCreate reads the mobile and pendingToken extras, forwards the view model's toast messages and
 * collects its state flows for EditAccountEmailScreen. Two LaunchedEffect blocks start the
 * collectors defined as extension functions in this package: one for a completed email update and
 * one for a return to login. Back presses and other exits go through confirmBeforeAction, which
 * asks for confirmation only on the NEW_EMAIL and VERIFY_COMPLETE steps.
 */
package com.lanvavio.zenvovan.view.editAccountEmail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import app.dialog.DialogBuilder
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.talent.state.AccountPrefs
import app.editaccount.EditAccountEmailStep
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
@OptIn(KoinInternalApi::class)
class EditAccountEmailActivity : BaseActivity() {
    /**
     * The lazy has no locking, and the view model is first resolved when it is first read. It is
     * bound to this activity's viewModelStore, so the same instance is returned across
     * configuration changes.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(EditAccountEmailViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
    }
    val emailViewModel get() = viewModelLazy.value
    val userSessionStore: AccountPrefs = AccountPrefs.InstanceHolder.instance
    /**
     * The version checker is created only when an email update completes and the collector reads
     * this value.
     */
    val versionCheckerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<VersionCheckManager>(VersionCheckManager::class, null, null) }
    /**
     * mobile and pendingToken are set in onCreate and are empty strings when the intent lacks the
     * extra.
     */
    var mobile: String = ""
    var pendingToken: String = ""

    /**
     * Returning true marks the back press as handled here; the activity closes only if
     * confirmBeforeAction runs finish.
     */
    override fun interceptBackPressed(): Boolean {
        confirmBeforeAction { finish() }
        return true
    }

    /** Shows a confirmation dialog when OTP pages are active, otherwise performs [action] directly */
    fun confirmBeforeAction(action: () -> Unit) {
        // This reads the state flow's current value directly, so the check uses the step at the
        // moment of the back press.
        val state = emailViewModel.screenState.value.step
        val isOtpPage = state == EditAccountEmailStep.NEW_EMAIL || state == EditAccountEmailStep.VERIFY_COMPLETE
        // On any other step the action runs at once with no dialog.
        if (!isOtpPage) { action(); return }
        DialogBuilder(this).apply {
            title = getString(R.string.dialog_ediy_email_otp_title)
            message = getString(R.string.dialog_update_subscribe_message)
            positiveText = getString(R.string.dialog_leave_page)
            // The caller's action is passed to the dialog as its callback, so for a back press
            // finish runs from there.
            callback = { action() }
            negativeText = getString(R.string.keep_editing)
            cancelable = true
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight(true)
        mobile = intent.getStringExtra("mobile") ?: ""
        pendingToken = intent.getStringExtra("pendingToken") ?: ""
        // The server's toast message (BaseViewModel.apiMessageData) shows as it arrives.
        emailViewModel.apiMessageData.toastMessage.observe(this) { if (!it.isNullOrEmpty()) showMessage(it) }
        setContent {
            // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED
            // and resumes it afterwards.
            val screenState = emailViewModel.screenState.collectAsStateWithLifecycle()
            val isConfirmEnabled = emailViewModel.isConfirmEnabled.collectAsStateWithLifecycle()
            val isHintVisible = emailViewModel.isHintVisible.collectAsStateWithLifecycle()
            val isEmailConfirmEnabled = emailViewModel.isEmailConfirmEnabled.collectAsStateWithLifecycle()
            val isEmailOtpConfirmEnabled = emailViewModel.isEmailOtpConfirmEnabled.collectAsStateWithLifecycle()
            val isEmailOtpHintVisible = emailViewModel.isEmailOtpHintVisible.collectAsStateWithLifecycle()
            val context = LocalContext.current
            BearTheme {
                // Each collector suspends for as long as it collects, so each needs its own
                // effect. Keyed on Unit, each effect starts once when this content enters
                // composition.
                LaunchedEffect(Unit) { navigateAfterEmailUpdate() }
                LaunchedEffect(Unit) { navigateToLogin() }
                EditAccountEmailScreen(
                    this@EditAccountEmailActivity, context, screenState, isConfirmEnabled, isHintVisible,
                    isEmailConfirmEnabled, isEmailOtpConfirmEnabled, isEmailOtpHintVisible
                )
            }
        }
    }
}
