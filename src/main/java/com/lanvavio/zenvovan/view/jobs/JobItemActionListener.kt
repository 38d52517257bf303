/*
 * Handles the callbacks from items in the closed-jobs list for CloseJobsFragment2. It works
 * through the fragment's view models, state fields and navigation helpers. Delete, edit and open
 * first check the current store permissions and show a shared toast when the permission is
 * missing. Edit also branches on the account quota style to decide between the editor and a
 * no-quota dialog. Open sets the fragment's pendingAction and job id and then hands off to
 * handleOpenJob. Reload and the refresh listener use the same paging reset.
 */
package com.lanvavio.zenvovan.view.jobs

import app.talent.state.AccountPrefs

import app.compose.lambda.DeleteJobAction

import analytics.AnalyticsTracker

import android.content.Intent
import android.net.Uri

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.view.login.LoginActivity

import app.service.url.AppConfigHolder

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.dialog.SimpleDialog

import app.jobs2.JobsListView

import quota.QuotaType

import toast.GlobalToast

class JobItemActionListener(private val fragment: CloseJobsFragment2) : JobsListView {

    /**
     * A computed getter, so every access fetches permissions again from the use case singleton; a
     * permission change takes effect on the next click.
     */
    private val storePermissions: StorePermissions
        get() = StorePermissionUseCaseImpl.getInstance().getStorePermissions()

    override fun onCreateJob(){
    }

    override fun onDeleteJob(position: Int,jobId :String) {
         // If deleting is allowed, the click is tracked and a delete-style message dialog is shown
         // with a DeleteJobAction for this job id; the return skips the denial toast.
         if (storePermissions.allowDeleteJob) {
             AnalyticsTracker.track(fragment.analyticsTag(), "click_close_more_delete", "screen", "job")
                         fragment.run {
                 MessageDialog.Launcher.show2(
                     requireActivity(), DialogStyle.DeleteJob, null, null, false, DeleteJobAction(jobId, 1, fragment)
                 )
             }
             return
         }
         showToast()
    }


    
    override fun onMoreClick(position: JobsFragment.JobsListType) {
        AnalyticsTracker.track(fragment.analyticsTag(), "click_close_more", "screen", "job")
    }

    
    override fun onLogin(){
        with(fragment) {
            // The login result comes back to the fragment with request code 200.
            startActivityForResult(Intent(context, LoginActivity::class.java), 200)
        }
    }


    
    override fun onEditJob(jobId: String, isClone: Boolean) {

        // The job id and pendingAction are set before the quota check, so they change even when
        // the no-quota dialog is shown instead of the editor.
        if (storePermissions.hasEditPermission()) {
            fragment.run {
                closeJobsViewModel.setJobId(jobId) 
                pendingAction = if (isClone) JobsFragment.JobAction.CLONE_JOB else JobsFragment.JobAction.EDIT_JOB
                val maxQuota = AccountPrefs.InstanceHolder.instance.loadAccountInfo().quotaStyle
                when (maxQuota) {
                    QuotaType.SOME.value-> { 
                        // SOME and ALL behave the same: a clone is refused only when
                        // isArriveJobLimitMax is true, and plain edits always open. For example,
                        // with the limit reached, isClone=true shows NO_QUOTA and isClone=false
                        // opens the editor.
                        when (closeJobsViewModel.isArriveJobLimitMax && isClone) {
                             true -> {
                                 SimpleDialog.show(requireActivity(), DialogStyle.NO_QUOTA)
                            }
                             
                            false -> {
                                AnalyticsTracker.track(analyticsTag(), "click_edit", "screen", "job")
                                openEditJob( jobId, isClone)
                            }
                        }
                    }
                    QuotaType.ALL.value-> {
                        when (closeJobsViewModel.isArriveJobLimitMax && isClone) {
                            true -> {
                                SimpleDialog.show(requireActivity(), DialogStyle.NO_QUOTA)
                            }
                             
                            false -> {
                                AnalyticsTracker.track(analyticsTag(), "click_edit", "screen", "job")
                                openEditJob( jobId, isClone)
                            }
                        }
                    }
                    QuotaType.NO_QUOTA.value-> {
                        // With NO_QUOTA the limit flag is ignored: every clone is refused, and so
                        // is an edit of a blank job id.
                        when (jobId.isEmpty() || isClone) {
                             true -> {
                                 SimpleDialog.show(requireActivity(), DialogStyle.NO_QUOTA)
                            }
                             
                            false -> {
                                AnalyticsTracker.track(analyticsTag(), "click_edit", "screen", "job")
                                openEditJob( jobId, isClone)
                            }
                        }
                    }
                    // NO writes the behavior record first and then applies the same clone rule as
                    // SOME. A quotaStyle that matches no branch leaves the click with no visible
                    // effect.
                    QuotaType.NO.value-> {	                        closeJobsViewModel.writeBehaviorRecord()

                        when (closeJobsViewModel.isArriveJobLimitMax && isClone) {
                        	 true -> {
                            	SimpleDialog.show(requireActivity(), DialogStyle.NO_QUOTA)
                            }
                            
                            false -> {
                                //允许编辑
                                AnalyticsTracker.track(analyticsTag(), "click_edit", "screen", "job")
                                openEditJob( jobId, isClone)
                            }
                        }
                    }
                }
            }
             return
        }
        showToast()
    }

