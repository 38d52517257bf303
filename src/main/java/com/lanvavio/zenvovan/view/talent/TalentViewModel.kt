/*
 * Drives talent list screens: it fetches recommended, visited and collected talent pages, the
 * collect-folder menu, a talent menu and the company verify status, and it adds talents to or
 * removes them from collections. Each request runs on the io scheduler (applySchedulers for verify
 * status), comes back on the main thread, is added to compositeDisposable, and publishes its
 * outcome as a state object in a LiveData field that the screen observes. Recommend and visit
 * paging keep the last total the server reported, so requests past the end are answered locally
 * with a Loading state. Login loss and server messages go out through publicStatusResult and
 * isloginResult. The verify status must be fetched and cached before addVerifyHintDataIfNeed can
 * insert its hint row.
 */
package com.lanvavio.zenvovan.view.talent

import app.talent.state.TalentMenuStore
import app.talent.ui.ViewType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult
import com.lanvavio.zenvovan.dto.response.NotVerifyWarningData
import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MenuParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UncollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.model.source.repository.collect.CollectRepository
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.model.usecase.other.GetCompanyVerifyStatusUseCase
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import logging.ErrorLogger

import app.listing.model.ListUpdateMode
import retrofit2.Response

import rx.applySchedulers

import app.state.CollectFoldersMenuState
import app.state.TalvoVanMenuState
import app.state.MessageState
import app.state.TalentListState
import app.state.TalentListState2
import app.state.TalentListState3
import app.state.TalentQuotaEvent

import app.ui.VerifyStatus

/**
 * Data sources come in through the constructor, and every subscription is collected in
 * compositeDisposable inherited from BaseViewModel.
 */
