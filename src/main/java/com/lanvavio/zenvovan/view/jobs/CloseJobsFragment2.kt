/*
 * Shows the closed jobs in a paged, pull-to-refresh list, and starts the follow-up actions for
 * each job: edit, clone, reopen and the action menu. Paging and refresh requests go to
 * CloseJobsViewModel, and its LiveData results come back through observers bound in onViewCreated.
 * Item clicks and list-loading events are handled by JobItemActionListener and
 * RefreshLoadListener2. Those classes hold this fragment and read or change its public pageNumber,
 * loadState, pendingAction and view models directly. Because onViewCreated reads binding,
 * onCreateView must have assigned it first.
 */
package com.lanvavio.zenvovan.view.jobs

import app.talent.state.AccountPrefs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvavio.zenvovan.view.base.BaseFragment

import callback.CloseJobsListHandler

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel

import app.ui.binding.RecyclerPanelBinding

import app.dialog.actions.ActionHandler
import app.dialog.actions.DialogLauncher
import app.dialog.actions.MessageDispatcher
import dialog.MessageDispatcherFactory
import app.dialog.Dialogs
import app.zenvovan.callbacks.ComposeLambdaHandler
import app.zenvovan.callbacks.DispatchingLambda
import app.zenvovan.callbacks.LambdaDispatcher
import app.messages.actions.MessagesCallbackHandler
import app.messages.actions.ViewActionTask
import app.jobs2.OpenJobsLayoutListener
import app.jobs.adapter.JobsListAdapter
import menu.CompanyPhoto
import preview.JobPreview
import quota.QuotaType
import app.dispatch2.ResultHandler

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseJobsFragment2 : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerPanelBinding
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; the other
     * two view models belong to this fragment only.
     */
    private val jobsBaseViewModel: JobsBaseViewModel by activityViewModel()
    val closeJobsViewModel: CloseJobsViewModel by viewModel()
    private val pauseJobProcessViewModel: PauseJobProcessViewModel by viewModel()
    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view reuses the same adapter.
     */
    private val adapter by lazy { JobsListAdapter() }
    /**
     * One-based page index. refresh, onResume, RefreshLoadListener2.onRefresh and
     * JobItemActionListener.onReload reset it to 1, and RefreshLoadListener2.onLoadMore increments
     * it.
     */
    var pageNumber = 1
    private var actionHandler: MessageDispatcher? = null
    /**
     * In the shown code only RefreshLoadListener2 changes this, to record whether the latest
     * request came from pull-to-refresh or from load-more.
     */
    var loadState = LoadMode.NONE
    /**
     * Set by handleOpenJob and by JobItemActionListener before they open a dialog or the editor.
     */
    var pendingAction: JobsFragment.JobAction = JobsFragment.JobAction.NONE
    private var loadingDialog: Dialog? = null

    /**
     * Creates a single instance eagerly when the holder is first accessed; it is separate from any
     * instance the FragmentManager creates.
     */
    object InstanceHolder {
        @JvmField
        val instance: CloseJobsFragment2 = CloseJobsFragment2()
    }

    companion object {
        /**
         * Three label-and-icon pairs held on the companion, so every instance shares the same
         * list.
         */
        val companyPhotos = listOf(
            CompanyPhoto("複製", R.drawable.icon_copy),
            CompanyPhoto("開啟", R.drawable.icon_reopen),
            CompanyPhoto("刪除", R.drawable.icon_delete)
        )
    }


    /**
     * Restarts paging from page 1 instead of reloading the page currently shown.
     */
    override fun refresh() {
        pageNumber = 1
        closeJobsViewModel.getCloseJobsList(pageNumber)
    }

    enum class LoadMode {
        NONE, LOADMORE, REFRESH
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPanelBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resets paging to page 1 before reloading, so returning to the screen after paging
        // starts the list again from the first page.
        pageNumber = 1
        closeJobsViewModel.getCloseJobsList(pageNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh and load-more events change pageNumber and loadState through
        // RefreshLoadListener2.
        binding.recyclerView.setLoadingListener(RefreshLoadListener2(this))

        val dispatcherOfActions = MessageDispatcherFactory.create(requireActivity(), MessagesCallbackHandler(1, DialogLauncher(requireActivity()), this))
        // Until this point actionHandler is null, so an earlier showActionMenu call does nothing.
        actionHandler = dispatcherOfActions
        binding.recyclerView.run {
            // The dialog is built only while attached to an activity; it can't be cancelled by
            // Back or an outside touch, so code must dismiss it.
            this@CloseJobsFragment2.activity?.let {
                loadingDialog = Dialog(it, R.style.dialog_loading).apply {
                    setContentView(R.layout.loading_dialog_view)
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
            layoutManager = LinearLayoutManager(context)
        }
        adapter.actionListener = JobItemActionListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.defaultRefreshHeaderView.addOnLayoutChangeListener(OpenJobsLayoutListener(this))

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not add duplicate observers.
        closeJobsViewModel.run {
            isLoading.observe(viewLifecycleOwner, Observer(ResultHandler(17, this@CloseJobsFragment2)))
            closeJobsListResult.observe(viewLifecycleOwner, Observer(CloseJobsListHandler(4, this@CloseJobsFragment2, binding)))
            deleteJobsResult.observe(viewLifecycleOwner, Observer(ActionHandler(17, this@CloseJobsFragment2)))
            openJobsResult.observe(viewLifecycleOwner, Observer(LambdaDispatcher(19, this@CloseJobsFragment2)))
            viewpagerScrollEndalbe.observe(viewLifecycleOwner, Observer(DispatchingLambda(18, this@CloseJobsFragment2)))
        }
        pauseJobProcessViewModel.openJobPauseProcessResult.observe(viewLifecycleOwner, Observer(ComposeLambdaHandler(21, this@CloseJobsFragment2)))
    }

     /**
      * Does nothing if the fragment is detached or createIntent returns null.
      */
     fun openEditJob(jobId: String, isClone: Boolean) {
        activity?.let { context ->
            val intent = JobActivity.createIntent(context,  jobId, isClone)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Branches on the stored account quotaStyle. With SOME, only a confirm dialog is shown and no
     * open request is sent here. With NO, a behavior record is written before setOpenJobs. Any
     * other value calls setOpenJobs directly.
     */
    fun handleOpenJob(_jobId: String, openJobAds: String,
                              googleAdvertId: String
    ) {
        val maxQuota = AccountPrefs.InstanceHolder.instance.loadAccountInfo().quotaStyle 
        when (maxQuota) {

            QuotaType.SOME.value-> { 
                // Stored before the dialog appears, so pendingAction already reads OPEN_JOB while
                // the dialog is showing.
                pendingAction = JobsFragment.JobAction.OPEN_JOB
                Dialogs.showConfirmDialog((activity).takeIf { activity -> activity != null }, context, ViewActionTask(5,this@CloseJobsFragment2))
            }

            QuotaType.NO.value-> {	                        closeJobsViewModel.writeBehaviorRecord()

                closeJobsViewModel.setOpenJobs(_jobId,  openJobAds,googleAdvertId )
            }

            else-> { 
                closeJobsViewModel.setOpenJobs(_jobId,  openJobAds,googleAdvertId )
            }
        }

    }

     fun showActionMenu(jobPreview: JobPreview) {
        actionHandler?.dispatch(jobPreview)
    }
}
