/*
 * Runs the screen where a four-box code is entered to finish registration. onCreate copies string
 * extras into the fields, focuses the first box, schedules a keyboard task, starts the countdown
 * and gives every box its own focus, text and key listener, each built with this activity. The
 * resend label calls sendMobileAuth, and register and resend results go to observers that also
 * receive the activity. A successful login moves on to a screen chosen by unifiedNumber, and
 * onDestroy cancels both timers.
 */
package com.lanvavio.zenvovan.view.register

import android.content.Intent
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.view.LayoutInflater
import android.view.View
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.AccountRegisterEnterVerificationNumberActivityBinding
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import androidx.core.content.ContextCompat
import app.state.LoginState
import app.device.DeviceInfo
import java.util.Timer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.talent.state.AccountPrefs
import app.register.CodeFirstDigitWatcher
import app.register.CodeSecondDigitWatcher
import app.register.DigitBoxFocusListenerA
import app.register.DigitBoxFocusListenerB
import app.register.DigitBoxFocusListenerC
import app.register.DigitBoxFocusListenerD
import app.register.FirstCodeBackspaceAltKeyListener
import app.register.FirstCodeBackspaceKeyListener
import app.register.KeyboardToggleTask
import app.register.RegisterResultObserver
import app.register.ResendCodeObserver
import app.register.SecondCodeBackspaceKeyListener
import app.register.ThirdCodeBackspaceKeyListener
import app.register.VerificationCountdownTimer
import app.dispatch4.FieldTextWatcher
import app.dispatch4.SearchAndRegisterWatcher

