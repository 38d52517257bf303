/*
 * Acts as the first page of the close-job reason flow. It lists every ReasonType except NONE and
 * stores the choice in the activity-scoped CloseJobsReasonViewModel. A reason with hasNextPage
 * moves the flow on at once. Any other reason stays on this page and enables Next, which sends the
 * stored reason. The ad layout follows haveAd.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvavio.zenvovan.R
import ui.base.BaseBindingFragment2
import closejob.CloseJobReason
import closejob.ReasonAdapter
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.databinding.FragmentCloseJobReasonBinding
import app.view.setOnDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CloseJobReasonFragment2 : BaseBindingFragment2<FragmentCloseJobReasonBinding>() {
    /**
     * Reads the lazy on each access, which always returns the one activity-scoped instance.
     */
    val reasonViewModel: CloseJobsReasonViewModel get() = viewModelLazy.value
    /**
     * apiParam is the string sent for the reason, and hasNextPage decides whether picking it
     * leaves this page.
     */
    enum class ReasonType(
        val reasonStrRes: Int,
        val hasNextPage: Boolean,
        val apiParam: String
    ) {
        BEAR(R.string.close_job_reason_found_here, true, "1"),
        OTHER_PLATFORM(R.string.close_job_reason_other_platform, true, "4"),
        NO_FIND(R.string.close_job_reason_not_found, false, "2"),
        OTHER(R.string.close_job_reason_other, false, "3"),
        NONE(R.string.close_job_reason_none, false, "")

    }
    private val viewModelLazy : Lazy<CloseJobsReasonViewModel> = activityViewModel()
    /**
     * For example, tapping NO_FIND skips nextPage, stores NO_FIND, marks only its row and rechecks
     * the button. Tapping BEAR calls nextPage first and is then recorded and marked the same way.
     */
    private val reasonSelectedCallback: (ReasonType) -> Unit = {
        if (it.hasNextPage) {
            reasonViewModel.nextPage(it)
        }
        reasonViewModel.selectReasonType = it
        reasons.forEach { reason ->
            reason.isSelect = reason.reasonType == it
        }
        adapterLazy.value.reset(reasons)
        updateNextButton()
    }
    private val adapterLazy: Lazy<ReasonAdapter>  = lazy {
        ReasonAdapter(reasonSelectedCallback)
    }
    /**
     * NONE is left out here; the platform page's close icon passes it to nextPage.
     */
    private val reasons = ArrayList(ReasonType.entries.filter { it != ReasonType.NONE }
        .map { CloseJobReason(reasonType = it) })

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseJobReasonBinding =
        { inflater, container, attach -> FragmentCloseJobReasonBinding.inflate(inflater, container!!, attach) }

    override fun clearState() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!.recyclerView){
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = adapterLazy.value
            overScrollMode = View.OVER_SCROLL_NEVER
            adapterLazy.value.reset(reasons)
        }

        // Checked once when the view is created, so a later change to haveAd is not reflected.
        binding!!.layout.visibility = if (reasonViewModel.haveAd) View.VISIBLE else View.GONE

        updateNextButton()

        // Closing leaves the sheet without closing the job.
        binding!!.jobAlarmLogoNoneImageView.setOnDebouncedClickListener {
            reasonViewModel.dismiss()
        }
        // Next closes the job with the reason chosen here (not found, or other).
        binding!!.button.setOnDebouncedClickListener {
            // Sends the stored reason as a one-element array, with an empty completion callback.
            reasonViewModel.sendReason(arrayOf(reasonViewModel.selectReasonType)) {}
        }
    }

    /**
     * Runs once on creation and after each selection; the view model alone decides whether sending
     * is allowed.
     */
    fun updateNextButton() {
        binding!!.button.isEnabled = reasonViewModel.isCanSendReasonByNotFoundOrOther()
    }
}
