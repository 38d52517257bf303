/*
 * Backs an open-jobs screen: it loads pages of open jobs, runs a bulk update of all open jobs, and
 * keeps the set of jobs the user has picked for closing. Network calls go through the inherited
 * jobsRepository on the io scheduler and are observed on the main thread. Each call posts its
 * outcome as a state into LiveData and is added to compositeDisposable. The picked jobs live in a
 * map of id to ad flag plus a parallel id list, which the add and remove methods change together;
 * clearing also signals observers through notificationListChange.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.state.JobActionState
import app.state.JobsListState
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.lanvavio.zenvovan.manager.account.Careers

class OpenJobsViewModel(jobsRepository: JobsRepository, storePermissionRepository: StorePermissionUseCaseImpl) :
    JobsBaseViewModel(jobsRepository, storePermissionRepository) {
    var openJobsListResult = MutableLiveData<JobsListState>()
    var updateAllOpenJobsResult = MutableLiveData<JobActionState>()
    /**
     * Carries no data: observers treat each posted Unit as a signal, and within this class it
     * fires when the selection is cleared.
     */
    var notificationListChange = MutableLiveData<Unit>()
    /**
     * Maps a job id to whether that job carries an ad tag; it holds the same ids as
     * onEditSelectList, which keeps them as a list.
     */
    var onEditSelectData = mutableMapOf<String, Boolean>()
    var onEditSelectList = mutableListOf<String>()

    /**
     * Only style "1" selects NOT_VIP; any other value falls back to NO_STYLE.
     */
    private fun getUpdateAllJobsDialogStyle(style: String): DialogStyle {
        return when (style) {
            "1" -> DialogStyle.NOT_VIP
            else -> DialogStyle.NO_STYLE
        }
    }

    /**
     * A repeated id is ignored, so the ad flag from the first add is kept for that job.
     */
    fun addToWaitingCloseJobList(jobId:String, haveAdTag:Boolean){
        if (!onEditSelectList.contains(jobId)){
            onEditSelectData[jobId] = haveAdTag
            onEditSelectList.add(jobId)
        }
    }

    /**
     * Empties both collections and then posts to notificationListChange so observers can redraw.
     */
    fun clearWaitingCloseJobList(){
        onEditSelectData.clear()
        onEditSelectList.clear()
        notificationListChange()
    }

    fun getOpenJobsList(page: Int) {
        val jobParameter = JobsParameter((page).toString())
        checkMemberIsTheSameOrUpdate()
        // A null body posts no state. isLoading is cleared in onNext and again by doFinally, which
        // also runs if the subscription is disposed.
        jobsRepository.OpenJobsList(jobParameter).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(onNext = { response ->
                isLoading.value = false
                val jobsListResult = response.body() as JobsListResult?
                if (jobsListResult != null) {
                    // The quota fields are stored from every non-null body, even when the state
                    // posted is not-logged-in or paused.
                    this.haveJobLimit = jobsListResult.careers.have_job_limit
                    this.remainJobs = jobsListResult.careers.remain_jobs
                    // The plan check reads the careers value cached in AccountPrefs, not the one
                    // in this response. When it equals Careers.SOME, the list is reported as
                    // paused and no placeholder is added.
                    val quotaType = AccountPrefs.instance.loadAccountInfo().careers
                    if (!jobsListResult.isLogin) {
                        openJobsListResult.value = JobsListState.JobsListErrorNotLogin(jobsListResult)
                    } else {
                        if (quotaType == Careers.SOME.value) {
                            openJobsListResult.value = JobsListState.JobsListPlanPause(jobsListResult)
                        } else {
                            // an empty first page still gets one placeholder item: the list's no-open-jobs row (view type 0)
                            if (page == 1 && jobsListResult.data.size == 0) {
                                jobsListResult.data.add(JobsListData(viewType = 0))
                            }
                            openJobsListResult.value = JobsListState.JobsListSuccess(jobsListResult)
                        }
                    }
                }
            }, onError = { error: Throwable ->
                // after three failed attempts the counter is reset and a reload error is reported
                if (this.reloadCount >= 3) {
                    this.reloadCount = 0
                    isLoading.value = false
                    openJobsListResult.value = JobsListState.JobsListErrorReload(error.message.toString())
                } else {
                    // Trace: across the first three errors reloadCount goes 0 to 3, and each of
                    // those errors posts JobsListError; the fourth error finds 3, resets the count
                    // and posts JobsListErrorReload.
                    this.reloadCount += 1
                    isLoading.value = false
                    openJobsListResult.value = JobsListState.JobsListError(error.message.toString())
                }
                error.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    /**
     * The ids are joined in insertion order, which mutableMapOf keeps: picking "12" and then "34"
     * gives "12,34".
     */
    fun getSelectedJobId():String {
        return onEditSelectData.keys.toList().joinToString(",")
    }

    /**
     * Returns true when at least one picked job has its ad flag set, and false for an empty
     * selection.
     */
    fun getSelectedJobHaveAdOrNot():Boolean {
        val result = onEditSelectData.values.filter {
            it == true
        }
        return result.isEmpty().not()
    }

    fun getUpdateAllOpenJobs() {
        isLoading.value = true
        jobsRepository.UpdateAllOpenJobs().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(onNext = { response ->
                isLoading.value = false
                val updateAllOpenJobs = response.body() as JobActionResult?
                if (updateAllOpenJobs != null) {
                    // Careers are saved before the login check, so even a not-logged-in response
                    // updates the cached value that getOpenJobsList reads.
                    AccountPrefs.instance.saveCareers(updateAllOpenJobs.careers)
                    val jobsDialogStyle =
                        getUpdateAllJobsDialogStyle(updateAllOpenJobs.message_data.style)
                    if (!updateAllOpenJobs.is_login) {
                        val text = updateAllOpenJobs.message.ifEmpty {
                            updateAllOpenJobs.message_data.content
                        }
                        updateAllOpenJobsResult.value = JobActionState.JobActionErrorNotLogin(text)
                    } else {
                        // Both the success and failure states carry the whole response and the
                        // dialog style derived from message_data.style.
                        if (updateAllOpenJobs.success) {
                            updateAllOpenJobsResult.value = JobActionState.JobActionSuccess(updateAllOpenJobs,jobsDialogStyle)
                        } else {
                            updateAllOpenJobsResult.value = JobActionState.JobActionFailure(updateAllOpenJobs, jobsDialogStyle)
                        }
                    }
                }
            }, onError = { error: Throwable ->
                isLoading.value = false
                updateAllOpenJobsResult.value = JobActionState.JobActionError(error.message.toString())
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes to it do not reach
     * onEditSelectData.
     */
    fun getWaitingCloseJobList():MutableList<String> {
        return onEditSelectList
    }

    fun notificationListChange(){
        notificationListChange.value = Unit
    }

    /**
     * Removes the id from both collections, and an absent id changes neither. Unlike clearing,
     * this posts no change signal.
     */
    fun removeWaitingCloseJobListItem(jobId:String) {
        onEditSelectData.remove(jobId)
        onEditSelectList.remove(jobId)
    }
}
