/*
 * Handles the state delivered after a login request on the login screen and drives every follow-up
 * from it. The captured receiver is cast to LoginFragment and the argument to LoginState. A
 * Success with is_login saves the account, announces the login by local broadcast, checks the
 * version and leaves the screen. A Success without it goes to 2FA, a download or industry dialog,
 * a toast or a security popup, chosen by the response's flags and message style. Idle and Failure
 * show a retry toast. Each toast replaces the one in the shared ToastHolder, and every path that
 * does not throw returns Unit.
 */
package app.zenvovan.callbacks

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity
import kotlin.NoWhenBranchMatchedException
import app.actions.LoginFragmentAction
import app.state.LoginState
import app.talent.state.AccountPrefs
import app.ui.NotifyType
import app.util.MessageUtils
import app.dialog.SecurityAlertDialogFragment
import app.dialog.SecurityPopupConfig
import com.lanvavio.zenvovan.utils.customDialog.SecurityAlertStyle
import analytics.AnalyticsTracker
import toast.ToastHolder
import app.ui.binding.LabelBinding
import presenter.ToastPresenter

/**
 * The login screen's handler of the login answer (case 0 of [ComposeLambdaHandler]).
 */
class LoginResultObserver(
    val capturedReceiver: Any?,
) : (Any?) -> Any? {

    /**
     * The argument must be a LoginState and the captured receiver a LoginFragment, or the casts
     * below throw ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        val receiver = capturedReceiver
        return run {
                // Login result handler. LoginSuccess only means a response arrived; is_login()
                // decides between the signed-in path and the 2FA, industry and message paths.
                val state = arg as LoginState
                // Every UI, navigation and preference call below goes through this fragment.
                val fragment = receiver as LoginFragment
                when (state) {
                    is LoginState.Success -> {
                        // The event is logged for every Success before is_login is checked, so
                        // 2FA, dialog and popup outcomes are logged as logins too.
                        AnalyticsTracker.logEvent(fragment.analytics, "login", "role", "login_company")
                        val login = state.data
                        if (login.is_login) {
                            // The member id is taken from the response now, so the userLogIn
                            // broadcast can carry it later.
                            val mId = login.data.m_id
                            // With no attached activity the whole signed-in path is skipped:
                            // nothing is saved, broadcast or navigated, and the function still
                            // returns Unit.
                            fragment.activity?.let { activity ->
                                if (fragment.binding.rememberSwitch.isChecked) {
                                    // The typed account is remembered only when the switch is on
                                    // and the field's text is non-null. The two keys are written
                                    // by separate commit calls, and each call writes
                                    // synchronously.
                                    fragment.binding.account.text?.let { text ->
                                        val accountPrefs = AccountPrefs.InstanceHolder.instance
                                        accountPrefs.prefs.edit().putBoolean("isRememberMe", true).commit()
                                        accountPrefs.prefs.edit().putString("account", text.toString()).commit()
                                    }
                                }
                                // Any toast still showing is cancelled first. ToastHolder.toast
                                // therefore refers to at most one live toast, and repeated
                                // messages replace each other instead of queueing.
                                val oldToast = ToastHolder.toast
                                if (oldToast != null) {
                                    oldToast.cancel()
                                }
                                val applicationContext = activity.applicationContext
                                // The toast is built on the application context rather than the
                                // activity, which may be finished further down this path.
                                val toast = Toast(applicationContext)
                                ToastHolder.toast = toast
                                // The label layout's title and the message go to
                                // MessageUtils.bindToast. Its result goes with the container,
                                // passed as both first and fourth argument, to
                                // ToastPresenter.present before the toast is centred and shown.
                                val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                                val mi = MessageUtils.bindToast(binding.title, "成功登入", toast)
                                val container = binding.rootView as LinearLayout
                                ToastPresenter.present(container, mi, toast, container, 0)
                                // The toast is centred with no offset; every toast in this handler
                                // uses the same placement.
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()

                                // Saved login data is cleared before the new login is saved, so
                                // fields from a previous account do not survive.
                                val accountPrefs = AccountPrefs.InstanceHolder.instance
                                accountPrefs.clearAccount()
                                accountPrefs.saveAccountData(login)
                                // The reload broadcast is sent before "userLogIn", so listeners
                                // reload before receiving the member id.
                                val localBroadcastManager = LocalBroadcastManager.getInstance(activity)
                                val reloadIntent = Intent("reloadMainActivity")
                                localBroadcastManager.sendBroadcast(reloadIntent)

                                val intent = Intent("userLogIn")
                                // Receivers read the member id from the m_id_key extra.
                                intent.putExtra("m_id_key", mId)
                                localBroadcastManager.sendBroadcast(intent)

                               // The version check runs after both broadcasts and before this
                               // screen is left.
                               var  versionCheckLazy = fragment.versionCheckManager
                                versionCheckLazy.checkVersion()

                                // When login started from the splash page, MainActivity is started
                                // with the set intent flags. Any other entry returns result 200 to
                                // the caller and finishes.
                                if (fragment.fromPage == "SPLASH_PAGE") {
                                    val intent =
                                        Intent(fragment.context, MainActivity::class.java)
                                    // setFlags replaces any flags already on the intent with the
                                    // first value, and the two addFlags calls OR in the others.
                                    intent.setFlags(32768)
                                    intent.addFlags(268435456)
                                    intent.addFlags(67108864)
                                    // This branch does not call finish; what happens to the
                                    // current task depends on the flags on the intent.
                                    fragment.startActivity(intent)
                                } else {
                                    val data = Intent()
                                    data.putExtra("second", "I am second!")
                                    // The caller gets result code 200 with a fixed extra string,
                                    // then the activity finishes.
                                    activity.setResult(200, data)
                                    activity.finish()
                                    // System.gc only requests a collection; the runtime is free to
                                    // ignore it.
                                    System.gc()
                                }
                            }

                        } else {
                            // Not logged in but 2FA is required: the masked email, pending token
                            // and origin are passed on, and the result comes back with request
                            // code 200.
                            if (login.need2fa) {
                                val i = Intent(fragment.requireContext(), DoubleVerificationActivity::class.java)
                                i.putExtra("maskEmail", login.maskMail)
                                i.putExtra("pendingToken", login.pendingToken)
                                // fromPage is forwarded under "from", the same value that chose
                                // between the two exits of the signed-in path.
                                i.putExtra("from", fragment.fromPage)
                                // The activity is started from the fragment, so the result comes
                                // back to this fragment with request code 200.
                                fragment.startActivityForResult(i, 200)
                                fragment.activity?.let {
                                    // The two numbers are passed as the enter and exit animation
                                    // resources of this transition.
                                    it.overridePendingTransition(
                                        2130772017,
                                        2130772008
                                    )
                                }

                            } else {
                                // This branch runs for accounts outside the service industry. It
                                // offers a download dialog and does not sign in.
                                if (!login.is_service_industry) {
                                    // The dialog shows the server's content. The positive button
                                    // hands the fragment to OpenWebsiteClickListener, and the
                                    // negative one only dismisses.
                                    var builder = AlertDialog.Builder(fragment.context).apply {
                                        setTitle("")
                                        setMessage(login.messageData.content)
                                        setPositiveButton("前往下載", OpenWebsiteClickListener(fragment))
                                        setNegativeButton("取消", DownloadCancelClickListener())
                                    }
                                    val dialog = builder.create()
                                    dialog.show()
                                    // AlertDialog creates its buttons only when shown, so the
                                    // colour is set after show.
                                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                        .setTextColor(fragment.resources.getColor(R.color.green_09A58A_color))
                                } else {
                                    // The account's industry is set, so the server message is
                                    // shown in the requested style. Empty content shows nothing.
                                    if (login.is_have_industry) {
                                        // messageStyle is matched against NotifyType values. TOAST
                                        // shows a toast and POPUP a security popup; any other
                                        // style falls back to a toast as well.
                                        if (login.messageStyle == NotifyType.TOAST.value) {
                                            if (login.messageData.content.length > 0) {
                                                // Without an attached activity the toast is skipped
                                                // and nothing else happens.
                                                fragment.activity?.let {
                                                    val message = login.messageData.content
                                                    val oldToast = ToastHolder.toast
                                                    if (oldToast != null) {
                                                        oldToast.cancel()
                                                    }
                                                    val applicationContext = it.applicationContext
                                                    val toast = Toast(applicationContext)
                                                    ToastHolder.toast = toast
                                                    val binding = LabelBinding.inflate(
                                                        LayoutInflater.from(
                                                            applicationContext
                                                        )
                                                    )
                                                    val mi = MessageUtils.bindToast(binding.title, message, toast)
                                                    val container = binding.rootView as LinearLayout
                                                    ToastPresenter.present(
                                                        container,
                                                        mi,
                                                        toast,
                                                        container,
                                                        0
                                                    )
                                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                                    toast.show()
                                                }
                                            }
                                        } else {
                                            if (login.messageStyle == NotifyType.POPUP.value) {
                                                // Each branch below either assigns the config once
                                                // or returns, which lets these vals be read after
                                                // the branches.
                                                val securityPopupConfig: SecurityPopupConfig
                                                val securityAlertDialogFragment: SecurityAlertDialogFragment
                                                val data = login.messageData
                                                // Each popup style maps to its own button text,
                                                // category and actions.
                                                if (data.style == SecurityAlertStyle.PASSWORD_RESET.popStyle) {
                                                    // The password-reset popup has no positive action.
                                                    // Its second action gets the fragment, its third
                                                    // only the index, and the cancel string is the
                                                    // check-point title.
                                                    securityPopupConfig = SecurityPopupConfig(
                                                        title = data.title,
                                                        content = data.content,
                                                        buttonText = fragment.getString(R.string.security_popup_reset_password),
                                                        category = listOf("重設密碼"),
                                                        checkPointTitle = fragment.getString(R.string.cancel),
                                                        positiveClick = null,
                                                        secondClick = ResetPasswordAction(0, fragment),
                                                        thirdClick = ResetPasswordSecondaryAction(0)
                                                    )
                                                } else {
                                                    if (data.style == SecurityAlertStyle.SUB_ACCOUNT_RE_LOGIN.popStyle) {
                                                        // The sub-account re-login popup has no check-point
                                                        // title and no third action.
                                                        securityPopupConfig = SecurityPopupConfig(
                                                            title = data.title,
                                                            content = data.content,
                                                            buttonText = fragment.getString(R.string.security_popup_got_it),
                                                            category = listOf("帳號管理者"),
                                                            checkPointTitle = null,
                                                            positiveClick = ReLoginAction(0),
                                                            secondClick = ReLoginSecondaryAction(0),
                                                            thirdClick = null
                                                        )
                                                    } else {
                                                        if (data.style == SecurityAlertStyle.EMAIL_VERIFY.popStyle) {
                                                            // The email-verify popup has no category. Its first
                                                            // two actions have empty invoke bodies, and only the
                                                            // third, a LoginFragmentAction on the fragment,
                                                            // receives the fragment.
                                                            securityPopupConfig = SecurityPopupConfig(
                                                                title = data.title,
                                                                content = data.content,
                                                                buttonText = fragment.getString(R.string.security_popup_got_it),
                                                                category = null,
                                                                checkPointTitle = fragment.getString(R.string.security_popup_email_check_point),
                                                                positiveClick = EmailVerifyAction(0),
                                                                secondClick = EmailVerifySecondaryAction(0),
                                                                thirdClick = LoginFragmentAction(1, fragment)
                                                            )
                                                        } else {
                                                            // An unrecognised popup style ends the handler
                                                            // without showing anything.
                                                            if (!(data.style == SecurityAlertStyle.SUB_ACCOUNT_EMAIL_VERIFY.popStyle)) {
                                                                // Because run is inline, this return exits invoke
                                                                // itself, so neither the dialog reuse nor the final
                                                                // Unit below is reached.
                                                                return Unit
                                                            }
                                                            // This popup has the same shape as the re-login
                                                            // popup but its own two actions.
                                                            securityPopupConfig = SecurityPopupConfig(
                                                                title = data.title,
                                                                content = data.content,
                                                                buttonText = fragment.getString(R.string.security_popup_got_it),
                                                                category = listOf("帳號管理者"),
                                                                checkPointTitle = null,
                                                                positiveClick = SubAccountEmailVerifyAction(0),
                                                                secondClick = SubAccountEmailVerifySecondaryAction(0),
                                                                thirdClick = null
                                                            )
                                                        }
                                                    }
                                                }
                                                // The shared dialog fragment is reused with a new
                                                // config. It is shown only if it is not already
                                                // visible and its host activity and fragment manager
                                                // exist, so it is never added twice.
                                                securityAlertDialogFragment =
                                                    (fragment.securityAlertDialog.value as SecurityAlertDialogFragment).apply {
                                                        // The config is replaced even when the popup is
                                                        // already on screen, although a visible popup is not
                                                        // shown again below.
                                                        _securityPopupConfig = securityPopupConfig
                                                    }
                                                if (!securityAlertDialogFragment.isVisible) {
                                                    securityAlertDialogFragment.hostActivity?.let {
                                                        it.supportFragmentManager?.let {
                                                            securityAlertDialogFragment.showDialog(
                                                                it,
                                                                "SecurityAlertDialogTag"
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Any style other than TOAST or POPUP lands here and
                                                // runs the same toast steps as the TOAST branch,
                                                // with the same empty-content and no-activity skips.
                                                if (login.messageData.content.length > 0) {
                                                    fragment.activity?.let {
                                                        val message = login.messageData.content
                                                        val oldToast = ToastHolder.toast
                                                        if (oldToast != null) {
                                                            oldToast.cancel()
                                                        }
                                                        val applicationContext = it.applicationContext
                                                        val toast = Toast(applicationContext)
                                                        ToastHolder.toast = toast
                                                        val binding = LabelBinding.inflate(
                                                            LayoutInflater.from(
                                                                applicationContext
                                                            )
                                                        )
                                                        val mi = MessageUtils.bindToast(binding.title, message, toast)
                                                        val container = binding.rootView as LinearLayout
                                                        ToastPresenter.present(
                                                            container,
                                                            mi,
                                                            toast,
                                                            container,
                                                            0
                                                        )
                                                        toast.setGravity(Gravity.CENTER, 0, 0)
                                                        toast.show()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Service-industry account with no industry set: the user
                                        // is prompted to fill it in, and login does not finish.
                                        val builder = AlertDialog.Builder(fragment.context).apply {
                                            setTitle("")
                                            setMessage(login.messageData.content)
                                            // The positive button hands the fragment to
                                            // OpenAutoLoginClickListener; cancel only dismisses
                                            // the dialog.
                                            setPositiveButton("立即前往", OpenAutoLoginClickListener(fragment))
                                            setNegativeButton("取消", IndustryCancelClickListener())
                                        }

                                        val dialog = builder.create()
                                        dialog.show()

                                        // The button is fetched after show for the same reason as
                                        // in the download dialog, and takes the same green.
                                        val negativeButton =
                                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                        negativeButton.setTextColor(
                                            fragment.resources.getColor(
                                                R.color.green_09A58A_color
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Every Success path that does not return early gives Unit here, whatever
                        // branch it took.
                        Unit
                    }

                    is LoginState.LoginIdle, is LoginState.Failure -> {
                        // Idle state after a login attempt, like a failed one, is treated as a
                        // connection failure, and a retry toast is shown.
                        fragment.activity?.let {
                            val oldToast = ToastHolder.toast
                            if (oldToast != null) {
                                oldToast.cancel()
                            }
                            val applicationContext = it.applicationContext
                            val toast = Toast(applicationContext)
                            ToastHolder.toast = toast
                            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                            // Unlike Success, this path logs no analytics, saves or clears nothing
                            // and sends no broadcast.
                            val mi = MessageUtils.bindToast(binding.title, "連線失敗，請重新嘗試", toast)
                            val container = binding.rootView as LinearLayout
                            ToastPresenter.present(container, mi, toast, container, 0)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }

                    else -> {
                        // Any other LoginState subtype that reaches this handler throws
                        // NoWhenBranchMatchedException instead of being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The when's own value is discarded, so run yields Unit on every path that does
                // not throw.
                Unit
        }
    }
}
