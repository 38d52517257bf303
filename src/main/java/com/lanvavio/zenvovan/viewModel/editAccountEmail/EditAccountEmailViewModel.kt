/*
 * Runs a step-by-step email change from one screen state. onSendSms and onVerifySms prove the
 * identity with a mobile code, then onSendEmailCode and onVerifyEmailCode prove the new address,
 * and each step only updates _screenState, which the derived StateFlows turn into button and hint
 * flags. All four requests share one shape: the loading mask around the call, the expired pending
 * token checked first, then the step's own result. The 90-second countdown gates onResend, and the
 * two SharedFlows carry one-off navigation events to the screen.
 */
package com.lanvavio.zenvovan.viewModel.editAccountEmail

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.viewModelScope
import com.lanvavio.zenvovan.model.data.callApiParameter.SendEmailVerifyCodeForChangeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SendSmsForEmailChangeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.VerifyEmailCodeAndUpdateEmailParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.VerifySmsForEmailChangeParameter
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyEmailCodeAndUpdateEmailResult
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.view.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.compose.inputbox.ValidationState
import app.editaccount.EditAccountEmailScreenState
import app.editaccount.EditAccountEmailStep

/**
 * Changing the account email when the login's two-step check cannot reach the old one: the code
 * sent to the account's mobile confirms the identity, then a code mailed to the new email confirms
 * it, and the server logs the account in with the new email. Every call carries the pending token
 * of the login.
 */
