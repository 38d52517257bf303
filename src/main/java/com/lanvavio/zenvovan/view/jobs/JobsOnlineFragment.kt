/*
 * Shows the open jobs as a paged list: onResume, action results and the pause calls end in
 * reloadData, which resets to page 1 and asks OpenJobsViewModel for it. The observed list state
 * then fills the adapter or swaps in one placeholder row. page and loadType are shared state:
 * loadType tells showJobsListState which recycler spinner to end, and page decides between append
 * and replace. Row actions go through one JobsActionInterface object that checks store permissions
 * before editing or closing, and opens the close sheet, share chooser, preview or job form.
 */
package com.lanvavio.zenvovan.view.jobs

import com.lanvavio.zenvovan.view.job.JobActivity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.JobsListState
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.JobsFragmentBinding
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.view.jobs.adapter.JobsRecyclerviewAdapter
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The open jobs page of the jobs tab (JobsListFragment, index 0): pages through the open jobs with
 * pull-to-refresh and load-more (JobListRefreshListener), and edits, copies, closes, shares and
 * previews a job from its row.
 */
class JobsOnlineFragment : BaseFragment() {

    /**
     * getInstance always hands out this same fragment, so fields such as page, loadType and the
     * adapter last across every screen that shows it.
     */
    object InstanceHolder {
        val instance = JobsOnlineFragment()
    }

    enum class LoadType {
        NONE,
        LOADMORE,
        REFRESH
    }

    // View models are looked up on each use: this one page object is shown again by later main
    // screens, whose stores hold fresh view models (a cleared one drops its requests).
    val jobsBaseViewModel: JobsBaseViewModel get() = getSharedViewModel()

    val openJobsViewModel: OpenJobsViewModel get() = getViewModel()

    val pauseViewModel: PauseJobProcessViewModel get() = getViewModel()

    /**
     * Created on first use and kept by the fragment, so the adapter and its rows outlive each view
     * re-creation while binding is replaced.
     */
    val jobsAdapter by lazy {
        JobsRecyclerviewAdapter(bottomSheetItems, JobsListFragment.JobsType.ONLINE)
    }

    lateinit var binding: JobsFragmentBinding

    /**
     * Built in onViewCreated only when an activity is attached; that activity must be a
     * BaseActivity or the cast throws.
     */
    var loadingDialog: Dialog? = null

    /**
     * Read by showJobsListState to end the matching spinner, then reset to NONE; NONE means there
     * is no spinner to stop.
     */
    var loadType = LoadType.NONE

    /** One-based page of the open jobs list. */
    var page = 1

    /** Opens the close-job sheet; its result reloads the list. */
    var closeJobsLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JobsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each return to the page reloads from page 1, so changes made in other screens show
        // without a manual refresh.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close sheet's result reloads the list whatever result code it returns.
        closeJobsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { reloadData() }
        activity?.let { loadingDialog = (it as BaseActivity).createLoadingDialog(it) }

