/*
 * Loads an interview record and changes an interview's status through the repository, publishing
 * each outcome as state LiveData. getDetail posts InterviewRecordState.Success with the response
 * body, or Error on failure. It also sets the base class's warning status to NotVip when the
 * record is not flagged VIP. changeInterviewStatus sends a fixed status value for the given id and
 * posts Success or Failure according to the response's success flag, or Error on failure. Both
 * calls run on an IO thread, deliver on the main thread and keep their subscriptions in the
 * composite disposable.
 */
package com.lanvavio.zenvovan.viewModel.zalmeLinDetail

import androidx.lifecycle.MutableLiveData
import app.state.ChangeInterviewStatusState
import app.state.InterviewRecordState
import com.lanvavio.zenvovan.sealed.WarrningStatus as WarningStatus
import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewRecord
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class ZalmeLinDetailViewModel(var zalmeLinRepository: ZalmeLinRepository) : BaseViewModel() {
    /**
     * Public and mutable, so views can both observe these and replace them.
     */
    var detailResult = MutableLiveData<InterviewRecordState>()
    var changeInterivewResult = MutableLiveData<ChangeInterviewStatusState>()


    fun changeInterviewStatus(id: String) {
        isLoading.value = true
        // The status sent is always "4"; only the id varies between calls.
        val param = ChangeInterviewStatusParameter(id = id, status = "4")
        val disposable =  zalmeLinRepository.changeInterviewStatus(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .doFinally {
                // doFinally also runs when the stream terminates or is disposed, so loading is
                // cleared even if the subscription is disposed before any response arrives.
                isLoading.value = false
            }
            .subscribeBy(
                onNext = {
                    isLoading.value = false
                    it.body()?.let { data ->
                        if (data.success) {
                            changeInterivewResult.value = ChangeInterviewStatusState.Success(data)
                        } else {
                            // A failed response passes only its message to Failure, unlike
                            // Success, which carries the whole response.
                            changeInterivewResult.value = ChangeInterviewStatusState.Failure(data.message)
                        }
                    }
                },
                onError = {
                    isLoading.value = false
                    changeInterivewResult.value = ChangeInterviewStatusState.Error(it.message.toString())
                }
            )
        compositeDisposable.add(disposable)
    }

    fun getDetail(interviewId: String) {
        isLoading.value = true
        val param = InterviewRecord(interviewId)
        val disposable = zalmeLinRepository.getInterviewRecord(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .doFinally {
                isLoading.value = false
            }
            .subscribeBy(
                onNext = {
                    isLoading.value = false
                    it.body()?.let { data ->
                        detailResult.value = InterviewRecordState.Success(data)
                        // The Success state is posted first either way. The NotVip warning is only
                        // ever set here, never cleared, and a null body sets neither.
                        if(!data.isVip) {
                            warrningStatus.value = WarningStatus.NotVip
                        }
                    }
                },
                onError = {
                    isLoading.value = false
                    detailResult.value = InterviewRecordState.Error(it.message.toString())
                }
            )
        compositeDisposable.add(disposable)
    }
}
