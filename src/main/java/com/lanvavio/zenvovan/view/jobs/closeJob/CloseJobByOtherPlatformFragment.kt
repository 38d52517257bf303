/*
 * Shows a list of job platforms plus a separate row for OTHER and records the user's pick in the
 * activity-scoped CloseJobsReasonViewModel. Taps on list rows come back through the
 * PlatformAdapter callback, and taps on the OTHER row go straight to onPlatformSelected. Typing in
 * the description box writes to the view model. Every one of these paths ends in updateNextButton,
 * which lets the view model decide whether the send button is enabled. onPlatformSelected uses
 * binding!!, so it must only run while the view exists.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvavio.zenvovan.R
import ui.base.BaseBindingFragment2
import closejob.CloseJobPlatform
import closejob.PlatformAdapter
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.databinding.FragmentCloseJobByOtherPlatformBinding
import app.view.setOnDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.core.widget.doAfterTextChanged

class CloseJobByOtherPlatformFragment : BaseBindingFragment2<FragmentCloseJobByOtherPlatformBinding>() {
    /**
     * Each entry pairs a display title with a string code; NONE has an empty title and code and is
     * filtered out of the list.
     */
    enum class JobPlatform(val title: String, val platform: String) {
        CM_104("104人力銀行", "1"),
        CM_1111("1111人力銀行", "2"),
        YES_123("yes123求職網", "3"),
        TAIWAN_JOBS("台灣就業通", "4"),
        FACEBOOK("Facebook社團", "5"),
        FRIEND_OR_FAMILY("親友介紹", "6"),
        OTHER("其它方式", "7"), NONE("", "");
    }

    /**
     * Scoped to the activity, so the selection and description are shared with other fragments
     * hosted by the same activity.
     */
    private val viewModelLazy: Lazy<CloseJobsReasonViewModel> = activityViewModel()
    /**
     * Adapter rows report the CloseJobPlatform they hold, and only its platformType is passed on,
     * so list taps and the OTHER row share one selection path.
     */
    private val platformSelectedCallback: (CloseJobPlatform) -> Unit = { platform ->
        onPlatformSelected(platform.platformType)

    }
    // OTHER has its own row below the list, so only the named platforms are listed
    private val platforms = ArrayList(JobPlatform.entries.filter { it != JobPlatform.NONE && it != JobPlatform.OTHER }
        .map { CloseJobPlatform(platformType = it) })
    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter.
     */
    private val adapterLazy: Lazy<PlatformAdapter> = lazy {
        PlatformAdapter(platformSelectedCallback)
    }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseJobByOtherPlatformBinding =
        { inflater, container, attach -> FragmentCloseJobByOtherPlatformBinding.inflate(inflater, container!!, attach) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description box is set up once here. onPlatformSelected later shows it for OTHER and
        // clears and hides it for any listed platform.
        binding!!.commonEditText.hint.text = getString(R.string.close_job_other_method_hint)
        binding!!.commonEditText.root.visibility = View.GONE
        // This also fires for the setText("") in onPlatformSelected, so leaving OTHER resets the
        // stored description to empty.
        binding!!.commonEditText.et.doAfterTextChanged {
            viewModelLazy.value.selectOtherMethodDescription = it?.toString().orEmpty()
            updateNextButton()
        }
        with(binding!!.recyclerView) {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = adapterLazy.value
            overScrollMode = View.OVER_SCROLL_NEVER
            // The rows start with whatever isSelect flags the CloseJobPlatform objects currently
            // hold.
            adapterLazy.value.reset(platforms)
        }
        with(binding!!.itemBinding) {
            platformText.text = JobPlatform.OTHER.title
            iconImage.setImageResource(R.drawable.icon_checkbox_off)
            contentLayout.setOnDebouncedClickListener {
                onPlatformSelected(JobPlatform.OTHER)
            }
        }
        // The close icon moves the view model on with ReasonType.NONE rather than dismissing
        // directly.
        binding!!.jobAlarmLogoNoneImageView.setOnDebouncedClickListener {
            viewModelLazy.value.nextPage(CloseJobReasonFragment2.ReasonType.NONE)
        }
        binding!!.button.setOnDebouncedClickListener {
            // Sends OTHER_PLATFORM as the only reason, with an empty completion callback.
            viewModelLazy.value.sendReason(arrayOf(CloseJobReasonFragment2.ReasonType.OTHER_PLATFORM)) {}
        }
        // The initial button state reflects whatever the view model already holds.
        updateNextButton()
    }

    override fun clearState() {
    }

    /**
     * For example, picking YES_123 after OTHER clears the text, hides the box, stores YES_123,
     * marks only its row and unchecks the OTHER icon. The final updateNextButton corrects the
     * check the text listener ran while selectPlatform was still OTHER.
     */
    fun onPlatformSelected(it: JobPlatform) {
        if (it == JobPlatform.OTHER) {
            binding!!.commonEditText.root.visibility = View.VISIBLE
        } else {
            with(binding!!.commonEditText) {
                et.setText("")
                root.visibility = View.GONE
            }
        }
        viewModelLazy.value.selectPlatform = it
        // OTHER is not in this list, so choosing it leaves every list row unmarked.
        platforms.forEach { platform ->
            platform.isSelect = platform.platformType == it
        }
        with(binding!!.itemBinding) {
            iconImage.setImageResource(
                if (it == JobPlatform.OTHER) R.drawable.icon_checkbox_on
                else R.drawable.icon_checkbox_off
            )
        }
        // The same list instance is passed again after its flags change in place.
        adapterLazy.value.reset(platforms)
        updateNextButton()
    }

    fun updateNextButton() {
        binding!!.button.isEnabled = viewModelLazy.value.isCanSendReasonByOtherPlatform()
    }
}