    private fun showToast() {
        fragment.run {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            GlobalToast.showToast(requireActivity(), getString(R.string.toast_accept_msg))
        }
    }

    
    /**
     * The target activity receives the job id and a flag marking the closed-jobs page as the
     * caller; the custom transition is applied right after launch.
     */
    override fun onDataPerformance(jobId: String) {
        fragment.run {
            val intent = Intent()
            intent.setClass(requireContext(), DataPerformanceActivity::class.java)
            intent.putExtra("fromJobClosePage", true)
            intent.putExtra("job_id", jobId)

            startActivity(intent)
            activity?.overridePendingTransition(R.anim.fragment_anim_in, R.anim.fragment_anim_out)
        }
    }

    override fun onReload() {
        fragment.run {
            pageNumber = 1
            closeJobsViewModel.getCloseJobsList(pageNumber)
        }
    }

   
    /**
     * The id is stored in the view model and read back from closeJobsViewModel.jobId for the
     * intent; the result returns with request code 30. Nothing happens if there is no context.
     */
    override fun onPreviewJob(jobId: String){
        fragment.run {
            closeJobsViewModel.setJobId(jobId)
            context?.let {
                startActivityForResult(
                    VacanciesPreviewActivity.createIntent(it, closeJobsViewModel.jobId, false),
                    30
                )
            }
        }
    }


    override fun onFanPage(){
        AppConfigHolder.UrlConfigHolder.instance.urlConfig
        val uri = Uri.parse("https://www.facebook.com/examplepage")
        // startActivity throws ActivityNotFoundException if no installed app can view the URI.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        fragment.startActivity(intent)

    }

    override fun onShare(shareLink: String) {
    }


    override fun onCloseJob(jobId: String, position: Int,isBumpJob: Boolean) {
        if (storePermissions.allowCloseJob) {  
             return
        }
        showToast()
    }

    override fun onOpenJob(position: Int,jobId: String) {
        // After the permission check, the fragment's pendingAction and job id are set, and
        // handleOpenJob then applies the quota rules.
        if (storePermissions.allowOpenJob) {	              with(fragment) {
                pendingAction = JobsFragment.JobAction.OPEN_JOB
                AnalyticsTracker.track(analyticsTag(), "click_close_more_open", "screen", "job")
                closeJobsViewModel.setJobId(jobId)
                val openJobAds =""
                val googleAdvertId = ""

                handleOpenJob(jobId, openJobAds, googleAdvertId)
            }
             return
        }
        showToast()
    }

    override fun onPauseJob(){
    }
    
    override fun onResumeJob(){
    }
    
}
