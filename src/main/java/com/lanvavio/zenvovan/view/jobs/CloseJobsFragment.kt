/*
 * Shows the closed jobs in pages and lets the user check jobs to open or delete them, or open the
 * job screen for a single one. Page requests go to CloseJobsViewModel from onResume, reloadData
 * and RefreshLoadListener, which shares pageIndex and loadMode with this fragment. LiveData
 * observers then fill JobsAdapter and pick the state view. Checked job ids live in the view
 * model's waiting list: jobSelectionListener edits it, and updateActionButtons gates the buttons
 * on it. Every open or delete result clears that list and reloads page 1.
 */
package com.lanvavio.zenvovan.view.jobs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ViewUtils
import app.dialog.showHintDialog
import app.state.JobActionState
import app.state.JobsListState
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.showMessageData.MessageAlertActionFactory
import com.lanvavio.zenvovan.utils.showMessageData.ShowMessageHelper
import com.lanvavio.zenvovan.manager.account.Careers
import com.lanvavio.zenvovan.view.base.BaseActivity
import app.talent.state.AccountPrefs
import app.jobs.adapter.JobsAdapter
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.ui.binding.MainScreenBinding
import app.ui.binding.*
import app.ui.binding.LabelBinding
import toast.ToastHolder
import presenter.ToastPresenter
import app.util.MessageUtils
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import vacancies.preview.JobSelectionListener

class CloseJobsFragment : BaseFragment() {
    private val closeJobsViewModelLazy = viewModel<CloseJobsViewModel>()

    /**
     * Lazy so the adapter is built on the first getAdapter call. jobSelectionListener is declared
     * further down, and an eager initializer here would run before it is set, so the adapter would
     * get null.
     */
    private val adapterLazy = lazy { JobsAdapter(jobSelectionListener) }

    lateinit var binding: MainScreenBinding
    var loadingDialog: Dialog? = null
    val pauseJobViewModelLazy = viewModel<PauseJobProcessViewModel>()
    var loadMode = JobsOfflineFragment.LoadType.NONE
    /**
     * One-based page of the last request, shared with RefreshLoadListener. loadCloseJobs,
     * onDestroyView and onRefresh reset it to 1, and onLoadMore increments it.
     */
    var pageIndex = 1
    /**
     * Set by handleOpenJob when the open waits on the hint dialog.
     */
    var pendingAction = JobsListFragment.KeepGoingAction.NONE
    private var messageHelper: ShowMessageHelper? = null
    val jobSelectionListener = object : JobSelectionListener {
        override fun onDismiss() {}

        // Adds the row's job id to the view model's waiting list or removes it, then refreshes the
        // buttons that depend on that list.
        override fun onSubmit(isAdd: Boolean, jobId: String, k: Boolean) {
            val jobCount = getCloseJobsViewModel()
            if (isAdd)
                jobCount.addToWaitingOpenJobList(jobId)
            else
                jobCount.removeWaitingOpenJobListItem(jobId)
            updateActionButtons()
        }
    }

    fun updateActionButtons() {
        // With an empty waiting list, the divider shows and the second (open) and third (delete)
        // buttons are disabled. With one or more ids, the divider hides and both buttons are
        // enabled.
        val empty = getCloseJobsViewModel().getWaitingOpenJobList().isEmpty()
        val isEnabled = !empty
        ViewUtils.setVisible(binding.dividerView, empty)
        binding.secondButton.isEnabled = isEnabled
        binding.thirdButton.isEnabled = isEnabled
    }
    
    fun getCloseJobsViewModel(): CloseJobsViewModel {
        // Looked up on each use, as the edit screen's pages outlive it (see JobsOnlineEditFragment).
        return getViewModel()
    }
    
    fun getAdapter(): JobsAdapter {
        return adapterLazy.value
    }
    
    fun openJobActivity(jobId: String, isClone: Boolean) {
        // Does nothing when the fragment is detached or when createIntent returns null.
        activity?.let {
            val intent = JobActivity.createIntent(it, jobId, isClone)
            intent?.let {
                startActivity(it)
            }
        }
    }