class VerificationActivity :
    BaseBindingActivity<AccountRegisterEnterVerificationNumberActivityBinding>() {
    companion object {
        const val STATE_INIT = 0
    }

    val versionCheckManager: VersionCheckManager by inject()
    override fun getBindingInflater(): (LayoutInflater) -> AccountRegisterEnterVerificationNumberActivityBinding {
        return AccountRegisterEnterVerificationNumberActivityBinding::inflate
    }

    val registerViewModel: RegisterViewModel by viewModel()
    /**
     * Created on first access by reading the Koin viewModel delegate's value, which first happens
     * when onCreate subscribes to loginResult.
     */
    val memberViewModel by lazy { viewModel<MemberViewModel>().value }
    /**
     * Assigned in onCreate just before startCountDown, which needs it; onDestroy checks
     * isInitialized before cancelling it.
     */
    lateinit var countDownTimer: VerificationCountdownTimer
    /**
     * Kept so onDestroy can cancel the pending task and drop the Timer.
     */
    private var keyboardTimer: Timer? = null
    private val config: AccountPrefs = AccountPrefs.instance
    /**
     * These fields stay empty unless a matching string extra arrives; unifiedNumber chooses the
     * screen after login, and any value other than "1" or "2" opens nothing new.
     */
    var unifiedNumber: String = ""
    var account: String = ""
    var password: String = ""
    var industry: String = ""
    var email: String = ""
    var mobile: String = ""
    var agree: String = ""
    var referralCode: String = ""



    /**
     * Shows the countdown label and disables and greys the resend label; nothing here turns it
     * back on.
     */
    fun startCountDown() {
        countDownTimer.start()
        binding.tvSendSmsCodeLabel.visibility = View.VISIBLE
        binding.tvSendSmsCode.isEnabled = false
        binding.tvSendSmsCode.setTextColor(
            resources.getColor(
                R.color.textColor5
            )
        )
    }

    val deviceInfo = DeviceInfo()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only extras that Bundle.getString returns as non-null are used, so non-string values and
        // unknown keys are skipped; for example "isUnifiedNumber" fills unifiedNumber and
        // "referral_code" fills referralCode.
        intent?.extras?.apply {
            for (key in keySet()) {
                val value = getString(key)
                if (value != null && key != null) {
                    when (key) {
                        "account" -> account = value
                        "agree" -> agree = value
                        "email" -> email = value
                        "industry" -> industry = value
                        "isUnifiedNumber" -> unifiedNumber = value
                        "mobile" -> mobile = value
                        "password" -> password = value
                        "referral_code" -> referralCode = value
                    }
                }
            }
        }
        // The first box takes focus and its divider is tinted supportColor1, so entry starts
        // there.
        binding.etSmsCode1.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        binding.ivSmsCodeDivider1.setBackgroundColor(
            ContextCompat.getColor(
                this@VerificationActivity,
                R.color.supportColor1
            )
        )
        // The task runs once on the Timer's own thread 998 ms after opening; the Timer is held so
        // it can be cancelled if the screen closes first.
        keyboardTimer = Timer().apply {
            schedule(
                KeyboardToggleTask(this@VerificationActivity),
                998
            )
        }

        // Created with this activity and started at once, so resend is disabled as soon as the
        // screen opens.
        countDownTimer = VerificationCountdownTimer(this)
        startCountDown()
        // Each of the four boxes has its own focus, text and key listener; boxes three and four
        // use shared watcher classes told apart by the numbers 1 and 2.
        binding.etSmsCode1.onFocusChangeListener = DigitBoxFocusListenerA(this)
        binding.etSmsCode2.onFocusChangeListener = DigitBoxFocusListenerB(this)
        binding.etSmsCode3.onFocusChangeListener = DigitBoxFocusListenerC(this)
        binding.etSmsCode4.onFocusChangeListener = DigitBoxFocusListenerD(this)
        binding.etSmsCode1.addTextChangedListener(CodeFirstDigitWatcher(this))
        binding.etSmsCode2.addTextChangedListener(CodeSecondDigitWatcher(this))
        binding.etSmsCode3.addTextChangedListener(FieldTextWatcher(1, this))
        binding.etSmsCode4.addTextChangedListener(SearchAndRegisterWatcher(2, this))
        binding.etSmsCode1.setOnKeyListener(FirstCodeBackspaceAltKeyListener(this))
        binding.etSmsCode2.setOnKeyListener(FirstCodeBackspaceKeyListener(this))
        binding.etSmsCode3.setOnKeyListener(SecondCodeBackspaceKeyListener(this))
        binding.etSmsCode4.setOnKeyListener(ThirdCodeBackspaceKeyListener(this))
        // Tapping the title only closes this screen.
        binding.tvSmsCodeTitle.setOnClickListener { finish() }
        binding.tvSendSmsCode.setOnClickListener {
            registerViewModel.sendMobileAuth(account, mobile)
        }
        // On a successful login (RegisterResultObserver logs the new account in) the account is
        // saved, the register screen is told to close, and tab "1" goes on to the success screen,
        // tab "2" to creating the company's data.
        memberViewModel.loginResult.observe(this, { result ->
            if (result is LoginState.Success) {
                config.saveAccountData(result.data)
                // A local broadcast with action "finish" reaches only receivers in this app's
                // process that registered for that action.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("finish"))
                versionCheckManager.checkVersion()
                // With unifiedNumber "1" the success screen opens with STEP "1"; with "2"
                // CompanyInfo opens with companyType "1"; either way this screen then finishes.
                if (unifiedNumber == "1") {
                    startActivity(Intent(this, RegisterSuccessActivity::class.java).putExtra("STEP", "1"))
                    finish()
                } else if (unifiedNumber == "2") {
                    startActivity(Intent(this, CompanyInfo::class.java).putExtra("companyType", "1"))
                    finish()
                }
            }
        })
        registerViewModel.onRegister.observe(this, RegisterResultObserver(this))
        registerViewModel.onResendVerifyCode.observe(this, ResendCodeObserver(this))
    }

    /**
     * Timer.cancel drops any task not yet run, so the keyboard task cannot fire after destruction.
     */
    override fun onDestroy() {
        keyboardTimer?.cancel()
        keyboardTimer = null
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }


}
