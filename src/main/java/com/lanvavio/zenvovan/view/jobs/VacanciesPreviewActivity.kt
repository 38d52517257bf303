/*
 * Shows a preview of one job posting and lets the user edit, open or close it. The job id and open
 * flag come from the intent extras that createIntent writes, and the account's role and careers
 * values are read once in onCreate to decide what the buttons may do. A button click starts work
 * on one of four view models, whose LiveData observers then show toasts or styled message dialogs
 * and reload the job through getJobInfo. Closing runs in a separate sheet activity whose answer
 * comes back through onActivityResult, and every onResume fetches the job again so the screen
 * follows edits made elsewhere.
 */
package com.lanvavio.zenvovan.view.jobs

import com.lanvavio.zenvovan.view.job.JobActivity
import account.AccountManagerProvider
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dialog.showHintDialog
import app.state.JobActionState
import app.state.JobInfoState
import app.state.PauseProcessState
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.showMessageData.MessageAlertActionFactory
import com.lanvavio.zenvovan.utils.showMessageData.ShowMessageHelper
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import com.lanvavio.zenvovan.manager.account.Careers
import com.lanvavio.zenvovan.view.jobs.adapter.VacanciesPreviewAdapter
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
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
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityVacanciesPreviewBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ToastPresenter
import toast.ToastHolder
import app.util.MessageUtils

/**
 * Screen for one job, bound through ActivityVacanciesPreviewBinding; the four view models come
 * from Koin and live with this activity.
 */
class VacanciesPreviewActivity : BaseBindingActivity<ActivityVacanciesPreviewBinding>() {

    private val vacanciesViewModel: VacanciesPreviewViewModel by viewModel()
    private val openJobsViewModel: OpenJobsViewModel by viewModel()
    private val closeJobsViewModel: CloseJobsViewModel by viewModel()
    private val pauseJobViewModel: PauseJobProcessViewModel by viewModel()

    /**
     * Created in onCreate and null before it; both view models' isLoading streams drive this one
     * dialog, so the latest value posted by either decides whether it shows.
     */
    private var loadingDialog: Dialog? = null
    private val adapter by lazy { VacanciesPreviewAdapter(AddressClickHandler()) }
    private var defaultTitle: String = ""
    private var isNewPost = false
    private var isOpen = false
    /**
     * Role string; the value "viewer" makes both bottom buttons show only the default toast.
     */
    private var cacheToken = ""
    /**
     * Careers value that picks the open branch; replaced by the careers of a successfully
     * restarted plan.
     */
    private var cacheKey = ""
    private var messageStyleHandler: ShowMessageHelper? = null
    private var pendingAction: JobAction = JobAction.NONE

    /**
     * Values pendingAction takes as the buttons and the results are handled.
     */
    enum class JobAction {
        NONE,
        DELETE,
        OPEN,
        CLOSE
    }

