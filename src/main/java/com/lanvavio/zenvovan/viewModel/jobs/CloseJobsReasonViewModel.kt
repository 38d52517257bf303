/*
 * Holds the answers from a multi-step close-job flow and turns them into one close request.
 * Fragments write the selected reason, day count, platform, thank message and description into the
 * public fields. They then call sendReason with the reasons to validate, which checks each one,
 * builds a CloseJobsParameter from selectReasonType and calls the repository. The outcome arrives
 * through closeJobsResult, while the other three single events carry navigation requests.
 * initViewModel should run before sending, because every request is built with jobId, which starts
 * empty.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.SingleLiveEvent
import app.talent.state.AccountPrefs
import app.state.JobActionState
import com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2

class CloseJobsReasonViewModel(private val jobsRepository: JobsRepository) :
    BaseViewModel() {

    var jobId: String = ""
    var haveAd: Boolean = false
    val disMissSingleEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val nextPageSingleEvent: SingleLiveEvent<CloseJobReasonFragment2.ReasonType> = SingleLiveEvent()
    val backHomePageSingleEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var selectReasonType: CloseJobReasonFragment2.ReasonType = CloseJobReasonFragment2.ReasonType.NONE
    var thankMessage: String = ""
    var selectDayCount: CloseJobReasonFragment.DayCount = CloseJobReasonFragment.DayCount.NONE
    var selectPlatform: CloseJobByOtherPlatformFragment.JobPlatform =
        CloseJobByOtherPlatformFragment.JobPlatform.NONE
    var selectOtherMethodDescription: String = ""

    /**
     * Gets one JobActionState per finished request: success, failure, not logged in, or error.
     */
    var closeJobsResult: SingleLiveEvent<JobActionState> = SingleLiveEvent()

    // Maps the style code sent by the server to the dialog style to show
    private fun getCloseJobMessageDialogStyle(key: String): DialogStyle {
        return when (key) {
            "1" -> DialogStyle.PauseProcessRemind
            "2" -> DialogStyle.PauseFailByDaysRunOut
            else -> DialogStyle.NO_STYLE
        }
    }

    fun initViewModel(jobId: String, haveAd: Boolean) {
        this.jobId = jobId
        this.haveAd = haveAd
    }

    fun backHome() {
        backHomePageSingleEvent.setValue(true)
    }

    fun dismiss() {
        disMissSingleEvent.setValue(true)
    }

    fun nextPage(reasonType: CloseJobReasonFragment2.ReasonType) {
        nextPageSingleEvent.setValue(reasonType)
    }

    /**
     * True only when the reason is BEAR and a day count other than NONE is picked; the thank
     * message is not checked.
     */
    fun isCanSendReasonBy518(): Boolean {
        return this.selectReasonType == CloseJobReasonFragment2.ReasonType.BEAR && this.selectDayCount != CloseJobReasonFragment.DayCount.NONE
    }


    /**
     * For example, platform OTHER with an empty description gives false even when the reason is
     * OTHER_PLATFORM, while any platform other than NONE and OTHER passes without a description.
     */
    fun isCanSendReasonByOtherPlatform(): Boolean {
        val isCorrectPlatform: Boolean = when (this.selectPlatform) {
            CloseJobByOtherPlatformFragment.JobPlatform.NONE -> false
            CloseJobByOtherPlatformFragment.JobPlatform.OTHER -> this.selectOtherMethodDescription.isNotEmpty()
            else -> true
        }

        return this.selectReasonType == CloseJobReasonFragment2.ReasonType.OTHER_PLATFORM && isCorrectPlatform
    }

    /**
     * These two reasons need no further input, so the reason alone decides.
     */
    fun isCanSendReasonByNotFoundOrOther(): Boolean {
        return this.selectReasonType == CloseJobReasonFragment2.ReasonType.NO_FIND ||
                this.selectReasonType == CloseJobReasonFragment2.ReasonType.OTHER
    }

    /**
     * Runs failureAction when a listed reason fails its check or when selectReasonType is NONE,
     * and then no request is sent. Otherwise the result comes later through closeJobsResult. For
     * example, an empty targetReasons with nothing selected passes the check, createCloseJobParam
     * returns null, and failureAction runs.
     */
    fun sendReason(targetReasons: Array<CloseJobReasonFragment2.ReasonType>, failureAction: () -> Unit) {
        if(checkCanSend(targetReasons)) {
            val closeParameter = createCloseJobParam(this.selectReasonType)
            if(closeParameter != null) {
                closeJobs(closeParameter)
            } else {
                failureAction()
            }
        } else {
            failureAction()
        }
    }

    private fun checkCanSend (reasons: Array<CloseJobReasonFragment2.ReasonType>): Boolean {
        reasons.forEach {
            if(checkCanSend(it)) {
                // return@forEach only ends this lambda call and works like continue, while return
                // false leaves the method at the first failing reason; an empty array gives true.
                return@forEach
            } else {
                return false
            }
        }

        return true

    }

    /**
     * The when has no else branch, so adding a ReasonType value forces a new branch here.
     */
    private fun checkCanSend(reason: CloseJobReasonFragment2.ReasonType): Boolean {
        return when(reason) {
            CloseJobReasonFragment2.ReasonType.BEAR -> isCanSendReasonBy518()
            CloseJobReasonFragment2.ReasonType.OTHER_PLATFORM -> isCanSendReasonByOtherPlatform()
            CloseJobReasonFragment2.ReasonType.NO_FIND, CloseJobReasonFragment2.ReasonType.OTHER -> isCanSendReasonByNotFoundOrOther()
            CloseJobReasonFragment2.ReasonType.NONE -> false
        }
    }

    /**
     * Branches on the reason argument but fills the fields from selectReasonType; sendReason
     * passes selectReasonType, so the two match on that path.
     */
    private fun createCloseJobParam(reason: CloseJobReasonFragment2.ReasonType): CloseJobsParameter? {

        return when (reason) {
            CloseJobReasonFragment2.ReasonType.BEAR -> CloseJobsParameter(
                this.jobId,
                this.selectReasonType.apiParam,
                this.thankMessage,
                this.selectDayCount.dayCount
            )
            CloseJobReasonFragment2.ReasonType.OTHER_PLATFORM -> CloseJobsParameter(
                this.jobId,
                this.selectReasonType.apiParam,
                otherPlatform = this.selectPlatform.platform,
                otherMethodDescription = if(this.selectPlatform == CloseJobByOtherPlatformFragment.JobPlatform.OTHER) this.selectOtherMethodDescription else ""
            )
            // Only the job id and reason code are passed; the other fields keep the constructor's
            // defaults.
            CloseJobReasonFragment2.ReasonType.NO_FIND, CloseJobReasonFragment2.ReasonType.OTHER -> CloseJobsParameter(
                this.jobId,
                this.selectReasonType.apiParam
            )
            CloseJobReasonFragment2.ReasonType.NONE -> null
        }
    }
    /**
     * Restores every selection to its starting value; jobId and haveAd are kept.
     */
    fun resetSelected() {
        selectReasonType = CloseJobReasonFragment2.ReasonType.NONE
        thankMessage = ""
        selectDayCount = CloseJobReasonFragment.DayCount.NONE
        selectPlatform = CloseJobByOtherPlatformFragment.JobPlatform.NONE
        selectOtherMethodDescription = ""
    }

    /**
     * The call runs on the io scheduler and is observed on the main thread, so the setValue calls
     * below run there. A response with no body is reported as JobActionError with the response's
     * message. The subscription is added to compositeDisposable.
     */
    private fun closeJobs(closeJobsParameter: CloseJobsParameter) {
        isLoading.setValue(true)
        jobsRepository.CloseJobs(closeJobsParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally clears loading after an emission, an error or disposal.
                isLoading.setValue(false)
            }
            .subscribeBy(
                onError = {
                    isLoading.setValue(false)
                    closeJobsResult.setValue(
                        JobActionState.JobActionError(it.message.toString())
                    )
                },
                onNext = {
                    isLoading.setValue(false)
                    it.body()?.let {
                        // Careers are saved from any parsed body before login or success state is
                        // checked.
                        AccountPrefs.instance.saveCareers(it.careers)

                        val messageDialogStyle = getCloseJobMessageDialogStyle(it.message_data.style)
                        // A logged-out response becomes JobActionErrorNotLogin. Otherwise success
                        // selects the success or failure state, and both carry the dialog style
                        // mapped from message_data.style.
                        if(it.is_login) {
                            if (it.success) {
                                closeJobsResult.setValue(
                                    JobActionState.JobActionSuccess(it, messageDialogStyle)
                                )
                            } else {
                                closeJobsResult.setValue(
                                    JobActionState.JobActionFailure(it, messageDialogStyle)
                                )
                            }
                        } else {
                            // For example, an empty message with content "x" gives
                            // JobActionErrorNotLogin("x").
                            closeJobsResult.setValue(
                                JobActionState.JobActionErrorNotLogin(if(it.message.isNotEmpty()) it.message else it.message_data.content)
                            )
                        }

                    } ?: closeJobsResult.setValue(
                        JobActionState.JobActionError(it.message())
                    )
                }
            )
            .addTo(compositeDisposable)
    }
}
