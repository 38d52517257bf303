/*
 * Shows a paged, pull-to-refresh list of jobs that are not open, fetched page by page through
 * CloseJobsViewModel.getCloseJobsList. The gesture handlers set currentPage and loadType before
 * each request. The list-result observer reads both to stop the matching indicator and to decide
 * whether to replace or append rows. Row actions come from the adapter through one
 * JobsActionInterface, and each checks the store permissions first. Opening goes through
 * startOpenJob, which branches on the account's careers value. A successful open or delete reloads
 * from page 1, and server refusals are shown through ShowMessageHelper.
 */
package com.lanvavio.zenvovan.view.jobs

import com.lanvavio.zenvovan.view.job.JobActivity
import account.AccountManagerProvider
import app.common.ViewUtils
import app.dialog.showHintDialog
import app.state.JobActionState
import app.state.JobsListState
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import app.state.PauseProcessState
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.JobsFragmentBinding
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog.Companion.showCustomCheckDialog
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.showMessageData.MessageAlertActionFactory
import com.lanvavio.zenvovan.utils.showMessageData.ShowMessageHelper
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.view.jobs.adapter.JobsRecyclerviewAdapter
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JobsOfflineFragment : BaseFragment() {

    companion object {
        val bottomSheetItems = listOf(
            BaseBTSDialogItem("複製", R.drawable.svg_icon_copy_jobs),
            BaseBTSDialogItem("開啟", R.drawable.svg_icon_open_jobs),
            BaseBTSDialogItem("刪除", R.drawable.svg_icon_delete_jobs)
        )

        /**
         * Returns the one instance held by InstanceHolder, created the first time that object is
         * touched. Every caller gets the same fragment, so fields such as currentPage, loadType
         * and the adapter's rows carry over between displays.
         */
        fun getInstance(): JobsOfflineFragment = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = JobsOfflineFragment()
    }

    /**
     * Records which gesture started the pending list request. It stays NONE until the first pull
     * or scroll, so the reloads from resume, delete or open stop neither indicator until then.
     */
    enum class LoadType {
        NONE,
        LOADMORE,
        REFRESH
    }

    // View models are looked up on each use: this one page object is shown again by later main
    // screens, whose stores hold fresh view models (a cleared one drops its requests).
    private val sharedViewModel: JobsBaseViewModel get() = getSharedViewModel()

    /**
     * Public because JobsOfflinePreviewCallback reads its jobId. Row actions write jobId before
     * the asynchronous steps that read it back: the double-check alert, the pause-process confirm
     * and the preview.
     */
    val closeJobsViewModel: CloseJobsViewModel get() = getViewModel()

    private val pauseJobProcessViewModel: PauseJobProcessViewModel get() = getViewModel()

    /**
     * Built once per fragment object, so it and its rows outlive view recreation. Its
     * jobsActionInterface is assigned again in each onViewCreated.
     */
    private val jobsAdapter by lazy {
        JobsRecyclerviewAdapter(bottomSheetItems, JobsListFragment.JobsType.OFFLINE)
    }

    /**
     * Set in onCreateView. onViewCreated and all observers need it, so it must not be touched
     * before the view exists.
     */
    private lateinit var binding: JobsFragmentBinding

    /**
     * Stays null if onViewCreated runs without an activity. The host must be a BaseActivity, or
     * the cast fails.
     */
    private var loadingDialog: Dialog? = null

    /**
     * The 1-based page last requested. Every reload path sets it to 1 before calling
     * getCloseJobsList.
     */
    private var currentPage: Int = 1

    var loadType = LoadType.NONE

    /**
     * Null until onViewCreated builds it. Until then, showMessage does nothing.
     */
    private var messageHelper: ShowMessageHelper? = null

    /**
     * Set to OPEN_JOB, EDIT_JOB or CLONE_JOB by row actions. It is cleared to NONE only when an
     * open request is refused.
     */
    private var keepGoingAction = JobsListFragment.KeepGoingAction.NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = JobsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, so the list is replaced rather than appended to.
        currentPage = 1
        closeJobsViewModel.getCloseJobsList(currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Pull-down calls onRefresh and scrolling to the end calls onLoadMore. Each one sets
        // loadType first, so the list observer knows which indicator to stop.
        binding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                loadType = LoadType.REFRESH
                currentPage = 1
                closeJobsViewModel.getCloseJobsList(currentPage)
            }

            override fun onLoadMore() {
                loadType = LoadType.LOADMORE
                // Incremented before the request and lowered again if the request fails, so a
                // failed load-more retries that page on the next try.
                currentPage++
                closeJobsViewModel.getCloseJobsList(currentPage)
            }
        })

        // The factory pairs each DialogStyle with its alert. ShowMessageHelper picks the pair
        // whose style matches the message it is given.
        val factory = MessageAlertActionFactory(requireActivity())
        // Toasts and the alerts of the server's messages (its refusals) about this page's jobs.
        messageHelper = ShowMessageHelper.Builder(requireActivity())
            .setToastAction { CustomToast().show(requireActivity(), it) }
            .setAlertDialogStyleActionPairList(listOf(
                factory.createDialogStyleActionPair(DialogStyle.NO_STYLE),
                factory.createDialogStyleActionPair(DialogStyle.NOT_VIP),
                // Opening again once the user confirms the server's double check.
                factory.createDialogStyleActionPair(DialogStyle.OpenJobDoubleCheck, dialogOk = { closeJobsViewModel.setOpenJobs(closeJobsViewModel.jobId, "1") }),
                factory.createDialogStyleActionPair(DialogStyle.CannotPostJob),
                factory.createDialogStyleActionPair(DialogStyle.WarringJob),
            ))
            .build()
        // The loading dialog is shown and hidden by the isLoading observer below.
        activity?.let {
            loadingDialog = (it as BaseActivity).createLoadingDialog(it)
        }

        // The layout manager and the action interface are set before the adapter is attached.
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@JobsOfflineFragment.context)


            jobsAdapter.jobsActionInterface = object : JobsActionInterface {

                // Read again on every action, so a change in store permissions applies without
                // rebuilding the list.
                fun getStorePermissions(): StorePermissions {
                    return StorePermissionUseCaseImpl.getInstance().getStorePermissions()
                }

                fun showNoPermissionToast() {
                    CustomToast().show(requireActivity(), getString(R.string.no_permission))
                }

                override fun onDeleteJob(position: Int, jobId: String) {
                    // Without allowDeleteJob, nothing is logged and no confirm appears; only the
                    // no-permission toast shows.
                    if (this.getStorePermissions().allowDeleteJob) {
                        ViewUtils.logEvent(
                            analytics,
                            FirebaseMap.deleteJobClick,
                            FirebaseMap.paramKey,
                            FirebaseMap.jobClosePage
                        )
                        // The delete confirm: its 刪除 runs dialogOk.
                        app.dialog.MessageDialog.Launcher.show3(
                            requireActivity(), DialogStyle.DeleteJob,
                            dialogOk = {
                                    this@JobsOfflineFragment.closeJobsViewModel
                                        .setDeleteJobs(jobId)
                            }
                        )
                    } else {
                        showNoPermissionToast()
                    }
                }

                override fun onOpenJob(position: Int, jobId: String) {

                    // Without allowOpenJob, keepGoingAction and jobId stay as they were.
                    if (this.getStorePermissions().allowOpenJob) {

                        keepGoingAction = JobsListFragment.KeepGoingAction.OPEN_JOB

                        ViewUtils.logEvent(
                            analytics,
                            FirebaseMap.openJobClick,
                            FirebaseMap.paramKey,
                            FirebaseMap.jobClosePage
                        )

                        // Stored first so the later OpenJobDoubleCheck OK and the pause-process
                        // confirm reopen this same job.
                        this@JobsOfflineFragment.closeJobsViewModel.jobId = jobId
                        // Passes empty strings, so startOpenJob's orEmpty only comes into play for
                        // callers passing null.
                        this@JobsOfflineFragment.startOpenJob(jobId, "", "")
                    }else {
                        showNoPermissionToast()
                    }
                }

                // Only the case without allowCloseJob does anything here: it shows the toast.
                override fun onCloseJob(jobId: String, position: Int, fromPass: Boolean) {
                    val storePermissions = this.getStorePermissions()

                    if (!storePermissions.allowCloseJob) {
                        showNoPermissionToast()
                    }
                }

                override fun onShareLink(shareLink: String) {}

                override fun onCancelDelete() {
                }

                // Starts the performance screen with the extras job_id and fromJobClosePage =
                // true. The slide animation is applied right after startActivity, so it covers
                // that transition.
                override fun onJobPerformance(jobId: String) {
                    val intent = Intent()
                    intent.setClass(requireContext(), DataPerformanceActivity::class.java)
                    intent.putExtra("fromJobClosePage", true)
                    intent.putExtra("job_id", jobId)
                    startActivity(intent)
                    activity?.overridePendingTransition(
                        R.anim.activity_slide_in_right,
                        R.anim.activity_slide_out_left
                    )
                }

                override fun onEditJob(jobId: String, clone: Boolean) {

                    // Returns before jobId or keepGoingAction change, so a refused edit leaves
                    // both as they were.
                    if(!this.getStorePermissions().hasEditPermission()) {
                        showNoPermissionToast()
                        return
                    }
                    closeJobsViewModel.jobId = jobId
                    keepGoingAction = if (clone) {
                        JobsListFragment.KeepGoingAction.CLONE_JOB
                    } else {
                        JobsListFragment.KeepGoingAction.EDIT_JOB
                    }

                    // Branches on the careers value. NO_QUOTA refuses every clone and any empty
                    // jobId. ALL, SOME and NO refuse only a clone when isArriveJobLimitMax is
                    // true. For example, with ALL at the limit, an edit opens JobActivity but a
                    // clone shows the NO_QUOTA dialog. Any other value matches no branch, so
                    // nothing opens, though jobId and keepGoingAction are already set.
                    val careers =
                        AccountManagerProvider.get(MemberLocalDataSource).careers
                    when (careers) {
                        com.lanvavio.zenvovan.manager.account.Careers.NO_QUOTA.value -> {
                            if (jobId.isEmpty() || clone) {
                                requireActivity().showCustomNoRemainDialog(
                                    DialogStyle.NO_QUOTA
                                )
                            } else {
                                ViewUtils.logEvent(
                                    analytics,
                                    FirebaseMap.editJobClick,
                                    FirebaseMap.paramKey,
                                    FirebaseMap.jobClosePage
                                )
                                openJobActivity(jobId, clone)
                            }
                        }
                        com.lanvavio.zenvovan.manager.account.Careers.ALL.value,
                        com.lanvavio.zenvovan.manager.account.Careers.SOME.value -> {
                            // The limit comes from closeJobsViewModel, not from sharedViewModel,
                            // which the list observer updates.
                            val isLimitMax = closeJobsViewModel.isArriveJobLimitMax()
                            if (isLimitMax && clone) {
                                requireActivity().showCustomNoRemainDialog(
                                    DialogStyle.NO_QUOTA
                                )
                            } else {
                                ViewUtils.logEvent(
                                    analytics,
                                    FirebaseMap.editJobClick,
                                    FirebaseMap.paramKey,
                                    FirebaseMap.jobClosePage
                                )
                                openJobActivity(jobId, clone)
                            }
                        }
                        com.lanvavio.zenvovan.manager.account.Careers.NO.value -> {
                            // Written before the limit check, so the record is kept even when the
                            // clone is refused.
                            closeJobsViewModel.writeBehaviorRecord()
                            val isLimitMax = closeJobsViewModel.isArriveJobLimitMax()
                            if (isLimitMax && clone) {
                                requireActivity().showCustomNoRemainDialog(
                                    DialogStyle.NO_QUOTA
                                )
                            } else {
                                ViewUtils.logEvent(
                                    analytics,
                                    FirebaseMap.editJobClick,
                                    FirebaseMap.paramKey,
                                    FirebaseMap.jobClosePage
                                )
                                openJobActivity(jobId, clone)
                            }
                        }
                    }
                }

                // jobId is stored and then read back for the intent. If the fragment has no
                // context, nothing starts.
                override fun onPreviewJob(jobId: String) {
                    this@JobsOfflineFragment.closeJobsViewModel.jobId = jobId
                    this@JobsOfflineFragment.context?.let {
                        startActivityForResult(
                            VacanciesPreviewActivity.createIntent(
                                it,
                                this@JobsOfflineFragment.closeJobsViewModel.jobId,
                                isOpen = false
                            ),
                            30
                        )
                    }
                }

                override fun onFacebookClick() {
                    val sendIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/jobsite.example"))
                    startActivity(sendIntent)
                }

                // Opens the login screen for a result. The logged-out row built by the list
                // observer leads here.
                override fun onLoginRequired() {
                    startActivityForResult(
                        Intent(this@JobsOfflineFragment.context, LoginActivity::class.java),
                        200
                    )
                }

                // Unlike the XRecyclerView refresh, this leaves loadType unchanged. The observer
                // therefore stops whichever indicator the last gesture set.
                override fun onRefresh() {
                    currentPage = 1
                    closeJobsViewModel.getCloseJobsList(currentPage)
                }

                override fun onDismissDialog() {
                }

                override fun onDialogCancel() {
                }

                // Only logs the tab click; position is not used.
                override fun onTabSelected(position: JobsListFragment.JobsType) {
                    ViewUtils.logEvent(
                        analytics,
                        FirebaseMap.jobsTabClick,
                        FirebaseMap.paramKey,
                        FirebaseMap.jobClosePage
                    )
                }
            }
            adapter = jobsAdapter
            // The refresh header changes height while being pulled. Requesting layout on the root
            // lets the page re-measure around it.
            defaultRefreshHeaderView.addOnLayoutChangeListener {
                    _, _, _, _, _, _, _, _, _ ->
                binding.root.requestLayout()
            }
        }

        // Observers are tied to viewLifecycleOwner, so they drop with the view and are registered
        // once more on the next onViewCreated without piling up.
        closeJobsViewModel.apply {
            isLoading.observe(viewLifecycleOwner, Observer {
                // Only true shows the dialog; false or null dismisses it.
                if (it == true) loadingDialog?.show() else loadingDialog?.dismiss()
            })

            closeJobsListResult.observe(viewLifecycleOwner, Observer {
                // Indicators are stopped for every result, success or not, so a failed pull does
                // not leave the spinner running.
                if (loadType == LoadType.REFRESH)
                    binding.recyclerView.refreshComplete()
                if (loadType == LoadType.LOADMORE)
                    binding.recyclerView.loadMoreComplete()
                // The guard keeps the page at 1. For example, if loadType is still LOADMORE from
                // an earlier scroll and a resume reload of page 1 fails, currentPage stays 1
                // instead of dropping to 0.
                if (loadType == LoadType.LOADMORE && it !is JobsListState.JobsListSuccess && currentPage > 1)
                    currentPage--
                // Page 1 replaces the rows, later pages append.
                if (it is JobsListState.JobsListSuccess) {
                    // The choice follows currentPage, not loadType, so any reload path that reset
                    // the page to 1 replaces the rows. For example, with page 1 shown, a
                    // successful page 2 appends its items after page 1's.
                    if (currentPage > 1) jobsAdapter.dataList.addAll(it.data.data) else jobsAdapter.dataList = it.data.data
                    // A full refresh is used because the list object itself may have been swapped.
                    jobsAdapter.notifyDataSetChanged()
                    // The tab's limit banner and its add button's quota check follow this page's answer too.
                    sharedViewModel.setArriveJobLimitMaxParameter(it.data.careers.have_job_limit, it.data.careers.remain_jobs)
                    (parentFragment as? JobsListFragment)?.updateJobLimitUi(it.data.careers)
                }
                // Logged out: the login row (view type 98, its button onLoginRequired), as on the open page.
                if (it is JobsListState.JobsListErrorNotLogin) {
                    // Replaces all rows with that single placeholder row.
                    jobsAdapter.dataList = arrayListOf(JobsListData(viewType = 98))
                    jobsAdapter.notifyDataSetChanged()
                }
            })

            // Success shows the server message and reloads from page 1. A failure or any other
            // state only shows a toast, so the rows stay as they were.
            deleteJobsResult.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is JobActionState.JobActionSuccess -> {
                        CustomToast().show(requireActivity(), it.data.message)
                        currentPage = 1
                        this.getCloseJobsList(currentPage)
                    }

                    is JobActionState.JobActionFailure -> {
                        CustomToast().show(
                            requireActivity(),
                            it.data.message
                        )
                    }

                    else -> CustomToast().show(
                        requireActivity(),
                        it.toViewData().message
                    )
                }
            })

            openJobsResult.observe(viewLifecycleOwner, Observer {
                // A success reloads from page 1 and skips the other handling.
                if (it is JobActionState.JobActionSuccess) {
                    currentPage = 1
                    this.getCloseJobsList(currentPage)
                    return@Observer
                }
                when (it) {
                    is JobActionState.JobActionFailure -> {
                        // A refusal clears the pending action and shows the server's reason.
                        keepGoingAction = JobsListFragment.KeepGoingAction.NONE
                        // showMessage picks the alert by the message's style from the list built
                        // in onViewCreated. For example, OpenJobDoubleCheck asks again and
                        // re-sends the open for the stored jobId.
                        showMessage(it.toViewData())
                    }
                    else -> {
                        // Other non-success states show their message too, but keep
                        // keepGoingAction.
                        showMessage(it.toViewData())
                    }
                }
            })

            viewpagerScrollEndalbe.observe(viewLifecycleOwner, Observer {
            })
        }

        pauseJobProcessViewModel.apply {
            // Success shows a check dialog that cannot be cancelled, with the server's title and
            // content. Its OK runs startOpenJob again for the stored jobId, which branches on the
            // careers value read at that moment. A failure only shows a toast.
            openJobPauseProcessResult.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is PauseProcessState.Success -> {

                            requireActivity().showCustomCheckDialog(
                                dialogStyle = it.dialogStyle,
                                title = it.data.message,
                                content = it.data.message_data.content,
                                cancelable = false,
                                dialogOk = {
                                    this@JobsOfflineFragment.startOpenJob(
                                        closeJobsViewModel.jobId, "", "")
                                }
                            )
                        }
                        is PauseProcessState.Failure -> {
                                CustomToast().show(
                                    requireActivity(),
                                    it.data.message
                                )
                        }
                        else -> {

                        }
                    }
                })
        }
    }


    /**
     * Resets to page 1 without touching loadType, like the resume reload.
     */
    public override fun reloadData() {
        currentPage = 1
        closeJobsViewModel.getCloseJobsList(currentPage)
    }


    /**
     * Does nothing if the fragment is detached or JobActivity.createIntent returns null.
     */
    private fun openJobActivity(jobId: String, fromClone: Boolean) {
        activity?.let {
            val intent = JobActivity.createIntent(
                it,
                jobId = jobId,
                isCloneJob = fromClone
            )
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Opens a job according to the account's careers style. SOME only shows a hint whose confirm
     * restarts the plan, with no open request; NO writes a behaviour record first.
     */
    fun startOpenJob(_jobId: String, facebookLink: String?, adUrl: String?) {
        val careers =
            AccountManagerProvider.get(MemberLocalDataSource).careers
        when (careers) {
            com.lanvavio.zenvovan.manager.account.Careers.SOME.value -> {
                // Set here as well because this path is also reached from the pause-process
                // confirm, not just from onOpenJob.
                keepGoingAction = JobsListFragment.KeepGoingAction.OPEN_JOB
                showHintDialog(
                    requireActivity(),
                    context) {
                        // Restarts the plan; this page's openJobPauseProcessResult observer shows
                        // the answer.
                        pauseJobProcessViewModel.openJobPauseProcess()
                    }
            }

            com.lanvavio.zenvovan.manager.account.Careers.NO.value -> {
                closeJobsViewModel.writeBehaviorRecord()
                // A null facebookLink or adUrl is sent as an empty string.
                closeJobsViewModel.setOpenJobs(
                    _jobId, facebookLink.orEmpty(), adUrl.orEmpty()
                )
            }

            else -> {
                // ALL, NO_QUOTA and any other careers value send the open request directly.
                closeJobsViewModel.setOpenJobs(
                    _jobId, facebookLink.orEmpty(), adUrl.orEmpty()
                )
            }
        }
    }

    /**
     * Does nothing until onViewCreated has built messageHelper.
     */
    fun showMessage(data: MessageStyleInfo) {
        messageHelper?.showMessage(data)
    }

}