    /**
     * Builds the launch intent; isNewPost is always written as false here.
     */
    companion object JobIntentBuilder {
        const val DEFAULT_INDEX = 0

        fun createIntent(
            context: Context,
            jobId: String,
            isOpen: Boolean,
        ): Intent {
            // These extra keys must match the ones onCreate reads, or the job id falls back to an
            // empty string.
            return Intent(context, VacanciesPreviewActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "jobId" to jobId,
                        "isNewPost" to false,
                        "isOpen" to isOpen,
                    ),
                )
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityVacanciesPreviewBinding =
        ActivityVacanciesPreviewBinding::inflate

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
            // A missing result intent or flag counts as failure.
            val isSuccess = data?.extras?.getBoolean("CLOSE_JOB_IS_SUCCESS") ?: false
            val jobMesssageStyleInfo: MessageStyleInfo? =
                data?.extras?.getParcelable("CLOSE_JOB_MESSAGE_STYLE_INFO")
            // Nothing happens without a message style; with one but no success the message still
            // shows and the job is not reloaded.
            jobMesssageStyleInfo?.let {
                pendingAction = JobAction.CLOSE
                showMessageStyle(it)
                if (isSuccess) {
                    vacanciesViewModel.getJobInfo(vacanciesViewModel.jobId)
                    // Only receivers registered in this process for that action string get the
                    // reload signal.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("reloadTalentFragmentRealTime"),
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes one dialog-and-action pair for each of the four styles listed below.
        val launcher = MessageAlertActionFactory(this)
        // Toasts go to showToast, alerts to the check dialog of their style (the styles an open's answer
        // takes, as the edit screen's closed page lists them).
        messageStyleHandler =
            ShowMessageHelper.Builder(this)
                .setToastAction { showToast(it) }
                .setAlertDialogStyleActionPairList(listOf(DialogStyle.NO_STYLE, DialogStyle.NOT_VIP, DialogStyle.CannotPostJob, DialogStyle.WarringJob)
                    .map { launcher.createDialogStyleActionPair(it) })
                .build()

        // An absent jobId becomes an empty string and absent booleans default to false.
        intent?.extras?.let { extras ->
            vacanciesViewModel.jobId = extras.getString("jobId") ?: ""
            isNewPost = extras.getBoolean("isNewPost")
            isOpen = extras.getBoolean("isOpen")
        }
        // Token and key are read once at creation; only a plan restarted here updates the key.
        AccountManagerProvider.get(MemberLocalDataSource).run {
            cacheToken = role
            cacheKey = careers
        }
        // The dialog is built before the observers are attached, so the first isLoading value
        // finds it.
        loadingDialog = createLoadingDialog(this)

        binding.rvApplicantsList.adapter = adapter
        binding.vacanciesStatusIcon.setOnClickListener { showDefaultToast() }
        // The toolbar's close mark closes the preview (app/dialog/ActionClickListener, else kind).
        binding.toolbarCancel.setOnClickListener { finish() }

        // The action is chosen by the button's current text, which the jobInfo observer sets; if
        // the status was neither "1" nor "2" the text is empty and a click does nothing. Clicks
        // are debounced so a double tap does not start two requests.
        binding.btnRight.setOnDebouncedClickListener { v ->
            val text = (v as? TextView)?.text?.toString().orEmpty()
            // A viewer's login only hears it may not (kind 18's viewer branch).
            if (cacheToken == "viewer") return@setOnDebouncedClickListener showDefaultToast()

            when (text) {
                // The delete label only records the pending action; no request starts here.
                getString(R.string.string_21) -> {
                    pendingAction = JobAction.DELETE
                }

                getString(R.string.string_18) -> {
                    pendingAction = JobAction.OPEN
                    // As app/dispatch4/ViewActionHandler kind 18: a paused plan asks first (the job limit
                    // shows the no-quota dialog), "no" writes a behaviour record, others open at once.
                    when (cacheKey) {
                        // Example: with cacheKey equal to Careers.SOME.value and the limit
                        // reached, the no-quota dialog shows; otherwise the hint dialog's confirm
                        // runs openJobPauseProcess, and its success observer below opens the job.
                        Careers.SOME.value -> if (openJobsViewModel.isArriveJobLimitMax()) showCustomNoRemainDialog(DialogStyle.NO_QUOTA)
                            else showHintDialog(this, this) { pauseJobViewModel.openJobPauseProcess() }
                        Careers.NO.value -> closeJobsViewModel.run { writeBehaviorRecord(); setOpenJobs(vacanciesViewModel.jobId) }
                        else -> closeJobsViewModel.setOpenJobs(vacanciesViewModel.jobId)
                    }
                }

                getString(R.string.string_20) -> {
                    // The close sheet answers with request code 101 (onActivityResult).
                    startActivityForResult(CloseJobBottomSheetActivity.createIntent(this, vacanciesViewModel.jobId, false), 101)
                    // Set after launching; the sheet's answer arrives later, so the order of these
                    // two steps does not matter.
                    pendingAction = JobAction.CLOSE
                }
            }
        }
        // The edit button refuses a viewer as app/dispatch4/JobActionClickListener's else kind does.
        binding.btnLeft.setOnClickListener { if (cacheToken == "viewer") showDefaultToast() else openJobActivity() }

        // An Error shows its message and stops; a Success stores the new careers, so later clicks
        // take a different branch of the open switch, then opens the job.
        pauseJobViewModel.openJobPauseProcessResult.observe(this) { result ->
            (result as? PauseProcessState.Error)?.message?.let { message ->
                showToast(message)
            }
            // The restarted plan (app/callbacks/CallbackRouter's else kind, type "2"): its careers are
            // kept and the job is opened.
            if (result is PauseProcessState.Success) {
                cacheKey = result.data.careers
                closeJobsViewModel.setOpenJobs(vacanciesViewModel.jobId)
            }
        }
        // Only a Success with a non-null message shows anything; the toast comes first, then the
        // styled dialog built from the same response.
        pauseJobViewModel.pauseProcessResult.observe(this) { response ->
            (response as? PauseProcessState.Success)?.data?.message?.let { message ->
                showToast(message)
                response.toDialogState().let { data ->
                    isOpen = true
                    showMessageStyle(data)
                }
            }
        }

        vacanciesViewModel.isLoading.observe(this) { show -> showLoadingDialog(show) }
        // Anything other than JobInfoSuccess, such as a failure, leaves the screen as it was.
        vacanciesViewModel.jobInfoResult.observe(this) { jobInfo ->
            (jobInfo as? JobInfoState.JobInfoSuccess)?.let { job ->
                // The right button names its action by the job's status (kind 18: "1" open, "2" closed).
                binding.btnRight.text = when (job.data.data.job_status) { "1" -> getString(R.string.string_20); "2" -> getString(R.string.string_18); else -> "" }
                // The header shows the job's name, pay, address and description as the answer gives them.
                job.data.data.let { binding.tvMainPost.text = it.job_name; binding.tvCompensationContent.text = it.salary; binding.tvJobLocation.text = it.job_address; binding.tvJobRequirements.text = it.job_description }
                // The list rows are built by the view model from the same job data that fills the
                // header.
                adapter.updateItems(vacanciesViewModel.getVacanciesPreviewItemList(job.data.data))
            }
        }

        // A success with a message reloads the job so the button text flips to the closing label;
        // a failure becomes a styled message dialog instead.
        closeJobsViewModel.openJobsResult.observe(this) { response ->
            (response as? JobActionState.JobActionSuccess)?.data?.message?.let { message ->
                showToast(message)
                isOpen = true
                vacanciesViewModel.getJobInfo(vacanciesViewModel.jobId)
            }
            (response as? JobActionState.JobActionFailure)?.toViewData()?.let { info ->
                pendingAction = JobAction.OPEN
                showMessageStyle(info)
            }
        }
        openJobsViewModel.isLoading.observe(this) { show -> showLoadingDialog(show) }
        // Requests the first page of open jobs once per creation.
        openJobsViewModel.getOpenJobsList(1)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the first load happens here, and coming back
        // from the edit screen or the map refreshes the preview.
        vacanciesViewModel.getJobInfo(jobId = vacanciesViewModel.jobId)
    }

    private fun showDefaultToast() {
        val defaultTitle = getString(R.string.string_410)
        showToast(defaultTitle)
    }

    /**
     * Cancelling the toast kept in ToastHolder makes a new message replace the old one instead of
     * queueing behind it; the application context keeps the toast from holding this activity.
     */
    fun showToast(message: String) {
        ToastHolder.toast?.cancel()
        val app = applicationContext
        Toast(app).also { t ->
            ToastHolder.toast = t
            LabelBinding.inflate(LayoutInflater.from(app)).run {
                val style = MessageUtils.bindToast(title, message, t)
                val root = this.rootView as LinearLayout
                ToastPresenter.present(
                    root,
                    style,
                    t,
                    root,
                    0,
                )
                // The custom layout is shown centred rather than at the default toast position.
                t.setGravity(Gravity.CENTER, 0, 0)
                t.show()
            }
        }
    }

    private fun showLoadingDialog(show: Boolean) {
        // Showing is skipped while the activity is finishing so no window is attached to a closing
        // screen.
        if (show && !isFinishing) {
            loadingDialog?.show()
        } else {
            // Dismiss only runs when the dialog is showing, so repeated false values are harmless.
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        }
    }

    private fun showMessageStyle(data: MessageStyleInfo) {
        // Does nothing before onCreate has built the helper.
        messageStyleHandler?.showMessage(data)
    }

    /**
     * createIntent may return null, in which case no screen starts.
     */
    private fun openJobActivity() {
        JobActivity.createIntent(
            this,
            jobId = vacanciesViewModel.jobId,
        )?.let { startActivity(it) }
    }

    private fun openMapsForAddress(rawAddress: String) {
        // "&", "#" and "?" would end the address inside the link, so only they are escaped.
        val address = rawAddress.replace("&", "%26").replace("#", "%23").replace("?", "%3F")
        try {
            // Prefer the Google Maps app
            val mapsUrl = "https://maps.google.com/maps?daddr=$address"
            val mapIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl)).apply {
                    // Pinning the package makes startActivity throw when the Maps app is missing,
                    // which sends control to the catch block.
                    setPackage("com.google.android.apps.maps")
                }
            startActivity(mapIntent)
            // The fade pair replaces the default transition for the activity just started.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } catch (e: Exception) {
            // Fall back to opening the map in a browser
            val fallbackUrl = "https://www.google.com.tw/maps/search/$address"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Inner so the adapter's address taps can reach this activity's openMapsForAddress.
     */
    inner class AddressClickHandler {
        fun onAddressClick(address: String) {
            openMapsForAddress(address)
        }
    }
}
