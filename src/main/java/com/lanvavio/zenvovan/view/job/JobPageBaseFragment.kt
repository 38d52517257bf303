/*
 * Base fragment for job editing pages, keeping the job id and clone flag that the bundle from
 * newArguments supplies and a JobViewModel shared with the hosting activity. When started, it
 * reloads every edit step if the view model's edit cache reports data. showMessage turns a server
 * message into a toast or a warning dialog. Confirming that dialog goes through handleCheckAllBy
 * to save, go back or go to the next step. Subclasses supply host attachment, refresh and listener
 * binding.
 */
package com.lanvavio.zenvovan.view.job

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.base.ViewBindingBaseFragment
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import jobhost.JobPageHost
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class JobPageBaseFragment<T : ViewBinding> : ViewBindingBaseFragment<T>() {
    var jobId: String =""
    var isCloneJob: Boolean = false
    var jobActivity: JobPageHost? = null
    // Shared with the hosting activity
    private val jobViewModel: JobViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keys must match newArguments; with no arguments the id stays empty and the clone flag
        // false.
        jobId = arguments?.getString("JOB_ID_KEY") ?: ""
        isCloneJob =  arguments?.getBoolean("IS_CLONE_JOB") ?: false
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    open fun canProceed() = true

    fun getJobViewModel(): JobViewModel{
        return jobViewModel
    }

    fun handleCheckAllBy(description: String?, checkMode: JobActivity.CheckAllBy) {
        when (checkMode) {
            JobActivity.CheckAllBy.BY_SELF_TO_SAVE -> {
                // The first argument is always an empty string here.
                getJobViewModel().saveJob("", description, checkMode)
            }

            // A null host does nothing; a non-null host that is not a JobActivity throws
            // ClassCastException.
            JobActivity.CheckAllBy.BY_BACK -> {
                (jobActivity as JobActivity?)?.goBack()
            }

            JobActivity.CheckAllBy.BY_SELF_TO_NEXT_STEP -> {
                (jobActivity as JobActivity?)?.goNextStep()
            }
        }
    }

    /**
     * Final, so no subclass can skip the cache-driven reload.
     */
    final override fun onStart() {
        super.onStart()
        if (getJobViewModel().cacheEditData.hasCache()){
            getJobViewModel().getJobEditStepAll(jobId,isCloneJob)
        }
    }

    abstract fun attachJobActivity(jobActivity: JobPageHost)
    abstract fun refreshData()
    abstract fun bindListeners()

    fun showMessage(
            messageStyle: String,
            messageData: MessageData,
            by: String?,
            from: JobActivity.CheckAllBy?
    ) {
        // Style "1" shows a toast and style "2" with data style "4" shows a dialog; any other pair
        // shows nothing.
        if (messageStyle == "1") {
            showToast2(messageData.content)
            return
        }
        if (messageStyle == "2" && messageData.style == "4") {
            CustomCheckDialog.showCustomCheckDialog(requireActivity(),
                    DialogStyle.WarringJob,
                    messageData.title,
                    messageData.content,
                    false,
                    null
            ) { _, _ ->
                from?.let { handleCheckAllBy(by, it) }
            }
        }
    }

    fun showToast2(message: String) {
        CustomToast().show(requireActivity(), message)
    }

    companion object {
        fun newArguments(jobId: String?,isCloneJob : Boolean): Bundle = bundleOf(
            "JOB_ID_KEY" to jobId,
            "IS_CLONE_JOB" to isCloneJob
        )
    }
}