class TalentViewModel(
    private val collectRepository: CollectRepository,
    private val talentRepository: TalentRepository,
    private val getCompanyVerifyStatusUseCase: GetCompanyVerifyStatusUseCase,
) :
    BaseViewModel() {
    /**
     * Last total reported by the recommend list response. It starts at 0, so before any reply only
     * page 1 passes checkMorePage.
     */
    private var recommendTotal: Int = 0
    /**
     * Last total reported by the visit list response, read by checkMorePage in the same way as
     * recommendTotal.
     */
    private var visitTotal: Int = 0

    /**
     * 收藏
     */
    private val collectTalentResult = MutableLiveData<CollectTalentResult>()
    private val uncollectTalentResult = MutableLiveData<UncollectTalentResult>()
    /**
     * Set to true after a successful collect; uncollect does not touch it.
     */
    var isCollect = MutableLiveData<Boolean>()
    private val getOpenJobMenuResult = MutableLiveData<TalvoVanMenuState>()
    private val getRecommendListResult = MutableLiveData<TalentListState>()
    private val getCollectListResult = MutableLiveData<TalentListState3>()
    private val getVisitListResult = MutableLiveData<TalentListState2>()
    private val getCollectFolderResult = MutableLiveData<CollectFoldersMenuState>()
    /**
     * Mirrors the login flag from the folder menu, collect list and talent menu responses.
     */
    var isloginResult = MutableLiveData<Boolean>()
    /**
     * Latest company verify status, read later by addVerifyHintDataIfNeed.
     */
    private val _companyVerifyStatusResult = MutableLiveData<CompanyVerifyStatusResult>()

    /**
     * Clears the shared isLoading flag. It is called from doFinally and again from the success and
     * error handlers, so it can run twice per request, each time only writing false.
     */
    private fun hideCollectTalentLoading() {
        isLoading.value = false
    }

    private fun hideUncollectTalentLoading() {
        isLoading.value = false
    }

    /**
     * True when any of the twelve listed fields is non-empty. onVisitTalentListSuccess passes this
     * into DataEmpty so an empty first page can be told apart with and without filters.
     */
    private fun checkTalentsHasFilter(parameter: TalentsParameter): Boolean {
        return parameter.run {
            ad.isNotEmpty() || ae.isNotEmpty() || af.isNotEmpty() || ag.isNotEmpty() || ai.isNotEmpty() ||
                    aj.isNotEmpty() || al.isNotEmpty() || av.isNotEmpty() || aw.isNotEmpty() ||
                    bb.isNotEmpty() || be.isNotEmpty() || bh.isNotEmpty()
        }
    }

    /**
     * 是否已超出总页数（没有更多数据）
     * @param page Int
     * @param total Int
     * @return Boolean true：页数超出总页数，不再请求
     */
    private fun checkMorePage(page: Int, total: Int): Boolean {
        // Page size is fixed at 30. Total 65 gives otherSize 5 and totalPage 2, so pages above 3
        // are refused; total 60 gives otherSize 0 and totalPage 2, so pages above 2 are refused; a
        // total of 0 or 25 bumps totalPage to 1, so only page 1 is requested.
        val otherSize = if (total < 30) 0 else total % 30
        var totalPage = total / 30
        if (total < 30) totalPage++
        return if (otherSize != 0) page > (totalPage + 1)
        else page > totalPage
    }

    /**
     * 加入最爱
     */
    fun collectTalent(_talentId: String, resumeId: String, folder_id: String = "") {
        // folder_id defaults to empty. Loading is cleared in doFinally and in each handler, and
        // onNext receives the raw Retrofit Response, acting only on a non-null body.
        collectRepository.collectTalent(CollectTalentParameter(folder_id, _talentId, resumeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideCollectTalentLoading() }
            .subscribeBy(
                onError = { onCollectTalentError(it) },
                onNext = { onCollectTalentSuccess(_talentId, it) },
            ).addTo(compositeDisposable)
    }

    /**
     * 获取最爱文件夾
     */
    fun getCollectFolderMenu() {
        // A successful reply with an empty folder list posts Loading rather than Success, and a
        // failure only reaches an empty handler, so the LiveData keeps its previous value.
        collectRepository.getCollectFoldersMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::ignoreCollectFolderMenu)
            .subscribeBy(
                onError = { onCollectFolderMenuError(it) },
                onNext = {
                    onCollectFolderMenuSuccess(it)
                },
            ).addTo(compositeDisposable)
    }

    /**
     * 获取最爱列表
     */
    fun getCollectTalentList(collectListParameter: CollectListParameter) {
        // The success handler compares the page field of collectListParameter with the string "1"
        // to choose between REFRESH and ADD_ALL.
        talentRepository.getCollectTalentsList(collectListParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::ignoreCollectTalentList)
            .subscribeBy(
                onError = { onCollectTalentListError(it) },
                onNext = {
                    onCollectTalentListSuccess(
                        collectListParameter,
                        it
                    )
                },
            ).addTo(compositeDisposable)
    }

    fun getTalvoVanMenu(source: String) {
        // This call has no doFinally, and errors go to an empty handler, so a failed call leaves
        // getOpenJobMenuResult unchanged.
        talentRepository.getTalvoVanMenu(MenuParameter(source))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onTalvoVanMenuError(it) },
                onNext = { onTalvoVanMenuSuccess(it) },
            ).addTo(compositeDisposable)
    }

    /**
     * These getters hand out the mutable LiveData itself, so callers can also write to these
     * fields; only the verify status is exposed read-only.
     */
    fun getCollectTalentResult(): MutableLiveData<CollectTalentResult> = collectTalentResult

    fun getUncollectTalentResult(): MutableLiveData<UncollectTalentResult> = uncollectTalentResult

    fun getGetOpenJobMenuResult(): MutableLiveData<TalvoVanMenuState> = getOpenJobMenuResult
    fun getGetRecommendListResult(): MutableLiveData<TalentListState> = getRecommendListResult
    fun getGetCollectListResult(): MutableLiveData<TalentListState3> = getCollectListResult
    fun getGetVisitListResult(): MutableLiveData<TalentListState2> = getVisitListResult
    fun getGetCollectFolderResult(): MutableLiveData<CollectFoldersMenuState> = getCollectFolderResult
    fun getCompanyVerifyStatusResult(): LiveData<CompanyVerifyStatusResult> = _companyVerifyStatusResult

    fun getVisitTalentList(talentsParameter: TalentsParameter) {
        // 超出總頁數則不再請求
        if (checkMorePage(talentsParameter.page, visitTotal)) {
            // Past the last page, Loading is posted and no request is made. Errors and empty later
            // pages post the same Loading state, so observers get one state for all three cases.
            getVisitListResult.value = TalentListState2.Loading
            return
        }
        talentRepository.getVisitTalentList(talentsParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::ignoreVisitTalentList)
            .subscribeBy(
                onError = { onVisitTalentListError(it) },
                onNext = { onVisitTalentListSuccess(talentsParameter, it) },
            ).addTo(compositeDisposable)
    }

    fun getRecommendTalentList(talentsParameter: TalentsParameter) {
        // 超出總頁數則不再請求
        if (checkMorePage(talentsParameter.page, recommendTotal)) {
            getRecommendListResult.value = TalentListState.Loading
            return
        }
        talentRepository.getRecommendTalentList(talentsParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::ignoreRecommendTalentList)
            .subscribeBy(
                onError = { onRecommendTalentListError(it) },
                onNext = { onRecommendTalentListSuccess(talentsParameter, it) },
            ).addTo(compositeDisposable)
    }

    fun uncollectTalent(_talentId: String) {
        // Uncollect takes only the talent id, and loading is cleared the same way as in
        // collectTalent.
        collectRepository.uncollectTalent(UncollectTalentParameter(_talentId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideUncollectTalentLoading() }
            .subscribeBy(
                onError = { onUncollectTalentError(it) },
                onNext = { onUncollectTalentSuccess(_talentId, it) },
            ).addTo(compositeDisposable)
    }

    private fun onCollectTalentError(it: Throwable) {
        hideCollectTalentLoading()
        it.printStackTrace()
    }

    private fun onCollectFolderMenuError(notify: Throwable) {
    }

    private fun onCollectFolderMenuSuccess(it: Response<CollectFoldersMenuResult>) {
        // A null body, which Retrofit gives for non-2xx replies, is dropped without any state
        // change.
        it.body()?.let {
            if (it.data.isNotEmpty()) {
                getCollectFolderResult.value = CollectFoldersMenuState.Success(it.data)
            } else {
                getCollectFolderResult.value = CollectFoldersMenuState.Loading
            }
            isloginResult.value = it.isLogin
        }
    }

    private fun onCollectTalentSuccess(_talentId: String, it: Response<CollectTalentResult>) {
        hideCollectTalentLoading()
        it.body()?.let {
            // When the server reports the user as logged out, only MessageState.Reset is posted,
            // and success, message and style are ignored.
            if (it.isLogin) {
                if (it.success) {
                    isCollect.value = true
                    // Stamps the requested talent id onto the response object itself before
                    // publishing, so observers can tell which row changed.
                    it.apply { this.talentId = _talentId }.let {
                        collectTalentResult.value = it
                    }
                }
                if (it.message != "") {
                    publicStatusResult.value = MessageState.Message(it.message)
                }
                // When both message and messageStyle are non-empty, both are set in turn on
                // publicStatusResult. An active observer gets each one, but an inactive one only
                // sees the style.
                if (it.messageStyle != "") {
                    // Collect passes TalentQuotaEvent.Cancelled as the third argument; uncollect's
                    // MessageStyle omits it.
                    publicStatusResult.value = MessageState.MessageStyle(
                        it.messageStyle,it.messageData, TalentQuotaEvent.Cancelled)
                }
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    private fun onCollectTalentListError(notify: Throwable) {
        ErrorLogger.log(notify)
        // Errors are logged and reported as Loading, the same state used when paging runs out.
        getCollectListResult.value = TalentListState3.Loading
    }

    private fun onCollectTalentListSuccess(
        collectListParameter: CollectListParameter,
        it: Response<CollectTalentsResult>,
    ) {
        it.body()?.let {
            getCollectListResult.value =
                if (it.data.isNotEmpty()) {
                    // The return value of translateType is discarded, and the same it.data list is
                    // what goes into the state.
                    with(TalentDataList) { it.data.translateType() }
                    TalentListState3.Success(
                        it.data,
                        if (collectListParameter.page == "1") ListUpdateMode.REFRESH else ListUpdateMode.ADD_ALL
                    )
                } else {
                    // An empty reply for page "1" posts Idle, while an empty page "3" posts
                    // Loading.
                    if (collectListParameter.page == "1") {
                        TalentListState3.Idle
                    } else {
                        TalentListState3.Loading
                    }
                }
            // The login flag is posted after the list state, so observers see the list first.
            isloginResult.value = it.is_login
        }
    }

    private fun onTalvoVanMenuError(doAfterTerminate: Throwable) {
    }

    private fun onTalvoVanMenuSuccess(it: Response<TalvoVanMenuResult>) {
        it.body()?.let {
            isloginResult.value = it.is_login
            // Login is checked first: a logged-out reply posts Reset and no menu state, and a
            // logged-in reply with empty data posts DataEmpty carrying isVip.
            if (!it.is_login) {
                publicStatusResult.value = MessageState.Reset
            } else {
                if (it.data.isNotEmpty()) {
                    getOpenJobMenuResult.value = TalvoVanMenuState.Success(it.data)
                } else {
                    getOpenJobMenuResult.value = TalvoVanMenuState.DataEmpty(it.isVip)
                }
            }
        }
    }

    private fun onRecommendTalentListError(notify: Throwable) {
        ErrorLogger.log(notify)
        getRecommendListResult.value = TalentListState.Loading
    }

    private fun onRecommendTalentListSuccess(
        talentsParameter: TalentsParameter,
        it: Response<TalentsResult>,
    ) {
        it.body()?.let {
            // The total is saved before any branch, so the next checkMorePage call uses the fresh
            // count even when this page is empty.
            recommendTotal = it.total
            getRecommendListResult.value =
                if (it.data.isNotEmpty()) {
                    with(TalentDataList) { it.data.translateType() }
                    TalentListState.Success(
                        it.data,
                        if (talentsParameter.page == 1) ListUpdateMode.REFRESH else ListUpdateMode.ADD_ALL
                    )
                } else {
                    // An empty first page gives Initial, and an empty later page gives Loading.
                    if (talentsParameter.page == 1) {
                        TalentListState.Initial
                    } else {
                        TalentListState.Loading
                    }
                }
        }
    }

    private fun onUncollectTalentError(it: Throwable) {
        hideUncollectTalentLoading()
        it.printStackTrace()
    }

    private fun onUncollectTalentSuccess(_talentId: String, it: Response<UncollectTalentResult>) {
        hideUncollectTalentLoading()
        it.body()?.let {
            if (it.isLogin) {
                if (it.success) {
                    // The lists' hearts read the global store, as the resume's uncollect clears it.
                    TalentMenuStore.removeTalentId(_talentId)
                    it.apply { this.talentId = _talentId }.let {
                        uncollectTalentResult.value = it
                    }
                }
                if (it.message != "") {
                    publicStatusResult.value = MessageState.Message(it.message)
                }
                if (it.messageStyle != "") {
                    // Uncollect's MessageStyle takes two arguments and no quota event.
                    publicStatusResult.value = MessageState.MessageStyle(it.messageStyle,it.messageData)
                }
            } else {
                publicStatusResult.value = MessageState.Reset
            }
        }
    }

    private fun onVisitTalentListSuccess(
        talentsParameter: TalentsParameter,
        it: Response<TalentsResult>,
    ) {
        it.body()?.let {
            // The total is stored first, so later page requests are checked against this reply's
            // count.
            visitTotal = it.total
            if (it.data.isNotEmpty()) {
                with(TalentDataList) { it.data.translateType() }
                getVisitListResult.value = TalentListState2.Success(
                    it.data,
                    if (talentsParameter.page == 1) ListUpdateMode.REFRESH else ListUpdateMode.ADD_ALL
                )
            } else {//沒有資料
                if (talentsParameter.page == 1) {//第一頁沒有資料
                    // DataEmpty carries the result of checkTalentsHasFilter, so an empty first
                    // page reports whether any filter was set.
                    getVisitListResult.value = TalentListState2.DataEmpty(
                        checkTalentsHasFilter(talentsParameter)
                    )
                } else {//前幾頁有資料
                    getVisitListResult.value = TalentListState2.Loading
                }
            }
        }
    }

    private fun onVisitTalentListError(notify: Throwable) {
        ErrorLogger.log(notify)
        // Errors are logged and posted as Loading, like the over-the-last-page case.
        getVisitListResult.value = TalentListState2.Loading
    }

    private fun ignoreVisitTalentList() {
    }

    private fun ignoreRecommendTalentList() {
    }

    private fun ignoreCollectTalentList() {
    }

    private fun ignoreCollectFolderMenu() {
    }

    /**
     * 取得企業驗證狀態
     */
    fun getCompanyVerifyStatus() {
        // Threading is left to applySchedulers, unlike the other calls, which
        // set io and main thread inline.
        getCompanyVerifyStatusUseCase().applySchedulers().subscribeBy(
            onError = ::onCompanyVerifyStatusError,
            onNext = ::onCompanyVerifyStatusSuccess,
        ).addTo(compositeDisposable)
    }

    private fun onCompanyVerifyStatusError(it: Throwable) {
        ErrorLogger.log(it)
    }

    /**
     * Each success replaces the cached status; errors are only logged and leave the previous value
     * in place.
     */
    private fun onCompanyVerifyStatusSuccess(result: CompanyVerifyStatusResult) {
        _companyVerifyStatusResult.value = result
    }


    /**
     * 未驗證企業 在列表重新整理時在第一個加入提示資料
     */
    fun addVerifyHintDataIfNeed(
        dataList: ArrayList<TalentDataList>, type: ListUpdateMode
    ):ArrayList<TalentDataList> {
        // Only a REFRESH gets a hint; ADD_ALL pages return the list untouched.
        if (type == ListUpdateMode.REFRESH) {
            val firstData = dataList.firstOrNull()
            // An empty list yields null here, which never equals a new NotVerifyWarningData, so an
            // empty refresh gets no hint. Otherwise the first row's warning data is compared with
            // a freshly built default.
            if (firstData?.notVerifyWarningData == NotVerifyWarningData()) {
                val data = _companyVerifyStatusResult.value
                // This needs getCompanyVerifyStatus to have stored a result with isLogin true;
                // without one, nothing is added.
                data?.takeIf { it.isLogin }?.let {
                    val companyVerifyStatus = it.companyVerifyStatus
                    // The hint is added only for NOT_VERIFY, VERIFYING or VERIFY_FAILURE, matched
                    // by comparing each one's status with verifyStatus.
                    if (listOf(VerifyStatus.NOT_VERIFY, VerifyStatus.VERIFYING, VerifyStatus.VERIFY_FAILURE)
                            .any { it.status == companyVerifyStatus.verifyStatus }
                    ) {
                        // Inserts at index 0 of the caller's own list and shifts the other rows,
                        // so [A, B] becomes [hint, A, B].
                        dataList.add(
                            0,
                            TalentDataList(
                                ViewType.NOT_VERIFY_WARNING,
                                notVerifyWarningData = NotVerifyWarningData(
                                    verifyStatus = companyVerifyStatus.verifyStatus,
                                    title = companyVerifyStatus.verifyTipTitle,
                                    content = companyVerifyStatus.verifyTipContent,
                                    buttonText = companyVerifyStatus.verifyTipButton
                                )
                            )
                        )
                    }
                }
            }
        }
        // Returns the same list instance it was given, whether or not it was modified.
        return dataList
    }

}
