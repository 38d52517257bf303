/*
 * Shows a talent's resume screen. It inflates the layout and observes the shared talent view
 * model. On each successful state that carries data, it fills the ad banner and builds a new
 * viewer over the same binding with the talent, resume and job ids. The viewer's unlock callback
 * routes clicks back into this fragment's view models. Tapping the banner text asks the messages
 * view model for a resume-upgrade invite, and each result of that calls reloadData.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.state.TalentsResumeState
import com.lanvavio.zenvovan.databinding.FragmentVallaRiaBinding
import com.lanvavio.zenvovan.dto.response.TalentsResumeDataList
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VallaRiaFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVallaRiaBinding
    /**
     * Replaced by a fresh instance on every successful emission, so reading it before the first
     * one throws.
     */
    lateinit var vallaRiaViewer: VallaRiaViewer
    val resumeKeyword: String = ""

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there see the
     * same instance and its ids.
     */
    val vallaRiaViewModel: VallaRiaViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; NONE skips lock overhead, which is adequate when only main-thread
     * callbacks touch it.
     */
    val messagesViewModel: MessagesViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MessagesViewModel>() }
    val memberViewModel: MemberViewModel by sharedViewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVallaRiaBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // emptyPage comes from BaseFragment and is set before any observer can fire.
        emptyPage = EmptyPage(binding.includeVallaRiaEmptyPage)
        bindTalentViewModel()
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed.
        messagesViewModel.getInviteUpgradResumeResult().observe(viewLifecycleOwner) {
            reloadData()
        }
    }

    private fun bindTalentViewModel() {
        val viewModel = vallaRiaViewModel
        viewModel.vallaRia.observe(viewLifecycleOwner) { data ->
            (data as? TalentsResumeState.Success)?.data?.data?.let {
                setAdBanner(it)
                vallaRiaViewer = VallaRiaViewer(
                    requireActivity(), binding, viewModel.talentId, viewModel.resumeId, viewModel.jobId
                )
                vallaRiaViewer.unlockListener = UnlockContactCallback(this)
                vallaRiaViewer.initView(it)
            }
        }
    }

    override fun reloadData() {

    }

    fun setAdBanner(data: TalentsResumeDataList) {
        // An empty ad text hides the banner, but its content and click listener are still set
        // below.
        binding.adbVallaRia.visibility = if (data.adProps.adContent.isNotEmpty()) View.VISIBLE else View.GONE
        val adTitle = data.adProps.adContent
        val adButton = data.adProps.adButton
        binding.adbVallaRia.apply {
            setContent(adTitle, adButton)
            setAdBannerOnlyTextClickListener {
                // The ids are read at click time, not when the banner was set up.
                messagesViewModel.inviteUpgradeResume(vallaRiaViewModel.talentId, vallaRiaViewModel.jobId)
            }
        }
    }
}
