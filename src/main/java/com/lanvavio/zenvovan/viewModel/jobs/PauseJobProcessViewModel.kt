/*
 * Sends a pause-process request to the jobs repository in one of two modes and reports the outcome
 * as a PauseProcessState. openJobPauseProcess sends mode "2" and posts to
 * openJobPauseProcessResult, while pauseProcess sends mode "1" and posts to pauseProcessResult, so
 * each caller observes its own result. Both save the returned careers to AccountPrefs and clear
 * isLoading in onNext, onError and doFinally. Both also add their subscription to
 * compositeDisposable.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.state.PauseProcessState
import app.talent.state.AccountPrefs
import app.ui.SingleLiveEvent
import com.lanvavio.zenvovan.model.data.callApiParameter.PauseProcessParameter
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class PauseJobProcessViewModel(private val jobsRepository: JobsRepository) : BaseViewModel() {
    var pauseProcessResult = SingleLiveEvent<PauseProcessState>()
    var openJobPauseProcessResult = SingleLiveEvent<PauseProcessState>()

    /**
     * Only style "1" selects PauseProcessByCustomService; any other value gives NO_STYLE.
     */
    private fun getOpenJobPauseDialogStyle(style: String): DialogStyle {
        return when (style) {
            "1" -> DialogStyle.PauseProcessByCustomService
            else -> DialogStyle.NO_STYLE
        }
    }


    fun openJobPauseProcess() {
        isLoading.value = true
        // This local val shadows the PauseProcessParameter class name, and its mode is passed on
        // in the Success state.
        val PauseProcessParameter = PauseProcessParameter("2")
        jobsRepository.PauseProcess(PauseProcessParameter).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(onNext = { response ->
                isLoading.value = false
                val pauseProcessResult = response.body() as PauseProcessResult?
                if (pauseProcessResult != null) {
                    // Careers are saved from every non-null body before the login and success
                    // checks run.
                    AccountPrefs.instance.saveCareers(pauseProcessResult.careers)
                    val openJobPauseDialogStyle =
                        getOpenJobPauseDialogStyle(pauseProcessResult.message_data.style)
                    // The branches split three ways. Logged in and successful gives Success, and
                    // not logged in gives ErrorNotLogin whatever success says. The last branch is
                    // reached only when logged in but unsuccessful. A null body posts nothing.
                    if (pauseProcessResult.is_login && pauseProcessResult.success) {
                        openJobPauseProcessResult.setValue(
                            PauseProcessState.Success(
                                pauseProcessResult,
                                PauseProcessParameter.mode,
                                openJobPauseDialogStyle
                            )
                        )
                    } else if (!pauseProcessResult.is_login) {
                        openJobPauseProcessResult.value = PauseProcessState.ErrorNotLogin(pauseProcessResult)

                    } else if (!pauseProcessResult.success) {
                        openJobPauseProcessResult.setValue(
                            PauseProcessState.Failure(
                                pauseProcessResult,
                                openJobPauseDialogStyle
                            )
                        )
                    }
                }
            }, onError = {
                isLoading.value = false
                openJobPauseProcessResult.value = PauseProcessState.Error(it.message.toString())
            })
            .addTo(compositeDisposable)
    }


    /**
     * Unlike openJobPauseProcess, any logged-in response is reported as Success with NO_STYLE, and
     * message_data.style is not read.
     */
    fun pauseProcess() {
        isLoading.value = true
        val PauseProcessParameter = PauseProcessParameter("1")
        jobsRepository.PauseProcess(PauseProcessParameter).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(onNext = { response ->
                isLoading.value = false
                val pauseProcessResult = response.body() as PauseProcessResult?
                if (pauseProcessResult != null) {
                    AccountPrefs.instance.saveCareers(pauseProcessResult.careers)
                    if (!pauseProcessResult.is_login) {
                        // The this prefix is needed because the local val pauseProcessResult
                        // shadows the field of the same name.
                        this.pauseProcessResult.value = PauseProcessState.ErrorNotLogin(pauseProcessResult)
                    } else {
                        this.pauseProcessResult.setValue(
                            PauseProcessState.Success(
                                pauseProcessResult,
                                PauseProcessParameter.mode,
                                DialogStyle.NO_STYLE
                            )
                        )
                    }
                }
            }, onError = {
                isLoading.value = false
                pauseProcessResult.value = PauseProcessState.Error(it.message.toString())
            })
            .addTo(compositeDisposable)
    }
}
