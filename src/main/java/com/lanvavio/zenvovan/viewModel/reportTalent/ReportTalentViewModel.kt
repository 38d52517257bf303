/*
 * Backs a report screen. It loads report kinds from the repository, turns each into
 * ReportScreenStateData, lets the screen attach a date to a kind, and then sends a report built
 * from that kind. Loading, the kind list and the success and fail messages are kept in Compose
 * mutable state, so the screen reads them through the getters. Call getReportTalentKinds before
 * setReport and setDateTextById, because both only find kinds already in the list. Both requests
 * run on the io scheduler, post results to the main thread, and store their subscription in
 * compositeDisposable.
 */
package com.lanvavio.zenvovan.viewModel.reportTalent

import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter
import com.lanvavio.zenvovan.model.source.repository.reportTalent.ReportTalentRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData

class ReportTalentViewModel(
    private val reportTalentRepository: ReportTalentRepository
) : BaseViewModel() {
    private var reportTalentResult: MutableLiveData<ReportTalentResult> = MutableLiveData()

    fun getReportTalentResult(): MutableLiveData<ReportTalentResult> {
        return reportTalentResult
    }

    fun setReportTalentResult(reportTalentResult: MutableLiveData<ReportTalentResult>) {
        this.reportTalentResult = reportTalentResult
    }

    private val reportKindsListState = mutableStateOf<List<ReportScreenStateData>>(emptyList())
    fun getReportKindsList(): List<ReportScreenStateData> = reportKindsListState.value
    fun setReportKindsList(value: List<ReportScreenStateData>) {
        reportKindsListState.value = value
    }

    private val loadingMaskState = mutableStateOf(false)
    fun getLoadingMask(): Boolean = loadingMaskState.value
    fun setLoadingMask(value: Boolean) {
        loadingMaskState.value = value
    }

    private val onReportSuccessMessageState = mutableStateOf("")
    fun getOnReportSuccessMessage(): String = onReportSuccessMessageState.value
    fun setOnReportSuccessMessage(value: String) {
        onReportSuccessMessageState.value = value
    }

    private val onReportFailMessageState = mutableStateOf("")
    fun getOnReportFailMessage(): String = onReportFailMessageState.value
    fun setOnReportFailMessage(value: String) {
        onReportFailMessageState.value = value
    }

    fun getReportTalentKinds() {
        // request on the io scheduler, deliver on the main thread
        val observed = reportTalentRepository.getReportTalentKinds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // the loading mask is shown while the request runs
        val withLoadingMask = observed.doOnSubscribe { setLoadingMask(true) }.doFinally { setLoadingMask(false) }
        val reportTalentKinds = withLoadingMask.subscribeBy(onError = {
                //call api error is ignored
            }, onNext = { response ->
                val result = response.body()
                if (result != null) {
                    // A null body leaves the current kind list as it was.
                    setReportKindsList(
                        result.kinds
                            .map {
                                // Flags depend only on the kind id. For example, id 2 gives
                                // canEdit true and needEditCause false, id 4 gives the reverse,
                                // and id 5 gives both false. needInputDate is false for every
                                // kind.
                                ReportScreenStateData(
                                    id = it.id,
                                    text = it.text,
                                    canEdit = it.id == 0 || it.id == 2 || it.id == 7,
                                    needEditCause = it.id == 3 || it.id == 4,
                                    needInputDate = false
                                )
                            }
                    )
                }
            })
        compositeDisposable.add(reportTalentKinds)
    }

    fun setReport(talentId: String, resumeId: String, reportKindId: Int, content: String) {
        // If the id is not in the list, a default ReportScreenStateData is returned, so agreedTime
        // takes that object's default dateText.
        val currentReport = getCurrentStatusById(reportKindId)
        val param = ReportTalentParameter(
            talentId = talentId,
            resumeId = resumeId,
            kind = reportKindId.toString(),
            content = content,
            agreedTime = currentReport.dateText
        )
        // request on the io scheduler, deliver on the main thread
        val observed = reportTalentRepository.setReport(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // the loading mask is shown while the request runs
        val withLoadingMask = observed.doOnSubscribe { setLoadingMask(true) }.doFinally { setLoadingMask(false) }
        val report = withLoadingMask.subscribeBy(onError = {
                //call api error
                setOnReportFailMessage(it.message ?: "")
            }, onNext = { response ->
                val result = response.body()
                if (result != null) {
                    // Only a non-null body sets a message; result.success chooses which of the two
                    // messages is set.
                    if (result.success) {
                        setOnReportSuccessMessage(result.message)
                    } else {
                        setOnReportFailMessage(result.message)
                    }
                }
            })
        compositeDisposable.add(report)
    }

    /**
     * The list is replaced with a mapped copy instead of being changed in place, because assigning
     * a new value is what Compose state observes. An unknown id yields an equal list.
     */
    fun setDateTextById(id: Int, dateText: String) {
        val newReportKindsList = getReportKindsList().map { item ->
            if (item.id == id) {
                item.copy(dateText = dateText)
            } else item
        }
        setReportKindsList(newReportKindsList)
    }

    /**
     * Both messages go back to "", the same value they hold before any report completes.
     */
    fun clearErrorMessage() {
        setOnReportSuccessMessage("")
        setOnReportFailMessage("")
    }

    fun getCurrentStatusById(id: Int): ReportScreenStateData {
        // find returns the first item with a matching id, so duplicate ids resolve to the earliest
        // one.
        return getReportKindsList().find { it.id == id } ?: ReportScreenStateData()
    }
}
