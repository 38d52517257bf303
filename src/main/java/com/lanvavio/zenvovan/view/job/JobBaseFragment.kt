/*
 * Base for the job editor pages. It shares one activity-scoped JobViewModel, reads the job id and
 * clone flag from the fragment arguments, and loads all step data on start when the cached base
 * info is empty. Subclasses run their own checks and pass the results to handleCheckResult. That
 * method shows a toast or a warning dialog, and dispatchCheckMode then turns an ExitAction into
 * navigation or a save.
 */
package com.lanvavio.zenvovan.view.job

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.lanvavio.zenvovan.view.job.JobActivity.ExitAction
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import presenter.ToastPresenter
import androidx.viewbinding.ViewBinding
import ui.base.BaseBindingFragment2
import toast.ToastHolder
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.binding.LabelBinding
import callback.JobEditCallback
import app.util.MessageUtils

abstract class JobBaseFragment<T : ViewBinding> : BaseBindingFragment2<T>() {
    var isCloneJob: Boolean = false
    var jobId: String = ""
    @JvmField
    var listener: JobEditCallback? = null
    /**
     * Scoped to the activity, so every page edits the same cacheEditData.
     */
    val viewModelLazy = activityViewModel<JobViewModel>()
    val jobViewModel: JobViewModel get() = viewModelLazy.value

    override fun onStart() {
        super.onStart()
        // Fetches only when the cache is empty, so returning to a page does not overwrite edits.
        // onStart follows onViewCreated, so jobId is already set.
        if (jobViewModel.cacheEditData.isBaseInfoEmpty()) {
            jobViewModel.getJobEditStepAll(jobId, isCloneJob)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give "" and false, which the pages treat as a new job.
        jobId = arguments?.getString("JOB_ID_KEY").orEmpty()
        isCloneJob = arguments?.getBoolean("IS_CLONE_JOB") ?: false
    }

    override fun clearState() {}

    abstract fun setListener(listener: JobEditCallback)

    abstract fun onBackPressed()

    open fun isCheckEnabled(): Boolean = true

    abstract fun onRefresh()

    /**
     * messageStyle "1" shows a toast. "2" with style "4" shows a warning dialog, and any other
     * combination does nothing. The dialog proceeds only when checkMode is non-null.
     */
    fun handleCheckResult(
        messageStyle: String,
        messageData: MessageData,
        saveMode: String?,
        checkMode: ExitAction?
    ) {
        if (messageStyle == "1") {
            showToast(messageData.content)
        } else if (messageStyle == "2" && messageData.style == "4") {
            MessageDialog.show(
                requireActivity(),
                DialogStyle.WarringJob,
                messageData.title,
                messageData.content,
                stateful = false,
                elements = null,
                callback = { checkMode?.let { dispatchCheckMode(saveMode, it) } }
            )
        }
    }

    fun dispatchCheckMode(
        saveMode: String?,
        checkMode: ExitAction
    ) {
        // A null listener makes back and next do nothing. A null saveMode is sent to saveJob as
        // "".
        when (checkMode) {
            ExitAction.BY_BACK -> listener?.onPrevious()
            ExitAction.BY_SELF_TO_SAVE -> jobViewModel.saveJob( "", saveMode.orEmpty(), checkMode)
            ExitAction.BY_SELF_TO_NEXT_STEP -> listener?.onNext()
        }
    }
}
