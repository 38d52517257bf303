/*
 * Runs a login verification-code screen: a single ScreenState in a StateFlow holds the code slots,
 * validation, loading flag and resend countdown, and two flags for the UI are derived from it.
 * Three repository calls run on the RxJava IO scheduler and deliver results on the main thread,
 * toggling the loading mask around each. A result updates state, emits a one-shot navigation
 * event, or, when it carries an expired message, shows a toast and sends the user back to login. A
 * countdown coroutine starts at construction and restarts after a successful resend, and resend is
 * blocked while it runs.
 */
package com.lanvavio.zenvovan.viewModel.doubleVerification

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.viewModelScope
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckMobileStatusForEmailChangeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckVerifyCodeWhenLoginParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ResendLoginVerifyCodeEmailParameter
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckMobileStatusForEmailChangeResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckVerifyCodeWhenLoginMessages
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckVerifyCodeWhenLoginResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.ResendLoginVerifyCodeEmailResult
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.view.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.compose.inputbox.ValidationState
import verification.ScreenState

/**
 * Subscriptions go into compositeDisposable, and the countdown job is cancelled in onCleared.
 */
class DoubleVerificationViewModel(
    val memberRepository1: MemberRepository1
) : BaseViewModel() {
    /**
     * Kept so startCountDown can cancel a running countdown before starting another, and so
     * onCleared can stop it.
     */
    private var countDownJob: Job? = null

    private val _screenState = MutableStateFlow(ScreenState())
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is lost; the one-slot buffer
     * lets tryEmit succeed without suspending when a collector is slow.
     */
    private val _navigateAway = MutableSharedFlow<CheckVerifyCodeWhenLoginResult>(
        extraBufferCapacity = 1
    )
    val navigateAway: SharedFlow<CheckVerifyCodeWhenLoginResult> = _navigateAway

    /**
     * Pairs the API result with the pendingToken sent in that request.
     */
    private val _navigateByMobileStatus = MutableSharedFlow<Pair<CheckMobileStatusForEmailChangeResult,String>>(
        extraBufferCapacity = 1
    )
    val navigateByMobileStatus: SharedFlow<Pair<CheckMobileStatusForEmailChangeResult,String>> = _navigateByMobileStatus

    private val _navigateToLogin = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val navigateToLogin: SharedFlow<Unit> = _navigateToLogin

    /**
     * Starts as false until the first state arrives, and keeps its upstream alive for 5 seconds
     * after the last collector leaves.
     */
    val isConfirmEnabled: StateFlow<Boolean> =
        ConfirmEnabledFlow(screenState).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)


    val isHintVisible: StateFlow<Boolean> =
        HintVisibleFlow(screenState).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Starting here keeps resend disabled for the first 90 seconds after the screen opens.
     */
    init {
        startCountDown()
    }

    /**
     * Emits true only when every slot is non-empty; for example, ["1","2",""] gives false. An
     * empty code list gives true, because all() on an empty list is true.
     */
    private class ConfirmEnabledFlow(private val source: StateFlow<ScreenState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { state ->
                collector.emit(state.codes.all { it.isNotEmpty() })
            }
        }
    }

    /**
     * The hint shows after a success, or after an error whose message is non-empty; NormalState,
     * which onOtpValueChange sets on each edit, hides it.
     */
    private class HintVisibleFlow(private val source: StateFlow<ScreenState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { state ->
                collector.emit(  when(state.validation){
                    is ValidationState.ErrorState ->{
                        state.validation.message.isNotEmpty()
                    }
                    is ValidationState.NormalState -> false
                    is ValidationState.SuccessState -> true
                })
            }
        }
    }

    /**
     * Shows the server's verifyCode message as the error; if that message is empty,
     * HintVisibleFlow keeps the hint hidden.
     */
    private fun onOtpVerifyError(verifyMobileMessage: CheckVerifyCodeWhenLoginMessages) {
        _screenState.update {
            it.copy(validation = ValidationState.ErrorState(verifyMobileMessage.verifyCode))
        }
    }

    /**
     * Shows success first, then emits navigateAway 1.5 seconds later so the success state is
     * visible before leaving.
     */
    private fun onOtpVerifySuccess(apiResult : CheckVerifyCodeWhenLoginResult) {
        _screenState.update {
            it.copy(
                validation = ValidationState.SuccessState
            )
        }
        viewModelScope.launch {
            delay(1500)
            _navigateAway.emit(apiResult)
        }
    }



    /**
     * Called from doOnSubscribe and doFinally, so the mask is shown when a request starts and
     * cleared after success, error or disposal.
     */
    private fun setLoadingMask(isVisible: Boolean) {
        _screenState.update {
            it.copy(loading = isVisible)
        }
    }

    // Counts down from 90 once per second, then allows resending.
    private fun startCountDown() {
        // Cancelling first stops two loops from writing countDown at the same time.
        countDownJob?.cancel()
        // The state shows 90 at once; the loop then shows 89 after one second and 0 after 90
        // seconds.
        _screenState.update { it.copy(countDown =90,resendEnabled = false) }

        countDownJob = viewModelScope.launch {
            delay(1000)
            for (i in 89 downTo 0) {
                _screenState.update { it.copy(countDown = i) }
                // No wait after 0, so resend is enabled as soon as the count reaches 0.
                if (i > 0) {
                    delay(1000)
                }
            }
            _screenState.update { it.copy(resendEnabled = true) }
        }
    }

    /**
     * A null body does nothing. A failed call only shows the error message as a toast, using an
     * empty string when the message is null.
     */
    fun checkMobileStatusForEmailChange(
        pendingToken: String
    ) {
        val param = CheckMobileStatusForEmailChangeParameter(pendingToken)
        val disposable = memberRepository1.checkMobileStatusForEmailChange(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val callApiResult = responseData.body() as CheckMobileStatusForEmailChangeResult?
                if (callApiResult != null) {
                    if (callApiResult.expiredMessage.isNullOrEmpty()){
                        _navigateByMobileStatus.tryEmit(Pair(callApiResult,pendingToken))
                    }else{
                        // An expired token ends this flow: the user sees the message and is sent
                        // to login.
                        showAPIToast(callApiResult.expiredMessage)
                        goToLoginFlow()
                    }
                }
            }, { throwable ->
                showAPIToast(throwable.message ?: "")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A non-expired result applies its message data first, then uses isLogin to choose between
     * success, which navigates away, and an inline error.
     */
    fun checkVerifyCodeWhenLogin(pendingToken: String,verifyCode: String) {
        val param = CheckVerifyCodeWhenLoginParameter(pendingToken,verifyCode)
        val disposable = memberRepository1.checkVerifyCodeWhenLogin(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val callApiResult = responseData.body() as CheckVerifyCodeWhenLoginResult?
                if (callApiResult != null) {
                    // The same expired-message check as the other calls, which sends the user back
                    // to login.
                    if (callApiResult.expiredMessage.isNullOrEmpty()){
                        setAPIMessageData(callApiResult.messageStyle, callApiResult.messageData)
                        if (callApiResult.isLogin){
                            onOtpVerifySuccess(callApiResult)
                        }else{
                            onOtpVerifyError(callApiResult.messages)
                        }
                    }else{
                        showAPIToast(callApiResult.expiredMessage)
                        goToLoginFlow()
                    }
                }
            }, { throwable ->
                showAPIToast(throwable.message ?: "")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Uses tryEmit so it can be called from the Rx callback without suspending; with no collector,
     * the event is dropped.
     */
    private fun goToLoginFlow() {
        _navigateToLogin.tryEmit(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        countDownJob?.cancel()
    }

    /**
     * index must be within the current codes list, or the set call throws. Any edit resets
     * validation to NormalState, which hides the previous hint.
     */
    fun onOtpValueChange(
        index: Int,
        value: String
    ) {
        _screenState.update {
            val list = it.codes.toMutableList()
            list[index] = value
            it.copy(codes = list, validation = ValidationState.NormalState)
        }
    }

    /**
     * Ignored while the countdown runs. The six slots are cleared before the request, so they stay
     * cleared even if the resend fails.
     */
    fun onResend(pendingToken: String) {
        if (!_screenState.value.resendEnabled) return
        _screenState.update {
            it.copy(codes = List(6) { "" }, validation = ValidationState.NormalState)
        }
        reSendVerityCode(pendingToken)
    }

    /**
     * This method does not check resendEnabled; only onResend does.
     */
    fun reSendVerityCode(pendingToken: String) {
        val param = ResendLoginVerifyCodeEmailParameter(pendingToken)
        val disposable = memberRepository1.resendLoginVerifyCodeEmail(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false) }
            .subscribe({ responseData ->
                val callApiResult = responseData.body() as ResendLoginVerifyCodeEmailResult?
                if (callApiResult != null) {
                    if (callApiResult.expiredMessage.isNullOrEmpty()){
                        setAPIMessageData(callApiResult.messageStyle, callApiResult.messageData)
                        // The countdown restarts only when success is true; otherwise
                        // resendEnabled stays true and the user can retry at once.
                        if (callApiResult.success){
                            startCountDown()
                        }
                    }else{
                        showAPIToast(callApiResult.expiredMessage)
                        goToLoginFlow()
                    }
                }
            }, { throwable ->
                showAPIToast(throwable.message ?: "")
            })
        compositeDisposable.add(disposable)
    }
}