class EditAccountEmailViewModel(
    val memberRepository1: MemberRepository1
) : BaseViewModel() {
    /**
     * The running countdown, kept so a new send or a right code can cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * The single source of the screen. Every change goes through update, so each step copies the
     * previous state and keeps the fields it does not touch.
     */
    private val _screenState = MutableStateFlow(EditAccountEmailScreenState())
    val screenState: StateFlow<EditAccountEmailScreenState> = _screenState.asStateFlow()

    /**
     * One-off event carrying the login result after the new email is confirmed.
     * extraBufferCapacity of 1 lets tryEmit from the Rx callback hand it over without suspending,
     * and with no collector the event is not replayed later.
     */
    private val _navigateAfterEmailUpdate = MutableSharedFlow<VerifyEmailCodeAndUpdateEmailResult>(extraBufferCapacity = 1)
    val navigateAfterEmailUpdate: SharedFlow<VerifyEmailCodeAndUpdateEmailResult> = _navigateAfterEmailUpdate

    /**
     * Fired by expired, with the same buffering as the event above.
     */
    private val _navigateToLogin = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateToLogin: SharedFlow<Unit> = _navigateToLogin

    /** The mobile code can be confirmed once every box holds a digit. */
    val isConfirmEnabled: StateFlow<Boolean> =
        screenState.map { state -> state.isSmsSent && state.otpValues.all { it.isNotEmpty() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Drives the mobile code's hint. It starts false, and WhileSubscribed(5000) keeps mapping for
     * five seconds after the screen stops collecting.
     */
    val isHintVisible: StateFlow<Boolean> =
        screenState.map { hintVisible(it.otpState) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * A blank address keeps the send button off; onSendEmailCode then trims what was typed.
     */
    val isEmailConfirmEnabled: StateFlow<Boolean> =
        screenState.map { it.newEmail.isNotBlank() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Unlike isConfirmEnabled, this flag needs only every email box filled, with no sent flag.
     */
    val isEmailOtpConfirmEnabled: StateFlow<Boolean> =
        screenState.map { state -> state.emailOtpValues.all { it.isNotEmpty() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val isEmailOtpHintVisible: StateFlow<Boolean> =
        screenState.map { hintVisible(it.emailOtpState) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /** The hint shows for a success, and for an error only when it has a message. */
    private fun hintVisible(state: ValidationState): Boolean = when (state) {
        is ValidationState.ErrorState -> state.message.isNotEmpty()
        is ValidationState.NormalState -> false
        is ValidationState.SuccessState -> true
    }

    /**
     * Toggled by doOnSubscribe and doFinally in every request, so the mask hides after success,
     * error or disposal alike.
     */
    private fun setLoadingMask(isVisible: Boolean) {
        _screenState.update { it.copy(isLoading = isVisible) }
    }

    /** An expired pending token ends the change: its message is shown and the login screen opens. */
    private fun expired(message: String?): Boolean {
        // A null or empty expiredMessage means the token still holds, and the caller goes on with
        // its result.
        if (message.isNullOrEmpty()) return false
        // Each caller returns right after a true answer, so no step result is applied on an
        // expired token.
        showAPIToast(message)
        _navigateToLogin.tryEmit(Unit)
        return true
    }

    // Counts down from 90 once per second, then allows resending.
    private fun startCountDown() {
        // Cancelling first means a resend restarts the count at 90 instead of running two loops
        // that overwrite countDownSeconds.
        countDownJob?.cancel()
        _screenState.update { it.copy(countDownSeconds = 90, isResendEnabled = false) }
        countDownJob = viewModelScope.launch {
            // Each pass waits a second, then writes the next value, so the screen shows 90, 89 … 0
            // over about 90 seconds and only then enables resend.
            for (i in 89 downTo 0) {
                delay(1000)
                _screenState.update { it.copy(countDownSeconds = i) }
            }
            _screenState.update { it.copy(isResendEnabled = true) }
        }
    }

    /** Sends the identity code to the account's mobile. */
    fun onSendSms(pendingToken: String) {
        // A response with no body is dropped: the mask hides, but no message or state change
        // follows.
        val disposable = memberRepository1.sendSmsForEmailChange(SendSmsForEmailChangeParameter(pendingToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val result = responseData.body() ?: return@subscribe
                if (expired(result.expiredMessage)) return@subscribe
                // The server's message is shown whether or not the send succeeded.
                setAPIMessageData(result.message_style, result.message_data)
                if (result.success) {
                    // A fresh send empties every box, keeping their count, and clears any earlier
                    // error so the old hint hides.
                    _screenState.update { it.copy(isSmsSent = true, otpValues = List(it.otpValues.size) { "" }, otpState = ValidationState.NormalState) }
                    startCountDown()
                }
            }, { throwable -> showAPIToast(throwable.message ?: "") })
        compositeDisposable.add(disposable)
    }

    /** Resending is open only after the countdown. */
    fun onResend(pendingToken: String) {
        // The flag is false from a successful send until the countdown ends, so taps during the
        // count do nothing.
        if (!_screenState.value.isResendEnabled) return
        onSendSms(pendingToken)
    }

    /**
     * index must lie within the existing boxes, or the list write throws. Typing resets otpState
     * to Normal, so an error hint hides as soon as the user edits.
     */
    fun onOtpValueChange(index: Int, value: String) {
        _screenState.update {
            val list = it.otpValues.toMutableList()
            list[index] = value
            it.copy(otpValues = list, otpState = ValidationState.NormalState)
        }
    }

    /** Checks the mobile code; a right one moves on to the new email. */
    fun onVerifySms(pendingToken: String) {
        // The boxes join in order, so boxes "1", "2", "3" give the code "123".
        val code = _screenState.value.otpValues.joinToString("")
        val disposable = memberRepository1.verifySmsForEmailChange(VerifySmsForEmailChangeParameter(pendingToken, code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val result = responseData.body() ?: return@subscribe
                if (expired(result.expiredMessage)) return@subscribe
                if (result.success) {
                    // Stops the countdown, since no resend is needed once the identity is
                    // confirmed.
                    countDownJob?.cancel()
                    _screenState.update { it.copy(otpState = ValidationState.SuccessState, step = EditAccountEmailStep.NEW_EMAIL) }
                } else {
                    // The server's verifyCode message becomes the hint; an empty one keeps the
                    // hint hidden through hintVisible.
                    _screenState.update { it.copy(otpState = ValidationState.ErrorState(result.messages.verifyCode)) }
                }
            }, { throwable -> showAPIToast(throwable.message ?: "") })
        compositeDisposable.add(disposable)
    }

    fun onNewEmailChange(email: String) {
        // Editing the address clears the error the server gave for the last one.
        _screenState.update { it.copy(newEmail = email, emailErrorMessage = "") }
    }

    /** Mails a code to the new email; the server's message for a refused email shows under the field. */
    fun onSendEmailCode(pendingToken: String) {
        // Trimmed, so spaces around the typed address are not sent.
        val email = _screenState.value.newEmail.trim()
        val disposable = memberRepository1.sendEmailVerifyCodeForChange(SendEmailVerifyCodeForChangeParameter(pendingToken, email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val result = responseData.body() ?: return@subscribe
                if (expired(result.expiredMessage)) return@subscribe
                if (result.success) {
                    // Moves on to the mailed code's step with the masked address to show and empty
                    // email boxes.
                    _screenState.update {
                        it.copy(
                            step = EditAccountEmailStep.VERIFY_COMPLETE,
                            maskEmail = result.maskEmail,
                            emailOtpValues = List(it.emailOtpValues.size) { "" },
                            emailOtpState = ValidationState.NormalState
                        )
                    }
                } else {
                    // A refused address stays on this step, with the server's newEmail message
                    // under the field.
                    _screenState.update { it.copy(emailErrorMessage = result.messages.newEmail) }
                }
            }, { throwable -> showAPIToast(throwable.message ?: "") })
        compositeDisposable.add(disposable)
    }

    /**
     * Same index rule and hint reset as onOtpValueChange, for the email boxes.
     */
    fun onEmailOtpValueChange(index: Int, value: String) {
        _screenState.update {
            val list = it.emailOtpValues.toMutableList()
            list[index] = value
            it.copy(emailOtpValues = list, emailOtpState = ValidationState.NormalState)
        }
    }

    /** Checks the mailed code; a right one updates the email and logs the account in. */
    fun onVerifyEmailCode(pendingToken: String) {
        val code = _screenState.value.emailOtpValues.joinToString("")
        val disposable = memberRepository1.verifyEmailCodeAndUpdateEmail(VerifyEmailCodeAndUpdateEmailParameter(pendingToken, code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val result = responseData.body() ?: return@subscribe
                if (expired(result.expiredMessage)) return@subscribe
                // The messages are applied before the check, so they reach the screen on success
                // and failure alike.
                setAPIMessageData(result.messageStyle, result.messageData)
                // Success here is judged by isLogin, not by a success flag: only a completed login
                // moves on.
                if (result.isLogin) {
                    _screenState.update { it.copy(emailOtpState = ValidationState.SuccessState) }
                    // Emits the whole result, so the screen's navigation receives the login data
                    // with it.
                    _navigateAfterEmailUpdate.tryEmit(result)
                } else {
                    _screenState.update { it.copy(emailOtpState = ValidationState.ErrorState(result.messages.verifyCode)) }
                }
            }, { throwable -> showAPIToast(throwable.message ?: "") })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown loop together with the model.
        countDownJob?.cancel()
    }
}
