package com.lanvavio.zenvovan.view.jobs

import adapter.VacanciesAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import ui.base.BaseBindingActivity
import cache.Cache
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityVacanciesPreviewBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import dialog.DialogFactory
import app.dialog.actions.DialogLauncher
import app.dialog.actions.MessageDispatcher
import host.ViewBindingHost
import map.MapViewWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ToastPresenter
import preview.JobPreview
import ref.ActivityRef
import app.menu.TalentHelper
import toast.ToastHolder
import app.util.MessageUtils

class VacanciesPreviewActivity : BaseBindingActivity<ActivityVacanciesPreviewBinding>(), ViewBindingHost {

    private val vacanciesViewModel: VacanciesPreviewViewModel by viewModel()
    private val openJobsViewModel: OpenJobsViewModel by viewModel()
    private val closeJobsViewModel: CloseJobsViewModel by viewModel()
    private val pauseJobViewModel: PauseJobProcessViewModel by viewModel()

    private var loadingDialog: Dialog? = null
    private val adapter by lazy { VacanciesAdapter(this) }
    private var mapViewWrapper: MapViewWrapper? = null
    private var defaultTitle: String = ""
    private var isNewPost = false
    private var isOpen = false
    private var cacheToken = ""
    private var cacheKey = ""
    private var messageStyleHandler: MessageDispatcher? = null
    private var pendingAction: JobAction = JobAction.NONE

    enum class JobAction {
        NONE,
        DELETE,
        OPEN,
        CLOSE
    }

