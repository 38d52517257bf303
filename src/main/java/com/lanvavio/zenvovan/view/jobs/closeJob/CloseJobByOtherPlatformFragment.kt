package com.lanvavio.zenvovan.view.jobs.closeJob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ui.base.BaseBindingFragment2
import closejob.CloseJobPlatform
import closejob.PlatformAdapter
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import databinding.FragmentCloseJobByOtherPlatformBinding
import app.view.setOnDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import stateview.StateViewConfig
import stateview.StateViewHelper

class CloseJobByOtherPlatformFragment : BaseBindingFragment2<FragmentCloseJobByOtherPlatformBinding>() {
    /**
     * Each platform pairs a display title with the code sent as `platform`. NONE has an empty
     * title and code, so it can never appear as a choice.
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

    private val viewModelLazy: Lazy<CloseJobsReasonViewModel> = activityViewModel()
    private val stateViewLazy: Lazy<StateViewHelper> = lazy {
        StateViewHelper(binding.layoutState)
    }
    private val platformSelectedCallback: (CloseJobPlatform) -> Unit = { platform ->
        onPlatformSelected(platform.platformType)

    }
    // OTHER has its own row below the list, so only the named platforms are listed
    private val platforms = ArrayList(JobPlatform.entries.filter { it != JobPlatform.NONE && it != JobPlatform.OTHER }
        .map { CloseJobPlatform(it) })
    private val adapterLazy: Lazy<PlatformAdapter> = lazy {
        PlatformAdapter(platformSelectedCallback)
    }
    override val bindingInflater: (LayoutInflater, container: ViewGroup?, Boolean) -> FragmentCloseJobByOtherPlatformBinding
        get() = FragmentCloseJobByOtherPlatformBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state view is configured once here. onPlatformSelected later shows it for OTHER and
        // clears and hides it for any listed platform.
        stateViewLazy.value.showLoadError(StateViewConfig(61, getString(2131624147), null, false))
        stateViewLazy.value.onRetry = {

        }
        with(binding.rvPlatform) {
            adapter = adapterLazy.value
            overScrollMode = View.OVER_SCROLL_NEVER
            // The list starts with every listed entry unselected, because `isSelect` is only set
            // in onPlatformSelected.
            adapterLazy.value.reset(platforms)
        }
        with(binding.layoutOtherPlatform) {
            tvPlatform.text = JobPlatform.OTHER.title
            // Starts with the image used whenever OTHER is not the selected platform, matching the
            // else branch in onPlatformSelected.
            ivSelect.setImageResource(2131165624)
            platformConsLayout.setOnDebouncedClickListener {
                onPlatformSelected(JobPlatform.OTHER)
            }
        }
        binding.ivClose.setOnDebouncedClickListener {
            findNavController().navigate(
                R.id.action_closeJobByOtherPlatformFragment_to_reportReasonOtherFragment
            )
        }
        binding.btnNext.setOnDebouncedClickListener {
            endLoadJob {
                activityViewModel.otherGa(
                    "Result_CloseReason_${JobPlatform.OTHER.platform}_End_${viewModelLazy.value.selectJobItem?.description}_$it",
                    activityViewModel.tempGoalCountGa,
                    activityViewModel.currentPageCountGa
                )
                findNavController().navigate(
                    R.id.action_reasonByOtherPlatformFragment_to_closeJobDoneFragment
                )
            }
        }
        updateNextButton()
    }

    override fun initData() {
    }

    /**
     * Records a single chosen platform. Choosing a listed entry turns the OTHER row off, and
     * choosing OTHER turns every listed entry off.
     */
    fun onPlatformSelected(it: JobPlatform) {
        if (it == JobPlatform.OTHER) {
            stateViewLazy.value.show(true)
        } else {
            with(stateViewLazy.value) {
                clear()
                root.visibility = View.GONE
            }
        }
        viewModelLazy.value.selectPlatform = it
        // Exactly one entry stays selected. OTHER is not in `platforms`, so choosing it clears
        // them all.
        platforms.forEach { platform ->
            platform.isSelect = platform.platformType == it
        }
        with(binding.layoutOtherPlatform) {
            ivSelect.setImageResource(
                if (it == JobPlatform.OTHER) 2131165623
                else 2131165624
            )
        }
        // The flags were changed in place, so the adapter is reset to redraw the list with the new
        // selection.
        adapterLazy.value.reset(platforms)
        // Whether Next is allowed depends on the view model, which has just received the new
        // `selectPlatform`.
        updateNextButton()
    }

    fun updateNextButton() {
        binding.btnNext.isEnabled = viewModelLazy.value.isCanSendReasonByOtherPlatform
    }
}