    /**
     * The host's reload always restarts at page 1.
     */
    override fun reloadData() = loadCloseJobs()

    fun loadCloseJobs() {
        pageIndex = 1
        getCloseJobsViewModel().getCloseJobsList(pageIndex)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MainScreenBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the checks are cleared here. A recreated view then
        // starts with nothing selected and page 1.
        pageIndex = 1
        getCloseJobsViewModel().clearWaitingOpenJobList()
    }

    /**
     * Reloads from page 1 on every resume, so the list reflects changes made in JobActivity
     * when returning from it and is replaced rather than appended to.
     */
    override fun onResume() {
        super.onResume()
        loadCloseJobs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getCloseJobsViewModel()
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) loadingDialog?.show() else loadingDialog?.dismiss()
        }
        viewModel.notificationListChange.observe(viewLifecycleOwner) {
            getAdapter().notifyDataSetChanged()
        }
        viewModel.closeJobsListResult.observe(viewLifecycleOwner) {
            val success = it as? JobsListState.JobsListSuccess
            success?.let { state -> getAdapter().showPage(pageIndex, state.data.data) }
            // A failed load-more steps the page back, so the next load-more asks for it again.
            if (success == null && pageIndex > 1) pageIndex--
            binding.jobsRecyclerview.refreshComplete()
            binding.jobsRecyclerview.loadMoreComplete()
            // The list shows while it holds jobs, else the empty hint or the error view.
            showStateView(
                when {
                    // Only rows with a nonzero job_id count as jobs. For example, a successful
                    // load whose rows all have job_id 0 shows clEmptyHint.
                    getAdapter().jobsListData.any { it.job_id != 0 } -> binding.jobsRecyclerview
                    success != null -> binding.clEmptyHint
                    else -> binding.clErrorNoData
                }
            )
        }
        // Any delete result, success or not, drops the selection and reloads from page 1.
        viewModel.deleteJobsResult.observe(viewLifecycleOwner) {
            getCloseJobsViewModel().clearWaitingOpenJobList()
            updateActionButtons()
            loadCloseJobs()
        }
        viewModel.openJobsResult.observe(viewLifecycleOwner) {
            // A refusal shows the server's reason, as the jobs tab's closed page does.
            if (it is JobActionState.JobActionFailure) messageHelper?.showMessage(it.toViewData())
            getCloseJobsViewModel().clearWaitingOpenJobList()
            updateActionButtons()
            loadCloseJobs()
        }
        val factory = MessageAlertActionFactory(requireActivity())
        // Messages of the toast kind go to this fragment's showToast. Each of the four dialog
        // styles is paired with an action from the factory.
        messageHelper = ShowMessageHelper.Builder(requireActivity())
            .setToastAction { showToast(it) }
            .setAlertDialogStyleActionPairList(listOf(DialogStyle.NO_STYLE, DialogStyle.NOT_VIP, DialogStyle.CannotPostJob, DialogStyle.WarringJob)
                .map { factory.createDialogStyleActionPair(it) })
            .build()
        updateActionButtons()
        binding.secondButton.setText(getString(R.string.open_job))

        activity?.let {
            // The host must be a BaseActivity, as the cast requires.
            loadingDialog = (it as BaseActivity).createLoadingDialog(it)
        }
        val listener = RefreshLoadListener(this)
        binding.jobsRecyclerview.apply {
            this.setLoadingListener(listener)
            this.setLayoutManager(LinearLayoutManager(this.context))
            this.setAdapter(this@CloseJobsFragment.getAdapter())
        }
        // The rows show the checks of this screen's view model, as the open page's do.
        getAdapter().checkedList = viewModel.getWaitingOpenJobList()

        binding.fifthButton.setOnDebouncedClickListener {
            val waitingOpenJobList = getCloseJobsViewModel().getWaitingOpenJobList()
            // Acts only when exactly one job is checked. With two checked, the click does nothing.
            // The fifth button passes isClone true, and the sixth passes false.
            if (waitingOpenJobList.size == 1) {
                openJobActivity(waitingOpenJobList[0], true)
            }
        }

        binding.sixthButton.setOnDebouncedClickListener {
            val waitingOpenJobList = getCloseJobsViewModel().getWaitingOpenJobList()
            if (waitingOpenJobList.size == 1) {
                openJobActivity(waitingOpenJobList[0], false)
            }
        }

        binding.fourthButton.setOnDebouncedClickListener {
            // Redrawing the rows removes their checks, since they show the list that was just
            // cleared.
            getCloseJobsViewModel().clearWaitingOpenJobList()
            updateActionButtons()
            getAdapter().notifyDataSetChanged()
        }

        binding.secondButton.setOnDebouncedClickListener {
            val waitingOpenJobList = getCloseJobsViewModel().getWaitingOpenJobList()
            // Ids are joined with commas, so ["12", "30"] becomes "12,30". The two null arguments
            // become empty strings in handleOpenJob.
            handleOpenJob(waitingOpenJobList.joinToString(","), null, null)
        }

        binding.thirdButton.setOnDebouncedClickListener {
            // Delete passes the view model's getSelectedJobId rather than the waiting list.
            getCloseJobsViewModel().setDeleteJobs(getCloseJobsViewModel().getSelectedJobId())
        }

    }

    // Hides every state view and the list, then shows only the given view.
    fun showStateView(view: View) {
        ViewUtils.hide(binding.clNotLogin)
        ViewUtils.hide(binding.consLayoutEmptyNoWifi)
        ViewUtils.hide(binding.clOverThreeTimes)
        ViewUtils.hide(binding.clErrorNoData)
        ViewUtils.hide(binding.jobsRecyclerview)
        ViewUtils.hide(binding.clEmptyHint)
        ViewUtils.show(view)
    }

    fun handleOpenJob(jobId: String, x: String?, jobExtra: String?) {
        val status = AccountPrefs.getInstance().loadAccountInfo().careers
        // For Careers.SOME, only the pending action is stored and the hint dialog is shown. Its
        // callback writes the behavior record, and no open is requested here. For Careers.NO, the
        // behavior record is written before the open request. Any other value requests the open
        // directly.
        if (status == Careers.SOME.value) {
            pendingAction = JobsListFragment.KeepGoingAction.OPEN_JOB
            showHintDialog(requireActivity(), context) {
                getCloseJobsViewModel().writeBehaviorRecord()
            }
            return
        }
        if(status == Careers.NO.value){
            getCloseJobsViewModel().writeBehaviorRecord()
            getCloseJobsViewModel().setOpenJobs(jobId, x.orEmpty(), jobExtra.orEmpty())
        }
        else{
            getCloseJobsViewModel().setOpenJobs(jobId, x.orEmpty(), jobExtra.orEmpty())
        }
    }

    /**
     * The host's action for this page: with nothing selected only a toast; otherwise the selected
     * jobs are opened, as the open button does.
     */
    fun checkSelectedItem() {
        if (getCloseJobsViewModel().getWaitingOpenJobList().isEmpty()) {
            showToast(getString(R.string.msg_preview_job_noData))
        } else {
            handleOpenJob(getCloseJobsViewModel().getWaitingOpenJobList().joinToString(","), null, null)
        }
    }

    public override fun showToast(text: String) {
        val app = getContext() as Activity
        // Cancels the toast kept by the previous call so toasts do not queue up. The new toast
        // uses the application context and the LabelBinding layout, is centered, and is stored in
        // ToastHolder for the next call to cancel.
        ToastHolder.toast?.cancel()
        val applicationContext = app.applicationContext
        val toast = Toast(applicationContext)
        ToastHolder.toast = toast
        val inflate = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val messageText = inflate.title
        val message = text

        var view = MessageUtils.bindToast(messageText, message, toast)
        val container = inflate.root as LinearLayout
        ToastPresenter.present(container, view, toast, container, 0)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Holds one shared instance, created when the holder is first accessed.
     */
    object InstanceHolder {
        val instance = CloseJobsFragment()
    }
}
