/*
 * Shows an editable list of open jobs whose rows can be checked for closing. It loads pages
 * through OpenJobsViewModel and renders them with JobsAdapter. Checking a row goes through
 * jobListener into the view model's waiting-close list, and updateCloseButtons then enables the
 * close actions only while that list is non-empty. Two activity-result launchers, registered in
 * onViewCreated, open the close sheet or the job editor and reload page 1 when they return. The
 * page field is shared between refreshData and the result observer, which steps it back when a
 * later page fails.
 */
package com.lanvavio.zenvovan.view.jobs

import app.jobs.adapter.JobsAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import app.ui.binding.MainScreenBinding
import app.ui.binding.*
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.showRetryDialog
import app.state.JobsListState
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import vacancies.preview.JobSelectionListener
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment.LoadType
import util.ActivityUtils
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import presenter.ToastPresenter
import toast.ToastHolder
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.common.ViewUtils
import app.common.hide
import app.common.show

class JobsOnlineEditFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by every observer and button method, so those must run
     * only while the view exists.
     */
    private lateinit var binding: MainScreenBinding

    // View models are looked up on each use: this one page object is shown again by later edit
    // screens, whose stores hold fresh view models (a cleared one drops its requests).
    val openJobsViewModel: OpenJobsViewModel get() = getViewModel()

    private val pauseViewModel: PauseJobProcessViewModel get() = getViewModel()

    /**
     * Built in onViewCreated from the host BaseActivity; while it is null, the isLoading
     * observer's show and dismiss calls do nothing.
     */
    private var progressDialog: Dialog? = null

    /**
     * Both launchers are null before onViewCreated and after onDestroyView, so a launch at those
     * times is skipped rather than failing.
     */
    private var closeJobsLauncher: ActivityResultLauncher<Intent>? = null

    private var reloadLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Lazy because jobListener is declared further down; an eager initializer would run first and
     * pass the adapter a listener that is not yet set.
     */
    private val jobsAdapter by lazy {
        JobsAdapter(jobListener)
    }

    private var loadStatus: LoadType = LoadType.NONE

    /**
     * Reset to 1 by refreshData and onDestroyView. The result observer lowers it after a failed
     * load past page 1, so a failed page 3 leaves it at 2.
     */
    var page: Int = 1

    // Shared with the host activity
    private val jobsBaseViewModel: JobsBaseViewModel get() = getActivityViewModel()

    /**
     * Receives row check changes from the adapter and turns them into edits of the view model's
     * waiting-close list.
     */
    private val jobListener = object : JobSelectionListener {
        override fun onSubmit(
            isSelected: Boolean,
            jobId: String,
            isPositiveApprove: Boolean
        ) {
            if (isSelected){
                // The approve flag is stored with the id so the close sheet can later be given the
                // per-job ad flags.
                openJobsViewModel.addToWaitingCloseJobList(jobId, isPositiveApprove)
            }else{
                openJobsViewModel.removeWaitingCloseJobListItem(jobId)
            }
            updateCloseButtons()
        }

        // Without a context (fragment detached) no retry dialog is offered.
        override fun onDismiss() {
            context?.let { showRetryDialog(it) { refreshData() } }
        }
    }

    override fun reloadData() = refreshData()

    fun refreshData() {
        page = 1
        // Exceptions thrown while starting the request are printed and swallowed, so a failed
        // start leaves the current list on screen.
        try {
            openJobsViewModel.getOpenJobsList(page)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainScreenBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // A recreated view starts again from the first page.
        page = 1
        super.onDestroyView()
        closeJobsLauncher = null
        reloadLauncher = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1, so the list is replaced rather than appended to.
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying registration to viewLifecycleOwner unregisters the callback when the view is
        // destroyed; the fixed keys let a returning result reach the new registration.
        closeJobsLauncher = requireActivity().activityResultRegistry.register(
            "JobsOnlineEditFragment_closeJobs",
            viewLifecycleOwner,
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // A finished close leaves nothing checked.
            if (it.resultCode == Activity.RESULT_OK) (activity as JobsListEditActivity).clearWaitingJobLists()
            // Runs for every result code, so a cancelled sheet still resyncs the buttons and
            // reloads.
            updateCloseButtons()
            refreshData()
        }

        reloadLauncher = requireActivity().activityResultRegistry.register(
            "JobsOnlineEditFragment_reload",
            viewLifecycleOwner,
            ActivityResultContracts.StartActivityForResult()
        ) { refreshData() }

        openJobsViewModel.run {
            isLoading.observe(viewLifecycleOwner, Observer {
                // A null value is treated like false and dismisses the dialog.
                if (it == true) progressDialog?.show() else progressDialog?.dismiss()
            })
            notificationListChange.observe(viewLifecycleOwner, Observer { jobsAdapter.notifyDataSetChanged() })
            openJobsListResult.observe(viewLifecycleOwner, Observer {
                // The pull-to-refresh state is stopped on every result; the list shows while it
                // holds jobs (an empty first page holds only the placeholder row), else the empty
                // hint or the error view. A failed load-more steps the page back.
                val success = it as? JobsListState.JobsListSuccess
                // The success's page number is passed along with its data; failures leave the
                // adapter's rows untouched.
                success?.let { state -> jobsAdapter.showPage(page, state.data.data) }
                if (success == null && page > 1) page--
                binding.jobsRecyclerview.refreshComplete()
                showOnly(
                    when {
                        // Any real row (job_id not 0) keeps the list visible, even after a failed
                        // refresh. For example, a success holding only the placeholder row shows
                        // the empty hint, and a failure with no real rows shows the error view.
                        jobsAdapter.jobsListData.any { it.job_id != 0 } -> binding.jobsRecyclerview
                        success != null -> binding.clEmptyHint
                        else -> binding.clErrorNoData
                    }
                )
            })
        }

        pauseViewModel.run {
            // Either pause outcome reloads page 1 so the list reflects the changed job states.
            openJobPauseProcessResult.observe(viewLifecycleOwner, Observer { refreshData() })
            pauseProcessResult.observe(viewLifecycleOwner, Observer { refreshData() })
        }

        // Sets the starting enabled state from whatever the view model already holds.
        updateCloseButtons()
        binding.secondButton.text = getString(R.string.open_closed)
        binding.thirdButton.hide()
        activity?.let { progressDialog = (it as BaseActivity).createLoadingDialog(it) }
        binding.jobsRecyclerview.run {
            setLoadingListener(JobsLoadingListener(this@JobsOnlineEditFragment))
            layoutManager = LinearLayoutManager(context)
            adapter = jobsAdapter
        }
        // The rows show the checks of this screen's view model (a later edit screen has a fresh one).
        jobsAdapter.checkedList = openJobsViewModel.getWaitingCloseJobList()
        binding.fifthButton.setOnDebouncedClickListener { jobsAdapter.jobsListData = mutableListOf() }
        binding.sixthButton.setOnDebouncedClickListener { refreshData() }
        binding.fourthButton.setOnDebouncedClickListener { openCreateJob() }
        binding.secondButton.setOnDebouncedClickListener { checkSelectedItem() }
        binding.firstButton.setOnDebouncedClickListener { finishHost() }
        binding.statusText.setOnDebouncedClickListener { refreshData() }
    }

    fun openCreateJob() {
        // The quota check comes first, so the no-quota dialog shows even when the create
        // permission is also missing.
        if (jobsBaseViewModel.isArriveJobLimitMax()) {
            requireActivity().showCustomNoRemainDialog(DialogStyle.NO_QUOTA)
        } else if (jobsBaseViewModel.run { storePermissions.allowCreateJob }) {
            activity?.let {
                // Launched through reloadLauncher so returning from the editor refreshes the list;
                // a null intent launches nothing.
                JobActivity.createIntent(it, "", false)?.let { intent ->
                    reloadLauncher?.launch(intent)
                }
            }
        } else {
            showToast(getString(R.string.no_authority))
        }
    }

    fun updateCloseButtons() {
        val hasSelection = openJobsViewModel.getWaitingCloseJobList().isNotEmpty()
        // The divider shows only while nothing is selected.
        ViewUtils.setVisible(binding.dividerView, !hasSelection)
        binding.secondButton.isEnabled = hasSelection
        binding.thirdButton.isEnabled = hasSelection
    }

    /**
     * The host's action for this page (LambdaDispatcher case 19): with nothing selected only a
     * toast; otherwise the close sheet for the selected jobs, whose result clears the checks and
     * reloads the list.
     */
    fun checkSelectedItem() {
        if (openJobsViewModel.getWaitingCloseJobList().isEmpty()) {
            showToast(getString(R.string.msg_preview_job_noData))
        } else {
            // The sheet gets the selected job ids and their ad flags, both taken from the view
            // model's waiting-close list.
            closeJobsLauncher?.launch(CloseJobBottomSheetActivity.createIntent(requireContext(), openJobsViewModel.getSelectedJobId(), openJobsViewModel.getSelectedJobHaveAdOrNot()))
        }
    }

    fun finishHost() {
        activity?.finish()
        activity?.let { ActivityUtils.close(it) }
    }

    /**
     * Hides all six state views before showing the given one, so exactly one of them is visible
     * when it is among those six.
     */
    fun showOnly(view: View) {
        binding.clNotLogin.hide()
        binding.consLayoutEmptyNoWifi.hide()
        binding.clOverThreeTimes.hide()
        binding.clErrorNoData.hide()
        binding.jobsRecyclerview.hide()
        binding.clEmptyHint.hide()
        view.show()
    }

    public override fun showToast(str: String) {
        // Requires an attached fragment; the application context is then used for the toast
        // itself.
        val activity = this.context as Activity
        val toast = ToastHolder.toast
        // The previous toast held in ToastHolder is cancelled and replaced, so rapid calls show
        // only the newest message.
        toast?.cancel()
        val applicationContext = activity.applicationContext
        val toast2 = Toast(applicationContext)
        ToastHolder.toast = toast2
        val labelBinding =
            LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val content = MessageUtils.bindToast(labelBinding.title, str, toast2)
        with(labelBinding.root as LinearLayout) {
            ToastPresenter.present(this, content, toast2, this, 0)
        }
        toast2.setGravity(17, 0, 0)
        toast2.show()
    }

    companion object InType {
        /**
         * A single fragment object, created when the companion is first used, and handed out to
         * every caller.
         */
        val instance = JobsOnlineEditFragment()
    }
}
