/*
 * Shows a paged list of closed jobs that the user can select in bulk and then reopen or delete.
 * onResume, pull-to-refresh, load-more and reloadData all call
 * CloseJobsViewModel.getCloseJobsList(page), and the LiveData observers registered in
 * onViewCreated either fill the adapter or show the empty hint. Row selection changes go through
 * jobListEditCallback into the view model's waiting list, and updateButtonState derives the
 * confirm and delete button state from that list. A successful delete or reopen resets page to 1
 * and reloads, while a failure shows a message through messageHelper, which exists only between
 * onViewCreated and onDestroyView.
 */
package com.lanvavio.zenvovan.view.jobs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.databinding.FragmentJobsListEditBinding
import com.lanvavio.zenvovan.manager.account.Careers
import com.lanvavio.zenvovan.sealed.JobActionStatus
import com.lanvavio.zenvovan.sealed.PauseProcessStatus
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.customDialog.CustomDialog
import com.lanvavio.zenvovan.utils.showMessageData.MessageAlertActionFactory
import com.lanvavio.zenvovan.utils.showMessageData.ShowMessageHelper
import com.lanvavio.zenvovan.utils.showMessageData.ShowMessageHelperFactory
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.adapter.JobsListEditAdapter
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.google.android.gms.internal.common.CommonViewUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import extension.isHidden
import extension.viewVisible
import extension.visibility
import listener.JobListEditCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import provider.AccountManagerProvider

/**
 * 內容區-主動求職列表開啟
 */
class JobsOfflineEditFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentJobsListEditBinding
    val closeJobsViewModel: CloseJobsViewModel by viewModel()
    /**
     * Lazy creation defers construction until onViewCreated first uses the adapter, by which time
     * jobListEditCallback, declared further down, is already initialized.
     */
    private val adapter: JobsListEditAdapter by lazy {
        JobsListEditAdapter(jobListEditCallback).apply {
            setOnJobActionListener(object : JobsListEditAdapter.OnJobActionListener {
                // positions is a comma-joined id string, the same format that btnDelete builds
                // from the waiting list.
                override fun onRemoveBrowsingHistory(positions: String) {
                    closeJobsViewModel.deleteJobs(positions)
                }

                override fun onReviewJobs(item: JobInfoEntity) {
                    item.apply { openJobActivity("$openJobsId", isShowApplyDot) }
                }

                override fun onOpenJobs(item: JobInfoEntity) {
                    item.apply { openJob("$openJobsId", openJobsJobName, openJobsCompanyName) }
                }
            })
        }
    }
    /**
     * One-based page. Load-more increments it, refresh, reload, successful results and
     * onDestroyView reset it to 1, and an empty load-more result steps it back.
     */
    private var page = 1
    /**
     * Lets the list observer tell an empty load-more page apart from an empty first page; it is
     * reset to NONE after every result.
     */
    var loadType = JobsOfflineFragment.LoadType.NONE
    private val pauseJobProcessViewModel: PauseJobProcessViewModel by viewModel()
    /**
     * Records the pending user action: OPEN_JOB_BATCH from the confirm button or OPEN_JOB from
     * openJob. The openJobsResult observer or the hint dialog callback clears it.
     */
    private var keepGoingAction = JobsListFragment.KeepGoingAction.NONE
    private var messageHelper: ShowMessageHelper? = null
    private var dialog: Dialog? = null

    private val jobListEditCallback =
        object : JobListEditCallback {
            // Mirrors the row selection into the view model's waiting list, then re-derives the
            // button state on every change.
            override fun onJobSelectionChanged(jobId: String, isSelected: Boolean, hasApplied: Boolean) {
                // 更新 ViewModel 的清單，決定是否要 disable 按鈕
                if (isSelected) {
                    closeJobsViewModel.addToWaitingOpenJobList(jobId)
                } else {
                    closeJobsViewModel.removeWaitingOpenJobListItem(jobId)
                }
                updateButtonState()
            }

            override fun onSelectionCleared() {
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJobsListEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Does nothing when messageHelper is null, which is the case once onDestroyView has run.
     */
    private fun showMessage(messageStyleInfo: MessageStyleInfo) {
        messageHelper?.run { showMessage(messageStyleInfo) }
    }

    /**
     * Clearing the waiting list means a recreated view starts with nothing selected and the
     * buttons disabled, and the reset page makes the next fetch start from the first page.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        messageHelper = null
        page = 1
        closeJobsViewModel.clearWaitingOpenJobList()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches the current page each time the fragment returns to the foreground.
        closeJobsViewModel.getCloseJobsList(page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(closeJobsViewModel) {
                isLoading.observe(viewLifecycleOwner, {
                    if (it == true) dialog?.show() else dialog?.dismiss()
                })
                notificationListChange.observe(viewLifecycleOwner, { adapter.notifyDataSetChanged() })
                closeJobsListResult.observe(viewLifecycleOwner, { jobList ->
                    jobsRecyclerview.refreshComplete()
                    jobsRecyclerview.loadMoreComplete()
                    // For an empty load-more result, page-- undoes the increment so the next
                    // load-more asks for the same page again. For example, an empty page 3 sets
                    // page back to 2. Any other empty result shows the empty hint instead.
                    if (jobList.isNullOrEmpty()) {
                        if (loadType === JobsOfflineFragment.LoadType.LOADMORE) {
                            page--
                        } else {
                            //無資料
                            showContentView(clEmptyHint)
                        }
                    } else {
                        adapter.setData(jobList)
                        showContentView(jobsRecyclerview)
                    }
                    loadType = JobsOfflineFragment.LoadType.NONE
                })
                // A successful delete reloads from page 1 so the removed rows disappear, and a
                // failure shows the view model's failure message if it has one.
                deleteJobsResult.observe(viewLifecycleOwner, { status ->
                    if (status == JobActionStatus.SUCCESS) {
                        //刪除成功則直接重刷
                        page = 1
                        closeJobsViewModel.getCloseJobsList(page)
                    }

                    if (status == JobActionStatus.FAILURE) {
                        closeJobsViewModel.getMessageFailureInfo()?.let { info -> showMessage(info) }
                    }
                })
                pauseJobProcessViewModel.apply {
                    // When the pause-process status is NO, this calls setOpenJobs on the pause
                    // view model.
                    openJobPauseProcessResult.observe(viewLifecycleOwner, { status ->
                        if (status === PauseProcessStatus.NO) {
                            pauseJobProcessViewModel.setOpenJobs()
                        }
                    })
                }
                openJobsResult.observe(viewLifecycleOwner, { status ->
                    if (status == JobActionStatus.SUCCESS) {
                        //更新後打API重繪畫面
                        page = 1
                        closeJobsViewModel.getCloseJobsList(page)
                    }

                    if (status == JobActionStatus.FAILURE) {
                        closeJobsViewModel.getMessageFailureInfo()?.let { info -> showMessage(info) }
                    }

                    keepGoingAction = JobsListFragment.KeepGoingAction.NONE
                })
            }
        }
        // The lambda hands the helper the action factory only while the fragment is added and
        // returns null after it detaches.
        val messageAlertActionFactory = MessageAlertActionFactory(requireActivity())
        messageHelper = ShowMessageHelperFactory.getInstance(requireActivity()) {
            messageAlertActionFactory.takeIf { isAdded }
        }
        // Sets the initial state from the waiting list, which is empty after a fresh view, so the
        // mask shows and both buttons start disabled.
        updateButtonState()
        binding.btnConfirm.text = getString(2131624473)
        // The loading dialog is created only if an activity is attached; otherwise the isLoading
        // observer's calls on it do nothing.
        activity?.let {
            dialog = CustomDialog.createDialog(it)
        }
        binding.jobsRecyclerview.run {
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    loadType = JobsOfflineFragment.LoadType.REFRESH
                    page = 1
                    closeJobsViewModel.getCloseJobsList(page)
                }

                override fun onLoadMore() {
                    loadType = JobsOfflineFragment.LoadType.LOADMORE
                    page++
                    closeJobsViewModel.getCloseJobsList(page)
                }
            })
            // XRecyclerView handles pull-to-refresh and load-more itself, while this fragment only
            // sets the page and loadType before each fetch.
            layoutManager = LinearLayoutManager(context)
            adapter = this@JobsOfflineEditFragment.adapter
        }
        CommonViewUtils.setOnClick(binding.buttonGoToLogin) {
            reloadData()
        }
        CommonViewUtils.setOnClick(binding.buttonGoWifi) {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        CommonViewUtils.setOnClick(binding.buttonGoFacebook) {
            reloadData()
        }
        // Batch reopening acts on the view model's waiting list, and the openJobsResult observer
        // clears keepGoingAction when the result arrives.
        CommonViewUtils.setOnClick(binding.btnConfirm) {
            with(closeJobsViewModel) {
                keepGoingAction = JobsListFragment.KeepGoingAction.OPEN_JOB_BATCH
                setOpenJobBatch()
            }
        }
        // Joins the selected ids with commas, so the selection ["12","34"] is sent as "12,34".
        CommonViewUtils.setOnClick(binding.btnDelete) {
            closeJobsViewModel.deleteJobs(closeJobsViewModel.waitingOpenJobList.joinToString(","))
        }
    }

    override fun reloadData() {
        page = 1
        closeJobsViewModel.getCloseJobsList(page)
    }

    /**
     * The mask is visible exactly when nothing is selected, and confirm and delete are enabled
     * exactly when at least one job is selected.
     */
    private fun updateButtonState() {
        val isListEmpty = closeJobsViewModel.waitingOpenJobList.isEmpty()
        val isButtonEnabled = !isListEmpty
        binding.btnEnableMask.visibility(isListEmpty)
        binding.btnConfirm.isEnabled = isButtonEnabled
        binding.btnDelete.isEnabled = isButtonEnabled
    }

    //查看職缺頁
    private fun openJobActivity(jobId: String, hasApplied: Boolean) {
        activity?.let {
            val intent = JobActivity.createIntent(it, jobId, hasApplied)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    //開啟主動求職
    fun openJob(_jobId: String, jobName: String?, companyName: String?) {
        when (AccountManagerProvider.getMember(MemberLocalDataSource).careers) {
            Careers.SOME.value -> {
                keepGoingAction = JobsListFragment.KeepGoingAction.OPEN_JOB
                CustomDialog.showHintDialog(activity, context) {
                    keepGoingAction = JobsListFragment.KeepGoingAction.NONE
                }
            }
            Careers.NO.value -> {
                closeJobsViewModel.writeBehaviorRecord()
                closeJobsViewModel.setOpenJobs(_jobId, jobName, companyName)
            }
            else -> {
                closeJobsViewModel.setOpenJobs(_jobId, jobName, companyName)
            }
        }
    }

    /**
     * Hides all six state views and then shows the given one, so when it is one of them it is the
     * only state left visible.
     */
    private fun showContentView(view: View) {
        binding.apply {
            clNotLogin.isHidden()
            consLayoutEmptyNoWifi.isHidden()
            clOverThreeTimes.isHidden()
            clErrorNoData.isHidden()
            jobsRecyclerview.isHidden()
            clEmptyHint.isHidden()
        }
        view.viewVisible()
    }

    companion object

    /**
     * Holds one JobsOfflineEditFragment instance, created when InstanceHolder is first accessed.
     */
    object InstanceHolder {
        val instance = JobsOfflineEditFragment()
    }
}
