package com.lanvavio.zenvovan.view.jobs

/**
 * The actions a row of a jobs list (JobsRecyclerviewAdapter) asks of the list page that shows it:
 * the open list (JobsOnlineFragment) and the closed list (JobsOfflineFragment).
 */
interface JobsActionInterface {
    fun onDeleteJob(position: Int, jobId: String)
    fun onOpenJob(position: Int, jobId: String)
    fun onCloseJob(jobId: String, position: Int, fromPass: Boolean)
    fun onShareLink(shareLink: String)
    fun onCancelDelete()
    fun onJobPerformance(jobId: String)
    fun onEditJob(jobId: String, clone: Boolean)
    fun onPreviewJob(jobId: String)
    fun onFacebookClick()
    fun onLoginRequired()
    fun onRefresh()
    fun onDismissDialog()
    fun onDialogCancel()
    fun onTabSelected(position: JobsListFragment.JobsType)

    /** The add-job button of the empty open list. */
    fun onAddJob() {}

    /** The pause-plan text of the empty open list. */
    fun onPausePlan() {}

    /** The restart button of the paused-plan row. */
    fun onStartPlan() {}
}
