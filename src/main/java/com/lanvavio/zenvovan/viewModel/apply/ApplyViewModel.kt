/*
 * Loads one apply record by id and hands it to observers, running the repository call on an IO
 * thread and handling its result on the main thread. The loading flag is raised before the request
 * and lowered on error, on each emission and again in doFinally. A null response body posts
 * nothing. Otherwise the login flag decides between publishing the record and posting a NotLogin
 * warning, and a separate VIP check may post a NotVip warning afterwards.
 */
package com.lanvavio.zenvovan.viewModel.apply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyRecordParameter
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult
import com.lanvavio.zenvovan.model.source.repository.apply.ApplyRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.lanvavio.zenvovan.sealed.WarrningStatus as WarningStatus

class ApplyViewModel(
    private val applyRepository: ApplyRepository
) : BaseViewModel() {

    /**
     * Mutable backing field; only this class posts to it, and observers read it through the
     * read-only applyRecord.
     */
    private var _applyRecord = MutableLiveData<ApplyRecordResult>()
    val applyRecord: LiveData<ApplyRecordResult> = _applyRecord

    fun getApplyRecord(id: String) {
        isLoading.postValue(true)
        compositeDisposable.add(
            applyRepository.getApplyRecord(ApplyRecordParameter(id))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.postValue(false) }
            .subscribeBy(
                onError = {
                    isLoading.postValue(false)
                },
                onNext = { response ->
                    isLoading.postValue(false)
                    response.body()?.also {
                        // A response that is not logged in never reaches applyRecord, so observers
                        // keep whatever record was posted before.
                        when (it.isLogin) {
                            true -> _applyRecord.postValue(it)
                            else -> warrningStatus.postValue(WarningStatus.NotLogin)
                        }
                        // This check runs whether or not the user is logged in, so a response that
                        // fails both checks posts NotLogin and then NotVip. If both land before
                        // the main thread runs, LiveData delivers only the latest pending value.
                        if (!it.isVip) warrningStatus.postValue(WarningStatus.NotVip)
                    }
                }))
    }
}
