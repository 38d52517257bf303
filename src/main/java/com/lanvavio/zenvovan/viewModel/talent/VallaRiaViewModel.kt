/*
 * Loads a talent's resume and lets the user collect or uncollect that talent, and separately
 * records which contact method was used through CountContactMethodUseCase. The three repository
 * calls run on the IO scheduler, deliver results on the Android main thread, keep their
 * disposables in compositeDisposable, and raise isLoading until they finish. Results reach the UI
 * through this class's LiveData fields and the inherited isLoading, showToastMessage,
 * warrningStatus and publicStatusResult. initViewModelParam must run before getVallaRia is called
 * without an argument. A successful collect or uncollect also adds or removes the talent id in the
 * global TalentMenuStore.
 */
package com.lanvavio.zenvovan.viewModel.talent

import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactType
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCase
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.service_talent_android.dto.response.CollectResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.logError
import logging.logInfo
import retrofit2.Response
import rx.applySchedulers
import app.state.CollectState
import app.state.MessageState
import app.state.TalentsResumeState
import com.lanvavio.zenvovan.sealed.WarrningStatus as WarningStatus
import app.talent.state.TalentMenuStore

class VallaRiaViewModel(
    private val talentRepository: TalentRepository,
    private val countContactMethodUseCase: CountContactMethodUseCase
) : BaseViewModel() {

    /**
     * Pairs a ContactForBidTYpe with a URL type and URL, and is held in afterUnlockAction.
     */
    data class AfterUnlockActionInfo(
        val afterAction: ContactForBidTYpe,
        val urlType : String,
        val url : String
    )

    //當前登入人員還未解鎖人才前App要跳去哪
    var afterUnlockAction : AfterUnlockActionInfo? = null

    /**
     * Nothing is emitted to the UI from this call. The result and any error are only logged by the
     * two handlers at the end of this class.
     */
    fun countContactMethod(talentId: String, contactType: CountContactType) {
        val param = CountContactMethodParameter(talentId, contactType)
        compositeDisposable.add(
            countContactMethodUseCase(param)
                .applySchedulers()
                .subscribeBy(
                    onError = ::onCountContactMethodError,
                    onNext = ::onCountContactMethodResult
                )
        )
    }

    /**
     * Counts consecutive getVallaRia failures. Any response that reaches onVallaRiaResult resets
     * it to 0, even one with no body.
     */
    private var retryCount = 0

    /**
     * Read when getVallaRia is called without an argument, so initViewModelParam must run
     * first. Otherwise all four ids are empty strings.
     */
    private val defaultVallaRiaParam: TalentsResumeParameter
        get() = TalentsResumeParameter(talentId, resumeId, jobId, applyId)

    /**
     * Only stores the ids. defaultVallaRiaParam reads them again on each getVallaRia call, so
     * later changes are picked up.
     */
    fun initViewModelParam(_talentId: String, _resumeId: String, _jobId: String, _applyId: String) {
        this@VallaRiaViewModel.talentId = _talentId
        this@VallaRiaViewModel.resumeId = _resumeId
        this@VallaRiaViewModel.jobId = _jobId
        this@VallaRiaViewModel.applyId = _applyId
    }

    /**
     * Set only when the resume loads for a logged-in VIP user. Otherwise it keeps its previous
     * value, starting as an empty string.
     */
    var contactTalentType: String = ""
    var talentId: String = ""
    var resumeId: String = ""
    var jobId: String = ""
    var applyId: String = ""

    val collectTalent = MutableLiveData<CollectState>()
    val unCollectTalent = MutableLiveData<CollectState>()
    val vallaRia = MutableLiveData<TalentsResumeState>()

    var isCollect: Boolean = true
    /**
     * Only ever set, to true, after a successful collect.
     */
    var needScoreShow = MutableLiveData<Boolean>()

    /**
     * 收藏人才
     */
    fun setCollect(collectParameter: CollectParameter) {
        // Set before subscribing. doFinally clears it on success, error or disposal.
        isLoading.value = true
        // doOnNext and doOnError do the real handling. The empty onError in subscribeBy stops the
        // error from going on to RxJava's global error handler.
        compositeDisposable.add(
            talentRepository.setCollect(collectParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.value = false
                }
                .doOnNext { result -> onCollectResult(result, collectParameter) }
                .doOnError { error -> onCollectError(error) }
                .subscribeBy(onError = { })
        )
    }

    private fun onCollectResult(
        result: Response<CollectResult>,
        postParameter: CollectParameter
    ) {
        // A null body, which Retrofit returns for non-2xx responses, leaves collectTalent
        // unchanged.
        result.body()?.let { collectResult ->
            if (collectResult.success) {
                isLoading.value = false
                needScoreShow.value = true

                //Global store
                TalentMenuStore.addTalentId(postParameter.talent_id)

                collectTalent.value = CollectState.Success(collectResult)

                // If both message and messageStyle are non-empty, both are set in turn. The
                // MessageStyle one is set last and stays in publicStatusResult.
                if (collectResult.message != "") {
                    publicStatusResult.value = MessageState.Message(collectResult.message)
                }
                if (collectResult.messageStyle != "") {
                    publicStatusResult.value = MessageState.MessageStyle(collectResult.messageStyle, collectResult.messageData)
                }
            } else {
                collectTalent.value = CollectState.Failure(collectResult.message)
            }
        }
    }

    private fun onCollectError(error: Throwable) {
        // When the throwable has no message, collectTalent receives null rather than an Error
        // state.
        collectTalent.value = error.message?.let { CollectState.Error(it) }
    }

    /**
     * 取得人才履歷
     * @param[talentsResumeParameter] 履歷查詢參數，預設使用目前的人才、履歷、職缺與應徵 id
     */
    fun getVallaRia(talentsResumeParameter: TalentsResumeParameter = defaultVallaRiaParam) {
        // Cleared again both in onVallaRiaResult and in doFinally.
        isLoading.value = true
        compositeDisposable.add(
            talentRepository.getVallaRia(talentsResumeParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.value = false
                }
                .subscribeBy(
                    onError = ::onVallaRiaError,
                    onNext = ::onVallaRiaResult
                )
        )
    }

    /**
     * 人才履歷內容展示
     * @param[result] 人才履歷回應
     */
    private fun onVallaRiaResult(result: Response<TalentsResumeResult>) {
        isLoading.value = false
        retryCount = 0 // 成功後重置重試計數
        // A browse toast takes precedence over messageStyle and then still falls through to the
        // login and VIP checks. A messageStyle with no toast hands off to handleMessageData and
        // returns, so vallaRia is not updated.
        result.body()?.let { vallaRiaResult ->
            // 僅在文字或 JSON 內容非空時才進行提示
            if (vallaRiaResult.messageBrowseToast.isNotEmpty()) {
                showToastMessage.value = vallaRiaResult.messageBrowseToast
            } else if (vallaRiaResult.messageStyle.isNotEmpty()) {
                handleMessageData(vallaRiaResult.messageStyle, vallaRiaResult.messageData)
                return
            }

            // Only a logged-in VIP user gets TalentsResumeState.Success. Otherwise a NotLogin or
            // NotVip warning is emitted, checked in that order.
            if (!vallaRiaResult.isLogin) {
                showToastMessage.value = "請先登入"
                warrningStatus.value = WarningStatus.NotLogin
            } else {
                if (!vallaRiaResult.isVip) {
                    // 尚未升級VIP，提醒使用者升級
                    warrningStatus.value = WarningStatus.NotVip
                } else {
                    // 一切正常
                    contactTalentType = vallaRiaResult.data.contactTalentType
                    vallaRia.value = TalentsResumeState.Success(vallaRiaResult)
                }
            }
        }
    }

    /**
     * No request is repeated here, only a warning is emitted. Starting from 0, failures one to
     * three give NetworkConnectFailed and raise retryCount to 1, 2 and 3. The fourth consecutive
     * failure finds 3 < 3 false and gives ReloadOverThreeTimes.
     */
    private fun onVallaRiaError(error: Throwable) {
        error.logError()
        if (retryCount < 3) { // 最多重試三次
            retryCount++
            warrningStatus.value = WarningStatus.NetworkConnectFailed
        } else {
            // 重試次數已用完，停止請求
            warrningStatus.value = WarningStatus.ReloadOverThreeTimes
        }
    }

    /**
     * 取消收藏人才的方法。
     * @param[uncollectParameter] 人才收藏 id
     */
    fun setUnCollect(uncollectParameter: UnCollectParameter) {
        isLoading.value = true
        compositeDisposable.add(
            talentRepository.setUnCollect(uncollectParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.value = false
                }
                .doOnNext { result -> onUnCollectResult(result, uncollectParameter) }
                .doOnError { error -> onUnCollectError(error) }
                .subscribeBy(onError = { })
        )
    }

    private fun onUnCollectResult(
        result: Response<CollectResult>,
        postParameter: UnCollectParameter
    ) {
        // Unlike onCollectResult, isLoading is cleared before the body is checked, so it is also
        // cleared when the body is null.
        isLoading.value = false
        result.body()?.let { unCollectResult ->
            if (unCollectResult.success) {
                //Global store
                TalentMenuStore.removeTalentId(postParameter.talentId)

                unCollectTalent.value = CollectState.Success(unCollectResult)
            } else {
                unCollectTalent.value = CollectState.Failure(unCollectResult.message)
            }
        }
    }

    private fun onUnCollectError(error: Throwable) {
        // Same rule as onCollectError: a throwable with no message posts null to unCollectTalent.
        unCollectTalent.value = error.message?.let { CollectState.Error(it) }
    }

    private fun onCountContactMethodResult(result: CountContactMethodResult) {
        // The result only goes to the log and changes no state.
        logInfo("CountContactMethod: isLogin: ${result.isLogin}, success: ${result.success}")
    }

    private fun onCountContactMethodError(error: Throwable) {
        error.logError()
    }
}