        // The adapter gets the action object before the recycler shows it, so the first rows bound
        // already report to this page.
        jobsAdapter.jobsActionInterface = actions
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@JobsOnlineFragment.context)
            setLoadingListener(JobListRefreshListener(this@JobsOnlineFragment))
            adapter = jobsAdapter
        }

        openJobsViewModel.isLoading.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value as not loading.
            if (it == true) loadingDialog?.show() else loadingDialog?.dismiss()
        }
        openJobsViewModel.openJobsListResult.observe(viewLifecycleOwner) { showJobsListState(it) }
        // The pause result reloads whatever it holds, so the list shows the paused-plan row or the
        // jobs as the next load reports.
        pauseViewModel.pauseProcessResult.observe(viewLifecycleOwner) { reloadData() }
        // The page's button updates every open job (app/dispatch4/DialogClickListener, else kind);
        // its answer shows the server's message and, on success, reloads the list
        // (app/zenvovan/callbacks/DispatchingLambda kind 19).
        binding.button.setOnClickListener { openJobsViewModel.getUpdateAllOpenJobs() }
        openJobsViewModel.updateAllOpenJobsResult.observe(viewLifecycleOwner) {
            showToast(it.toViewData().message)
            if (it is app.state.JobActionState.JobActionSuccess) reloadData()
        }
        // Restarting the plan also reloads, which replaces the paused-plan row with the result of
        // a fresh page 1.
        pauseViewModel.openJobPauseProcessResult.observe(viewLifecycleOwner) { reloadData() }
    }

    /**
     * Stops the spinner of the last request, then fills the list from [state]: the jobs on
     * success (page 1 replaces, later pages append), else one placeholder row whose view type
     * picks its layout (0 no data, 2 paused plan, 98 not logged in, 99 no network, 100 failed
     * three times).
     */
    fun showJobsListState(state: JobsListState) {
        // The spinner is ended before the state is looked at, so it stops on errors as well as on
        // success.
        when (loadType) {
            LoadType.LOADMORE -> binding.recyclerView.loadMoreComplete()
            LoadType.REFRESH -> binding.recyclerView.refreshComplete()
            else -> {}
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (loadType == LoadType.LOADMORE && state !is JobsListState.JobsListSuccess && page > 1) page--
        loadType = LoadType.NONE
        val recyclerView = binding.recyclerView
        // Paging gestures are switched back on for each state; only the not-logged-in and paused
        // branches turn them off, so those placeholders can't be pulled or paged.
        recyclerView.setLoadingMoreEnabled(true)
        recyclerView.setPullRefreshEnabled(true)
        val host = parentFragment as? JobsListFragment
        when (state) {
            is JobsListState.JobsListSuccess -> {
                val data = state.data
                // The limit flags go to the shared view model, where onEditJob reads
                // isArriveJobLimitMax before a copy.
                jobsBaseViewModel.setArriveJobLimitMaxParameter(data.careers.have_job_limit, data.careers.remain_jobs)
                if (page > 1) {
                    // Example: page 2 bringing ten jobs appends them after the rows of page 1,
                    // while any page-1 result replaces the whole list.
                    jobsAdapter.dataList.addAll(data.data)
                } else {
                    jobsAdapter.dataList = data.data
                }
                host?.setCreateButtonVisible(data.isLogin)
                host?.updateJobLimitUi(data.careers)
            }
            is JobsListState.JobsListErrorNotLogin -> {
                recyclerView.setLoadingMoreEnabled(false)
                recyclerView.setPullRefreshEnabled(false)
                jobsAdapter.dataList = arrayListOf(JobsListData(viewType = 98))
                host?.setCreateButtonVisible(false)
            }
            is JobsListState.JobsListPlanPause -> {
                recyclerView.setLoadingMoreEnabled(false)
                recyclerView.setPullRefreshEnabled(false)
                jobsAdapter.dataList = arrayListOf(JobsListData(viewType = 2))
            }
            is JobsListState.JobsListErrorReload -> {
                // On a later page the rows already shown stay, and only the toast reports the
                // error.
                if (page == 1) jobsAdapter.dataList = arrayListOf(JobsListData(viewType = 100))
                showToast(state.message)
            }
            is JobsListState.JobsListError -> {
                if (page == 1) jobsAdapter.dataList = arrayListOf(JobsListData(viewType = 99))
                showToast(state.message)
            }
            is JobsListState.JobsListFailure -> {
                if (page == 1) jobsAdapter.dataList = arrayListOf(JobsListData(viewType = 0))
            }
            is JobsListState.JobsListErrorNoData -> {}
        }
        // One full notify after each state covers replacing, appending and the placeholder rows
        // alike.
        jobsAdapter.notifyDataSetChanged()
    }

    /** Reloads from page 1. */
    public override fun reloadData() {
        page = 1
        openJobsViewModel.getOpenJobsList(page)
    }

    /** Opens the job form for [jobId] (copied when [isClone]). */
    fun openJobDetail(jobId: String, isClone: Boolean) {
        activity?.let {
            // createIntent can return null, and then nothing opens.
            JobActivity.createIntent(it, jobId, isClone)?.let { intent -> startActivityForResult(intent, 30) }
        }
    }

    private fun showNoPermissionToast() {
        CustomToast().show(requireActivity(), getString(R.string.no_permission))
    }

    private val actions = object : JobsActionInterface {
        // A getter, so the permissions are fetched again on each action instead of once when this
        // object is created.
        private val storePermissions get() = StorePermissionUseCaseImpl.getInstance().getStorePermissions()

        override fun onDeleteJob(position: Int, jobId: String) {
            if (!storePermissions.allowDeleteJob) showNoPermissionToast()
        }

        override fun onOpenJob(position: Int, jobId: String) {
            if (!storePermissions.allowOpenJob) showNoPermissionToast()
        }

        override fun onCloseJob(jobId: String, position: Int, fromPass: Boolean) {
            if (storePermissions.allowCloseJob) {
                // The launcher is null until onViewCreated has run, and in that case the launch is
                // skipped.
                closeJobsLauncher?.launch(CloseJobBottomSheetActivity.createIntent(requireContext(), jobId, fromPass))
            } else {
                showNoPermissionToast()
            }
        }

        override fun onShareLink(shareLink: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareLink)
            startActivityForResult(Intent.createChooser(intent, "分享"), 99)
        }

        override fun onCancelDelete() {}

        override fun onJobPerformance(jobId: String) {
            val intent = Intent()
            intent.setClass(requireContext(), DataPerformanceActivity::class.java)
            intent.putExtra("job_id", jobId)
            startActivity(intent)
        }

        override fun onEditJob(jobId: String, clone: Boolean) {
            // Editing and copying both need edit permission; without it the toast shows and
            // nothing opens.
            if (!storePermissions.hasEditPermission()) {
                showNoPermissionToast()
                return
            }
            // A copy at the job limit opens the parent page's add-job flow instead of the form,
            // since the copy would add one more open job.
            if (clone && jobsBaseViewModel.isArriveJobLimitMax()) {
                (parentFragment as? JobsListFragment)?.openAddJob()
                return
            }
            openJobDetail(jobId, clone)
        }

        override fun onPreviewJob(jobId: String) {
            context?.let {
                // isOpen = true marks the preview as coming from the open list.
                startActivityForResult(VacanciesPreviewActivity.createIntent(it, jobId, isOpen = true), 30)
            }
        }

        override fun onFacebookClick() {
            // Hands a fixed page to whatever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/jobsite.example")))
        }

        override fun onLoginRequired() {
            startActivityForResult(Intent(context, LoginActivity::class.java), 200)
        }

        override fun onRefresh() {
            reloadData()
        }

        override fun onDismissDialog() {}

        override fun onDialogCancel() {}

        override fun onTabSelected(position: JobsListFragment.JobsType) {}

        override fun onAddJob() {
            jobsBaseViewModel.onAddJobClick()
        }

        override fun onPausePlan() {
            pauseViewModel.pauseProcess()
        }

        override fun onStartPlan() {
            pauseViewModel.openJobPauseProcess()
        }
    }

    companion object {
        /** The open list's action sheet, in the order it shows. */
        val bottomSheetItems = listOf(
            BaseBTSDialogItem("編輯", R.drawable.svg_icon_edit_jobs),
            BaseBTSDialogItem("複製", R.drawable.svg_icon_copy_jobs),
            BaseBTSDialogItem("關閉", R.drawable.svg_icon_close_jobs),
            BaseBTSDialogItem("分享", R.drawable.svg_icon_share_jobs),
        )

        /**
         * Every caller gets the one object in InstanceHolder.
         */
        fun getInstance(): JobsOnlineFragment = InstanceHolder.instance
    }
}
