/*
 * Runs the member account flows for the screens: order info, login, logout, registration,
 * verification codes, job process pausing, talent contact unlocking and auto-login tokens. Each
 * method builds one RxJava chain that calls a repository on the io scheduler, handles the result
 * on the main thread, and posts the outcome into a LiveData or Compose state field that the UI
 * observes. Two loading flags are used: isLoading, inherited from BaseViewModel, and the Compose
 * flag showLoadingOrNot. Every subscription is added to the inherited compositeDisposable. Both
 * pause calls can chain into getOrderInfo, so the order fields refresh after a pause.
 */
package com.lanvavio.zenvovan.viewModel.member

import analytics.AnalyticsTracker.logEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import app.slack.model.LoginBo
import com.lanvavio.zenvovan.dto.request.PushChangeBo
import com.lanvavio.zenvovan.dto.request.RegisterBo
import com.lanvavio.zenvovan.dto.request.ResendVerifyCodeBo
import app.slack.model.SendVerifyCodeBo
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.model.data.callApiParameter.PauseProcessParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnlockTalentContactParameter
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import helper.CareersApiResultSimpleMotifyHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.SingleLiveEvent
import app.state.LoginState
import app.state.LogoutState
import app.state.MessageState
import app.state.OrderState
import app.state.RegisterState
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
class MemberViewModel(
    val memberRepository1: MemberRepository1,
    val jobsRepository: JobsRepository,
) :
    BaseViewModel() {
    /**
     * Read only on first use, which is a successful unlock whose contact type yields an event
     * name; the `!!` then throws if ServiceTalentApplication.analytics is still null at that
     * moment.
     */
    private val firebaseAnalytics by lazy {
        ServiceTalentApplication.analytics!!
    }
    /**
     * Screens observe these LiveData fields; each method posts only to its own, with the
     * exceptions noted below.
     */
    var loginResult: MutableLiveData<LoginState> = MutableLiveData()
    var logoutResult: SingleLiveEvent<LogoutState> = SingleLiveEvent()
    var registerResult: MutableLiveData<RegisterState> = MutableLiveData()
    var orderResult: MutableLiveData<OrderState> = MutableLiveData()
    var unlockTalentResult: MutableLiveData<Boolean> = MutableLiveData()
    var autoLoginToken: MutableLiveData<String> = MutableLiveData()
    var verifyAutoLoginTokenResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Compose state that starts as a default OrderInfo() and is replaced only by an order response
     * whose is_login is true.
     */
    var orderInfoData by mutableStateOf(OrderInfo())
    /**
     * Set to true when an order response reports the user is not logged in; no method here resets
     * it to false.
     */
    var getOrderInfoFail by mutableStateOf(false)
    /**
     * A Compose loading flag kept apart from isLoading: getOrderInfo and the two pause calls drive
     * this one.
     */
    var showLoadingOrNot by mutableStateOf(false)
    /**
     * Maps a message style code to a dialog style: "1" gives PauseProcessByCustomService, and any
     * other value, such as "2", gives NO_STYLE.
     */
    private fun getOpenJobPauseDialogStyle(style: String): DialogStyle {
        if (style == "1") {
            return DialogStyle.PauseProcessByCustomService
        }
        return DialogStyle.NO_STYLE
    }
    /**
     * Loads the order info. A Failure is posted on a network error or when is_login is false, and
     * a null body posts nothing.
     */
    fun getOrderInfo() {
        val observable = memberRepository1.getOrderInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs at subscription time, so the Compose spinner shows before the request
                // starts.
                showLoadingOrNot = true
            }
            .doFinally {
                showLoadingOrNot = false
                // Clears isLoading as well, even though this method never sets it, so a spinner
                // raised by a caller also ends when the order refresh finishes.
                isLoading.postValue(false)

            }
        val disposable = observable.subscribeBy(
            onError = {
                orderResult.postValue(OrderState.Failure(it.message.toString()))
            },
            onNext = { t ->
                t.body()?.let {
                    if (it.is_login) {
                        orderResult.postValue(OrderState.Success(it))
                        orderInfoData = it
                    } else {
                        getOrderInfoFail = true
                        orderResult.postValue(OrderState.Failure(it.message))
                    }
                }
            }
        )

        // Adding the disposable keeps this subscription in the base class's shared
        // compositeDisposable with all the others.
        compositeDisposable.add(disposable)
    }

    /**
     * An error posts a Failure with no detail, and a null body posts nothing; in both cases
     * doFinally still clears isLoading.
     */
    fun login(loginBo: LoginBo) {
        isLoading.postValue(true)
        val disposable = memberRepository1.login(loginBo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoading.postValue(false)

            }
            .subscribeBy(
                onError = {
                    loginResult.postValue(LoginState.Failure())
                },
                onNext = { t ->
                    t.body()?.let {
                        loginResult.postValue(LoginState.Success(it))
                    }

                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Both arguments default to empty strings and go to the repository unchanged. Success means
     * the response reports is_login false; a reply that still reports a logged-in user is posted
     * as a Failure with its message.
     */
    fun logout(mockLoginAdminId: String = "", mockLoginAdminName: String = "") {
        isLoading.postValue(true)
        val disposable = memberRepository1.logout(mockLoginAdminId, mockLoginAdminName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoading.postValue(false)

            }
            .subscribeBy(
                onError = {
                    logoutResult.postValue(LogoutState.Failure(it.message.toString()))
                },
                onNext = { t ->
                    t.body()?.let {
                        if (!it.is_login) {
                            logoutResult.postValue(LogoutState.Success(it))
                        } else {
                            logoutResult.postValue(LogoutState.Failure(it.message))
                        }
                    }

                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Sends mode "2", where pauseProcess sends mode "1". The order refresh runs only when the
     * reply is both logged in and successful.
     */
    fun openJobPauseProcess() {
        showLoadingOrNot = true
        val parameter = PauseProcessParameter(
            mode = "2"

        )
        val disposable = jobsRepository.PauseProcess(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                showLoadingOrNot = false

            }
            .subscribeBy(
                onError = { e ->
                    showAPIToast(e.message ?: "")
                },
                onNext = { t ->
                    isLoading.postValue(false)
                    t.body()?.let {
                        // The careers list is updated before the message is shown and before any
                        // refresh, whatever is_login says.
                        CareersApiResultSimpleMotifyHelper.updateCareers(it.careers)

                        // The style passed on is taken from message_data itself, while
                        // pauseProcess passes the separate message_style field.
                        val openService = it.message_data
                        setAPIMessageData(
                            openService.style,
                            openService
                        )
                        if (it.is_login) {
                            if (it.success) {
                                getOrderInfo()
                            }
                        }

                    }

                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Sends mode "1". Unlike openJobPauseProcess, the refresh runs whenever is_login is true, even
     * if success is false.
     */
    fun pauseProcess() {
        showLoadingOrNot = true
        val parameter = PauseProcessParameter(
            mode = "1"

        )
        val disposable = jobsRepository.PauseProcess(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                showLoadingOrNot = false
            }
            .subscribeBy(
                onError = { e ->
                    showAPIToast(e.message?:"")
                },
                onNext = { t ->
                    isLoading.postValue(false)
                    t.body()?.let {
                        CareersApiResultSimpleMotifyHelper.updateCareers(it.careers)
                        setAPIMessageData(
                            it.message_style,
                            it.message_data
                        )
                        if (it.is_login) {
                            getOrderInfo()
                        }
                    }

                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Sends the push change and toggles isLoading; neither success nor error is reported to any
     * observer.
     */
    fun pushChange(pushChangeBo: PushChangeBo) {
        isLoading.postValue(true)
        val disposable = memberRepository1.pushChange(pushChangeBo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoading.postValue(false)

            }
            .subscribeBy(
                onError = {

                },
                onNext = {

                }
            )
        compositeDisposable.add(disposable)
    }


    /**
     * Only failures reach the user, through an API toast with the error message or an empty
     * string; a successful reply is ignored.
     */
    fun reSendVerifyCode(resendVerifyCodeBo: ResendVerifyCodeBo) {
        isLoading.postValue(true)
        val disposable =
            memberRepository1.resendVerifyCode(resendVerifyCodeBo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.postValue(false)
                }
                .subscribeBy(
                    onError = {
                        showAPIToast(it.message ?: "")
                    },
                    onNext = {

                    }
                )
        compositeDisposable.add(disposable)
    }

    /**
     * A network error and an unsuccessful body both post RegisterState.Error, while a null body
     * posts nothing.
     */
    fun register(registerBo: RegisterBo) {
        isLoading.postValue(true)
        val disposable =
            memberRepository1.register(registerBo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.postValue(false)
                }.subscribeBy(
                    onError = {
                        registerResult.postValue(RegisterState.Error)
                    },
                    onNext = { t ->
                        t.body()?.let {
                            // A body with success false posts `RegisterState.Error`, so the
                            // screen gets a failure state for it.
                            if (it.success) {
                                registerResult.postValue(RegisterState.Success(it))
                            } else {
                                registerResult.postValue(RegisterState.Error)
                            }

                        }
                    }
                )
        compositeDisposable.add(disposable)
    }

    /**
     * Works the same way as reSendVerifyCode: only an error shows a toast, and a reply body is not
     * read.
     */
    fun sendVerifyCode(sendVerifyCodeBo: SendVerifyCodeBo) {
        isLoading.postValue(true)
        val disposable =
            memberRepository1.sendVerifyCode(sendVerifyCodeBo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.postValue(false)
                }
                .subscribeBy(
                    onError = {
                        showAPIToast(it.message ?: "")
                    },
                    onNext = {

                    }
                )
        compositeDisposable.add(disposable)
    }

    /**
     * Only talentId and jobId are sent. contactForBidTYpe and from are used only for the analytics
     * event after a successful unlock.
     */
    fun unlockTalentContact(
        talentId: String,
        jobId: String,
        contactForBidTYpe: ContactForBidTYpe,
        from: String
    ) {
        isLoading.postValue(true)
        val unlockTalentContactParameter = UnlockTalentContactParameter(
            talentId = talentId,
            jobId = jobId
        )
        val disposable =
            memberRepository1.unlockTalentContact(unlockTalentContactParameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.postValue(false)
                }
                .subscribeBy(
                    onError = {
                        loginResult.postValue(LoginState.Failure())
                    },
                    onNext = { t ->
                        t.body()?.let {
                            // A message dialog state is posted whenever the reply has a non-empty
                            // messageStyle, even if success is false.
                            if (it.messageStyle != "") {
                                publicStatusResult.postValue(
                                    MessageState.MessageStyle(
                                        it.messageStyle,
                                        it.messageData
                                    )
                                )
                            }
                            if (it.success) {
                                // If the contact type gives no event name, nothing is logged, but
                                // the unlock result is still posted.
                                contactForBidTYpe.translateFirebaseUnlockLogEvent()?.let {
                                    logEvent(firebaseAnalytics, it, "screen", from)
                                }
                                // Only true is ever posted; an unsuccessful reply leaves
                                // unlockTalentResult unchanged.
                                unlockTalentResult.postValue(true)
                            }

                        }

                    }
                )
        compositeDisposable.add(disposable)

    }

    /**
     * All handling happens in doOnNext, and subscribe({}, {}) supplies empty consumers, so an
     * error ends the chain without any state change except clearing isLoading.
     */
    fun verifyAutoLoginToken(token: String) {
        isLoading.postValue(true)
        val disposable =
            memberRepository1.verifyAutoLoginTOken(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { t ->
                    t.body()?.let {
                        // Only a positive result is posted, never false. Errors are swallowed by
                        // the empty error consumer, so observers see nothing when verification fails.
                        if (it.isLogin) {
                            verifyAutoLoginTokenResult.postValue(true)
                        }
                    }
                }
                .doOnError {

                }
                .doFinally {
                    isLoading.postValue(false)
                }
                .subscribe({}, {})
        compositeDisposable.add(disposable)
    }

    /**
     * Exactly one field is posted per non-null body: isLogin true posts the token, and false posts
     * true to getAutoLoginTokenFail. A null body or an error posts neither.
     */
    fun requestAutoLoginToken() {
        isLoading.postValue(true)
        val disposable =
            memberRepository1.getAutoLoginTOken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { t ->
                    t.body()?.let {
                        if (it.isLogin) {
                            autoLoginToken.postValue(it.token)
                        }else{
                            getAutoLoginTokenFail.postValue(true)
                        }
                    }
                }
                .doOnError {

                }
                .doFinally {
                    isLoading.postValue(false)
                }
                .subscribe({}, {})
        compositeDisposable.add(disposable)
    }
    /**
     * Although declared after the methods, this field is initialized with the other properties
     * during construction, so it exists before any method can post to it.
     */
    var getAutoLoginTokenFail :MutableLiveData<Boolean> = MutableLiveData()
}
