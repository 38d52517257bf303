/*
 * Validates the first step of a job edit form against the server and exposes the outcome as
 * observable state. checkJobEditStep1 turns the form into a request and runs the repository call
 * on an IO thread. Back on the main thread, it clears the loading flag and posts an Error, Success
 * or Failure state into checkJobStep1Result. The subscription is held in the base class's
 * composite disposable.
 */
package com.lanvavio.zenvovan.viewModel.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.form.model.EditJobParameter
import app.state.CheckJobEditStep1State
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep1Parameter
import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.view.job.JobActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class EditJobBaseInfoViewModel(private val jobRepository: JobRepository) : BaseViewModel() {

    /**
     * Written only inside the subscription callbacks; observers read it through the read-only
     * checkJobStep1Result.
     */
    private val _checkJobStep1Result = MutableLiveData<CheckJobEditStep1State>()
    val checkJobStep1Result: LiveData<CheckJobEditStep1State>
        get() = _checkJobStep1Result

    /**
     * Builds the full save parameter with step "1" and an empty doubleCheck, then keeps only its
     * job id and base-info section for the step-1 request.
     */
    private fun getCheckJobEditStep1(editJobParameter: EditJobParameter): CheckJobEditStep1Parameter {
        val saveParameter = editJobParameter.toSaveJobParameter(step = "1", doubleCheck = "")
        return CheckJobEditStep1Parameter(
            id = saveParameter.jobId,
            saveJobBaseInfoData = saveParameter.baseInfoData
        )
    }

    /**
     * checkMode is passed unchanged into Success or Failure, so the observer knows which exit
     * action started the check. A response with a null body clears loading but posts no state.
     */
    fun checkJobEditStep1(editJobParameter: EditJobParameter, checkMode: JobActivity.ExitAction) {
        isLoading.value = true
        val parameter = getCheckJobEditStep1(editJobParameter)
        val disposable = jobRepository.checkJobEditStep1(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    isLoading.value = false
                    _checkJobStep1Result.value =
                        CheckJobEditStep1State.Error(it.message.toString())
                },
                onNext = {
                    isLoading.value = false
                    it.body()?.let { data ->
                        if (data.success) {
                            _checkJobStep1Result.value =
                                CheckJobEditStep1State.Success(data, checkMode)
                        } else {
                            _checkJobStep1Result.value =
                                CheckJobEditStep1State.Failure(data, checkMode)
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }
}
