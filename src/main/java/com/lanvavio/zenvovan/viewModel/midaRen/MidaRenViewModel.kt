/*
 * Loads a paged list of interviews that have not been reported and submits a report for one
 * interview, publishing results through two LiveData streams. getMidaRenItem fetches a page on the
 * io scheduler, and the main-thread callback checks the result flags, maps each entry to a
 * MidaRenItem and merges the entries into cacheList, which the current page either replaces or
 * extends. removeReportedItem drops one cached entry by interview id and re-emits the rest.
 * midaRen posts a report; its result is checked for login, plan and success before a Success state
 * with a dialog style is posted. Every subscription is added to compositeDisposable.
 */
package com.lanvavio.zenvovan.viewModel.midaRen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.GetNotReportedInterviewsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MidaRenParameter
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.GetNotReportedInterviewsResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.NotReportedInterviews
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import rx.applySchedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem
import logging.ErrorLogger
import retrofit2.Response
import app.state.MidaRenState
import app.state.ReportState
import java.util.ArrayList

class MidaRenViewModel(
    private val zalmeLinRepository: ZalmeLinRepository,
) : BaseViewModel() {

    /**
     * Passed unchanged from midaRen into MidaRenState.Success.
     */
    data class GoToViewNotesParam(
        val talentId: String,
        val resumeId: String,
        val jobId: String
    )

    private val _midaRenItems = MutableLiveData<ReportState>()
    val midaRenItems: LiveData<ReportState>
        get() = _midaRenItems
    private val _midaRen = MutableLiveData<MidaRenState>()
    val midaRen: LiveData<MidaRenState>
        get() = _midaRen

    /**
     * Holds every page loaded since the last restart, in load order.
     */
    private var cacheList = mutableListOf<MidaRenItem>()
    private var page = DEFAULT_PAGE
    /**
     * Set back to true on a restart and set to false only when a later page comes back empty.
     */
    var hasNextPage = true

    /**
     * The page number is changed before the request is sent. A restart sends page 1. Otherwise the
     * counter is bumped first, so a second call after a restart asks for page 2. The page number
     * and page size are both sent as strings.
     */
    fun getMidaRenItem(isRestart: Boolean = true, pageSize: Int = 30) {

        if (isRestart) {
            page = DEFAULT_PAGE
            hasNextPage = true
            isLoading.value = true
        } else {
            page++
        }

        val disposable = zalmeLinRepository.getNotReportedInterviews(GetNotReportedInterviewsParameter(page.toString(), pageSize.toString()))
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(
                onNext = ::onMidaRenItemsLoaded,
                onError = ::onMidaRenItemsError
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Does nothing when no cached item has a matching id. The id comparison is made on the string
     * form of interviewId.
     */
    fun removeReportedItem(interviewId: String) {
        synchronized(cacheList) {
            cacheList.find { it.interviewId.toString() == interviewId }?.let { removeParam ->
                cacheList.remove(removeParam)
                if (cacheList.isEmpty()) {
                    _midaRenItems.value = ReportState.Idle
                } else {
                    // Sends a copy, so the list in this state does not change when the cache is
                    // edited later.
                    _midaRenItems.value = ReportState.Success(cacheList.toMutableList(), cacheList.size)
                }
            }
        }
    }

    fun midaRen(interviewId: String, reportStatus: String, goToViewNotesParam: GoToViewNotesParam? = null) {
        val disposable = zalmeLinRepository.midaRen(MidaRenParameter(interviewId, reportStatus))
            .applySchedulers()
            .subscribeBy(
                onNext = {
                    onMidaRenSuccess(interviewId, goToViewNotesParam, it)
                },
                onError = ::onMidaRenError
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Any successful response clears the error streak, even one with no body.
     */
    private fun onMidaRenItemsLoaded(response: Response<GetNotReportedInterviewsResult>) {
        isLoading.value = false
        callApiErrorCount = 0

        response.body()?.let {
            dillWithResult(it)
        }
    }

    private fun onMidaRenSuccess(interviewId: String, goToViewNotesParam: GoToViewNotesParam?, response: Response<MidaRenResult>) {
        val body = response.body()
        if (body != null) {
            dealWithResult(body, interviewId, goToViewNotesParam)
        }
    }

    // Consecutive failures of the list call; reset on success
    private var callApiErrorCount = 0
    private fun onMidaRenItemsError(it: Throwable) {
        isLoading.value = false
        // The check uses the count before the increment. Failures one to three post Failure, and
        // the fourth failure in a row (old value 3) posts Refreshing.
        if (callApiErrorCount++ >= 3) {
            _midaRenItems.value = ReportState.Refreshing
        } else {
            _midaRenItems.value = ReportState.Failure(it)
        }
        ErrorLogger.log(it)
    }

    private fun onMidaRenError(it: Throwable) {
        ErrorLogger.log(it)
        _midaRen.value = MidaRenState.Error(it.message ?: "")
    }

    /**
     * The flags are checked in order, and the first one that is false decides the state. The item
     * list is only read once both flags pass.
     */
    private fun dillWithResult(result: GetNotReportedInterviewsResult) {
        if (!result.isLogin) {
            _midaRenItems.value = ReportState.Loading
            return
        }

        if (!result.isVip) {
            _midaRenItems.value = ReportState.NotLogin
            return
        }

        // An empty first page means there is nothing to show. An empty later page means the end
        // was reached, so paging stops.
        if (result.notReportedInterviews.isEmpty()) {
            if (isFirstTime()) {
                _midaRenItems.value = ReportState.Idle
            } else {
                hasNextPage = false
                _midaRenItems.value = ReportState.Empty
            }
            return
        }

        val mapped = mapToMidaRenItems(result.notReportedInterviews)
        synchronized(cacheList) {
            // Uses the literal 1, which equals DEFAULT_PAGE.
            if (page != 1) {
                // Later pages are appended
                cacheList.addAll(mapped)
            } else {
                // The first page replaces the cache
                cacheList = mapped.toMutableList()
            }
        }
        // notReportedCount from the server is sent as the total, not the size of the cache.
        _midaRenItems.value = ReportState.Success(
            cacheList,
            result.notReportedCount
        )
    }

    private fun dealWithResult(result: MidaRenResult, interviewId: String, goToViewNotesParam: GoToViewNotesParam?) {

        if (checkAndDealWithFailureResult(result)) {
            return
        }

        // Only reached when checkAndDealWithFailureResult returned false.
        val dialogStyle = getMidaRenDialogStyle(result.messageData.style)

        _midaRen.value = MidaRenState.Success(
            result,
            interviewId,
            dialogStyle,
            goToViewNotesParam
        )
    }

    private fun getMidaRenDialogStyle(style: String): DialogStyle {
        // Only "1" selects the no-show dialog. Any other value, including an empty string, gives
        // NO_STYLE.
        return when (style) {
            "1" -> DialogStyle.REPORT_INTERVIEW_NO_SHOW
            else -> DialogStyle.NO_STYLE
        }
    }

    /**
     * Returns true after posting a Failure, and the caller then stops. The checks run in order:
     * login, then plan, then success. The server's content text is used unless it is empty, in
     * which case the fixed text for that case is used.
     */
    private fun checkAndDealWithFailureResult(result: MidaRenResult): Boolean {
        val message = when {
            !result.isLogin -> result.messageData.content.ifEmpty { "尚未登入，無法進行人才面試回報，請登入後再回報，感謝。" }
            !result.isVip -> result.messageData.content.ifEmpty { "目前尚無徵才方案，請先升級方案，才能進行人才面試回報唷!" }
            !result.success -> result.messageData.content.ifEmpty { "面試回報錯誤，請稍後再試或洽客服人員，感謝" }
            else -> return false
        }

        _midaRen.value = MidaRenState.Failure(message)
        return true
    }

    private fun isFirstTime() = page == DEFAULT_PAGE

    private fun mapToMidaRenItems(list: List<NotReportedInterviews>): MutableList<MidaRenItem> {
        val result = ArrayList<MidaRenItem>(list.size)

        for (i in list.indices) {
            result.add(mapToMidaRenItem(list[i]))
        }
        return result
    }

    /**
     * The three numeric ids are turned into strings for the item. photoUrl and photoStyle are
     * copied across unchanged.
     */
    private fun mapToMidaRenItem(notReportedInterviews: NotReportedInterviews): MidaRenItem {
        return notReportedInterviews.run {
            MidaRenItem(
                talentName = talentName,
                interviewTime = interviewTime,
                talentPhotoUrl = photoUrl,
                interviewId = interviewId,
                talentJobPosition = jobName,
                talentId = mId.toString(),
                resumeId = resumeId.toString(),
                jobId = jobId.toString(),
                talentPhotoStyle = photoStyle
            )
        }
    }

    companion object {
        /**
         * The first page number. It is used for restarts and to detect the first page.
         */
        const val DEFAULT_PAGE = 1
    }
}