    companion object JobIntentBuilder {
        const val DEFAULT_INDEX = 0

        fun createIntent(
            context: Context,
            jobId: String,
            isOpen: Boolean,
        ): Intent {
            return Intent(context, VacanciesPreviewActivity::class.java).apply {
                // isNewPost is always false for intents built here. Only other launch paths can
                // set it to true.
                putExtras(
                    BundleFactory.create(
                        "jobId" to jobId,
                        "isNewPost" to false,
                        "isOpen" to isOpen,
                    ),
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityVacanciesPreviewBinding
        get() = ActivityVacanciesPreviewBinding::inflate

    override fun onBindingReady(mapViewWrapper: MapViewWrapper) {
        this.mapViewWrapper = mapViewWrapper

        // This is a second observer on jobInfoResult, next to the adapter observer in onCreate.
        // The map is only updated once the binding is ready.
        vacanciesViewModel.jobInfoResult.observe(this) { jobInfo ->
            jobInfo?.let { job ->
                mapViewWrapper.setStaticMapLocation(job.companyAddress, job.showJobAddress)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the close-job flow
        if (requestCode ==
            101 &&
            resultCode == Activity.RESULT_OK
        ) {
            val isSuccess = data?.extras?.getBoolean("CLOSE_JOB_IS_SUCCESS") ?: false
            // Runs only when the close flow returns style info. A missing success flag counts as
            // false, so the preview dialog still shows, but the job is not reloaded.
            val jobMesssageStyleInfo: JobPreview? =
                data?.extras?.getParcelable("CLOSE_JOB_MESSAGE_STYLE_INFO")
            jobMesssageStyleInfo?.let {
                // Set before dispatching. The dispatcher callback resets it to NONE once the
                // dialog is launched.
                pendingAction = JobAction.CLOSE
                showMessageStyle(it)
                if (isSuccess) {
                    vacanciesViewModel.getJobInfo(vacanciesViewModel.jobId)
                    TalentHelper.dispatchIntent(
                        moduleName = "reloadTalentFragmentRealTime",
                        activity = ActivityRef.of(this),
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launcher = DialogLauncher(this)
        // Every message-style dispatch goes through this callback, so pendingAction is always NONE
        // again after a dialog is launched.
        messageStyleHandler =
            DialogFactory.create(
                activity = this,
                callback = {
                    pendingAction = JobAction.NONE
                    launcher.launchMessageStyleDialog(jobPreviewData = it)
                },
            )

        intent?.extras?.let { extras ->
            vacanciesViewModel.jobId = extras.getString("jobId") ?: ""
            isNewPost = extras.getBoolean("isNewPost")
            isOpen = extras.getBoolean("isOpen")
        }
        // Token and key are read once at creation, so a later account change is not picked up
        // here.
        Cache.Holder.instance.getAccountInfo().run {
            cacheToken = token
            cacheKey = key
        }
        loadingDialog = createLoadingDialog(this)

        binding.recyclerView.adapter = adapter
        binding.laterButton.setOnClickListener { showDefaultToast() }

        // The action is chosen by comparing the button's current label with localized strings. If
        // the label is changed without updating these cases, the click does nothing.
        binding.jobActionButton.setOnDebouncedClickListener { v ->
            val text = (v as? TextView)?.text?.toString().orEmpty()

            when (text) {
                // Delete and open only record the pending action here. Close is the only branch
                // that sends a request right away.
                getString(R.string.string_21) -> {
                    pendingAction = JobAction.DELETE
                }

                getString(R.string.string_18) -> {
                    pendingAction = JobAction.OPEN
                }

                getString(R.string.string_20) -> {
                    // The close request is sent before pendingAction is set. Its response arrives
                    // in closeJobsViewModel.openJobsResult below.
                    closeJobsViewModel.getCloseJobsSend(vacanciesViewModel.jobId)
                    pendingAction = JobAction.CLOSE
                }
            }
        }
        binding.createJobButton.setOnClickListener { openJobActivity() }

        pauseJobViewModel.openJobPauseProcessResult.observe(this) { result ->
            result?.error?.getContentIfNotHandled()?.let { message ->
                showToast(message)
            }
        }
        pauseJobViewModel.pauseProcessResult.observe(this) { response ->
            response?.message?.let { message ->
                showToast(message)
                // Preview data is used only when a message is present. A response with data but no
                // message shows nothing.
                response.data?.let { data ->
                    isOpen = true
                    showMessageStyle(data.jobPreview)
                }
            }
        }

        vacanciesViewModel.isLoading.observe(this) { show -> showLoadingDialog(show) }
        vacanciesViewModel.jobInfoResult.observe(this) { jobInfo ->
            jobInfo?.let { job ->
                adapter.updateItems(job)
            }
        }

        closeJobsViewModel.openJobsResult.observe(this) { response ->
            response?.msg?.let { message ->
                showToast(message)
                // A message means the call succeeded, so the job is marked open and its details
                // are fetched again.
                isOpen = true
                vacanciesViewModel.getJobInfo(vacanciesViewModel.jobId)
            }
            // Checked separately from msg, so the preview dialog can show even when no message
            // came back.
            response?.data?.jobPreview?.let { info ->
                pendingAction = JobAction.OPEN
                showMessageStyle(info)
            }
        }
        openJobsViewModel.isLoading.observe(this) { show -> showLoadingDialog(show) }
        // Requests the first page of open jobs. Both view models drive the same loading dialog.
        openJobsViewModel.getOpenJobsList(1)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the details after returning from JobActivity or the
        // close flow.
        vacanciesViewModel.getJobInfo(jobId = vacanciesViewModel.jobId)
    }

    private fun showDefaultToast() {
        val defaultTitle = getString(R.string.string_410)
        showToast(defaultTitle)
    }

    fun showToast(message: String) {
        // Cancels the toast held in the shared holder, so repeated calls replace the visible toast
        // instead of queueing.
        ToastHolder.toast?.cancel()
        // Uses the application context so the toast does not keep this activity referenced.
        val app = applicationContext
        Toast(app).also { t ->
            ToastHolder.toast = t
            LabelBinding.inflate(LayoutInflater.from(app)).run {
                val style = MessageUtils.bindToast(title, message, t)
                val root = this.container as LinearLayout
                ToastPresenter.present(
                    root,
                    style,
                    t,
                    root,
                    0,
                )
                t.setGravity(Gravity.CENTER, 0, 0)
                t.show()
            }
        }
    }

    private fun showLoadingDialog(show: Boolean) {
        // Never shows while finishing, because showing a dialog for a finishing window can fail.
        // Dismiss runs only when the dialog is visible.
        if (show && !isFinishing) {
            loadingDialog?.show()
        } else {
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        }
    }

    private fun showMessageStyle(data: JobPreview) {
        messageStyleHandler?.dispatch(data)
    }

    private fun openJobActivity() {
        JobActivity.createIntent(
            this,
            jobId = vacanciesViewModel.jobId,
        )?.let { startActivity(it) }
    }

    private fun openMapsForAddress(address: String) {
        try {
            // Prefer the Google Maps app
            val mapsUrl = "https://maps.google.com/maps?daddr=$address"
            val mapIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl)).apply {
                    // Pinning the package makes startActivity throw when that app is absent. The
                    // catch then opens the browser URL.
                    setPackage("com.google.android.apps.maps")
                }
            startActivity(mapIntent)
            // Applied in both branches so either target opens with the same fade.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } catch (e: Exception) {
            // Fall back to opening the map in a browser
            val fallbackUrl = "https://www.google.com.tw/maps/search/$address"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    inner class AddressClickHandler {
        fun onAddressClick(address: String) {
            openMapsForAddress(address)
        }
    }
}
