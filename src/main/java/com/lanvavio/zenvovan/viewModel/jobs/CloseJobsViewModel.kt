/*
 * Loads closed jobs a page at a time, tracks which closed jobs are picked for reopening, and sends
 * delete and reopen requests, posting each outcome to LiveData or SingleLiveEvent fields. Every
 * request runs on the IO scheduler, delivers on the main thread, is added to compositeDisposable,
 * and clears isLoading in both its handler and doFinally. The selection list is shared state: add
 * and remove calls build it, getSelectedJobId joins it, and a successful reopen clears it and
 * signals notificationListChange. Each list load also refreshes the inherited haveJobLimit and
 * remainJobs that isArriveJobLimitMax reads.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.state.JobActionState
import app.state.JobsListState

import app.talent.state.AccountPrefs

import app.ui.SingleLiveEvent

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle

import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl

import androidx.lifecycle.MutableLiveData
class CloseJobsViewModel(jobsRepository: JobsRepository, storePermissionRepository: StorePermissionUseCaseImpl) : JobsBaseViewModel(jobsRepository, storePermissionRepository) {

    var closeJobsListResult = MutableLiveData<JobsListState>()
    var deleteJobsResult = SingleLiveEvent<JobActionState>()
    var openJobsResult = SingleLiveEvent<JobActionState>()
    /**
     * Job ids picked for reopening, kept free of duplicates by addToWaitingOpenJobList;
     * getWaitingOpenJobList hands out this same list, so callers can change it directly.
     */
    var onEditSelectList = mutableListOf<String>()
    /**
     * Carries no data and only signals that the selection changed; it is set by
     * clearWaitingOpenJobList and notificationListChange().
     */
    var notificationListChange = MutableLiveData<Unit>()

    /**
     * 處理 messageStyle 並回傳 DialogStyle
     *
     * @param [messageStyle]
     * @return [DialogStyle]
     */
    private fun getOpenJobsMessageStyle(messageStyle: String): DialogStyle {
        // Turns the server's message_data.style code into a dialog, e.g. "2" gives
        // OpenJobDoubleCheck; any code outside "1" to "4" gives NO_STYLE.
        return when (messageStyle) {
            "1" -> {
                DialogStyle.NOT_VIP
            }
            "2" -> {
                DialogStyle.OpenJobDoubleCheck
            }
            "3" -> {
                DialogStyle.CannotPostJob
            }
            "4" -> {
                DialogStyle.WarringJob
            }
            else -> {
                DialogStyle.NO_STYLE
            }
        }
    }

    fun addToWaitingOpenJobList(jobId: String) {
        // The contains check costs a linear scan but keeps each id in the list at most once.
        if (!onEditSelectList.contains(jobId)) {
            onEditSelectList.add(jobId)
        }
    }

    fun clearWaitingOpenJobList() {
        // Clearing also notifies observers, unlike removeWaitingOpenJobListItem, which changes the
        // list silently.
        onEditSelectList.clear()
        notificationListChange.value = Unit
    }

    fun getCloseJobsList(pageIndex: Int) {
        // The page number is sent as a string, and page 1 is also the one that gets the
        // placeholder row.
        val param = JobsParameter(pageIndex.toString())
        // Runs the permission use case's member check before each page request.
        checkMemberIsTheSameOrUpdate()
        compositeDisposable.add(
            this.jobsRepository.CloseJobsList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.value = false }
                .subscribe({ data ->
                    isLoading.value = false
                    // The limit fields are updated from careers whether or not the user is logged
                    // in; e.g. have_job_limit true with remain_jobs 0 makes isArriveJobLimitMax
                    // return true.
                    data.body()?.let {
                        val careers = it.careers
                        haveJobLimit = careers.have_job_limit
                        remainJobs = careers.remain_jobs
                    }
                    val jobsListResult = data.body()
                    // A null body posts nothing, so observers receive no state for that page.
                    jobsListResult?.let {
                        if (it.isLogin) {
                            // An empty first page gets one placeholder, the list's no-closed-jobs
                            // row (view type 0); later empty pages stay empty.
                            if (pageIndex == 1 && it.data.size == 0) {
                                it.data.add(JobsListData(viewType = 0))
                            }
                            closeJobsListResult.value = JobsListState.JobsListSuccess(it)
                        } else {
                            closeJobsListResult.value = JobsListState.JobsListErrorNotLogin(it)
                        }
                    }
                }, { throwable ->
                    // Below three failures the reload counter grows; at three it is reset
                    if (reloadCount >= 3) {
                        reloadCount = 0
                        isLoading.value = false
                        // Traced from zero: the first three errors post JobsListError and raise
                        // the count to 1, 2 and 3; the fourth sees 3, posts JobsListErrorReload
                        // and resets it. A successful load does not touch the count here.
                        closeJobsListResult.value = JobsListState.JobsListErrorReload(throwable.message.toString())
                    } else {
                        reloadCount += 1
                        isLoading.value = false
                        closeJobsListResult.value = JobsListState.JobsListError(throwable.message.toString())
                    }
                    // Both error branches log the throwable.
                    logging.ErrorLogger.log(throwable)
                })
        )
    }

    fun notificationListChange() {
        notificationListChange.value = Unit
    }

    fun removeWaitingOpenJobListItem(jobId: String) {
        onEditSelectList.remove(jobId)
    }

    fun getSelectedJobId(): String {
        // Joins the selected ids with commas, e.g. ["12", "34"] becomes "12,34".
        return onEditSelectList.joinToString(separator = ",")
    }

    fun getWaitingOpenJobList(): MutableList<String> {
        return onEditSelectList
    }

    fun setDeleteJobs(jobId: String) {
        isLoading.value = true
        val param = DeleteJobsParameter(jobId)
        compositeDisposable.add(
            jobsRepository.DeleteJobs(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.value = false }
                .subscribe({ data ->
                    isLoading.value = false
                    val result = data.body()
                    result?.let {
                        val jobActionResult = it
                        if (jobActionResult.is_login) {
                            if (jobActionResult.success) {
                                // Deleting has no style code to map, so both success and failure
                                // carry NO_STYLE.
                                deleteJobsResult.value = JobActionState.JobActionSuccess(jobActionResult, DialogStyle.NO_STYLE)
                            } else {
                                deleteJobsResult.value = JobActionState.JobActionFailure(jobActionResult, DialogStyle.NO_STYLE)
                            }
                        } else {
                            var message = jobActionResult.message
                            // When the user is not logged in, the top-level message is used; if it
                            // is empty, message_data.content is used instead.
                            if (message.isEmpty()) {
                                message = jobActionResult.message_data.content
                            }
                            deleteJobsResult.value = JobActionState.JobActionErrorNotLogin(message)
                        }
                    }
                }, { throwable ->
                    isLoading.value = false
                    deleteJobsResult.value = JobActionState.JobActionError(throwable.message.toString())
                })
        )
    }

    fun setOpenJobs(jobId: String, double_check: String = "", forbidDoubleCheck: String = "") {
        isLoading.value = true
        // double_check and forbidDoubleCheck default to empty strings and go to the request
        // unchanged.
        val params = OpenJobsParameter(jobId, double_check, forbidDoubleCheck)
        compositeDisposable.add(
            jobsRepository.OpenJobs(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe({ data ->
                    isLoading.value = false
                    val result = data.body()
                    result?.let {
                        val jobActionResult = it
                        // Careers are saved for every non-null body, before is_login or success is
                        // checked.
                        AccountPrefs.instance.saveCareers(jobActionResult.careers)
                        // The style is resolved once, before branching, so the success and failure
                        // states both carry it.
                        val messageStyle = getOpenJobsMessageStyle(jobActionResult.message_data.style)
                        if (jobActionResult.is_login) {
                            if (jobActionResult.success) {
                                // The selection is cleared, and notificationListChange fires,
                                // before openJobsResult is posted.
                                clearWaitingOpenJobList()
                                openJobsResult.value = JobActionState.JobActionSuccess(jobActionResult, messageStyle)
                            } else {
                                openJobsResult.value = JobActionState.JobActionFailure(jobActionResult, messageStyle)
                            }
                        } else {
                            var message = jobActionResult.message
                            if (message.isEmpty()) {
                                message = jobActionResult.message_data.content
                            }
                            openJobsResult.value = JobActionState.JobActionErrorNotLogin(message)
                        }
                    }
                }, { throwable ->
                    isLoading.value = false
                    // Network or parsing failures post JobActionError, and unlike list loading,
                    // this path does no retry counting or logging.
                    openJobsResult.value = JobActionState.JobActionError(throwable.message.toString())
                })
        )
    }
}
