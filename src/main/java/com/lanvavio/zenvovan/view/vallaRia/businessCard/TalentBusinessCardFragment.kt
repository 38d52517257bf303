/*
 * Shows a talent's business card as one list that joins an ad section and a base-info section, and
 * fills the base-info section from the vallaRia data shared through the activity-scoped
 * VallaRiaViewModel. Taps on a person link, photo or age all go through CheckContactForBidHelper
 * with the talent and job ids read from that view model; the lambda passed to handleContact opens
 * the link or photo. When the helper asks for an unlock, UnlockCallBackImpl first stores the
 * pending action in the view model and then asks MemberViewModel to unlock the contact.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import com.lanvavio.zenvovan.databinding.FragmentTalentBusinessCardBinding
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.vallaRia.CheckContactForBidHelper
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.TalentPersonLinks
import com.lanvavio.zenvovan.view.utils.CheckAppInstalled
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import callbacks.ButtonClickListener

class TalentBusinessCardFragment : BaseFragment() {
    companion object {
    }

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentTalentBusinessCardBinding

    /**
     * Lazy so that requireContext() runs only on first use, after the fragment is attached;
     * building it at construction would throw.
     */
    private val checkContactHelper by lazy { CheckContactForBidHelper(requireContext(), UnlockCallBackImpl()) }
    private val adAdapter by lazy { TalentBusinessCardAdAdapter() }
    private val baseInfoAdapter by lazy { TalentBusinessCardBaseInfoAdapter(TalentBaseInfoCallBackImpl()) }
    private val vallaRiaViewModel: VallaRiaViewModel by sharedViewModel() // for share data between activity
    private val memberViewModel: MemberViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTalentBusinessCardBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ConcatAdapter keeps the given order, so the ad items come before the base info.
        binding.recyclerView.adapter = ConcatAdapter(adAdapter, baseInfoAdapter)
        // The viewLifecycleOwner drops this observer when the view is destroyed, so a recreated
        // view does not get a second observer.
        vallaRiaViewModel.vallaRia.observe(viewLifecycleOwner) { vallaRia ->
            baseInfoAdapter.setVallaRia(vallaRia)
        }
    }
    /*** reload data
     */
    override fun reloadData() {
    }

    inner class TalentBaseInfoCallBackImpl : TalentBaseInfoCallBack {
        override fun onPersonLinkClicked(linkInfo: TalentPersonLinks, type: CheckAppInstalled.APP_TYPE, appId: String) {
            vallaRiaViewModel.apply {
                // Inside apply, contactTalentType, talentId and jobId are read from the view model
                // at the moment of the tap.
                checkContactHelper.handleContact(CheckContactForBidHelper.CheckContactInfo(
                    contactTalentType,
                    ContactForBidTYpe.PERSON_LINK,
                    talentId, jobId,
                    linkInfo.linkType,
                    linkInfo.linkUrl)) {
                    // open the link in its app when installed, otherwise in the browser
                    CheckAppInstalled.openAppOrUrl(requireActivity(), type, linkInfo.linkUrl)
                }
            }
        }

        override fun onPhotoClicked(photoUrl: String) {
            vallaRiaViewModel.apply {
                // A photo tap sends no link type or URL to the helper; photoUrl is used only in
                // the lambda below.
                checkContactHelper.handleContact(CheckContactForBidHelper.CheckContactInfo(
                    contactTalentType,
                    ContactForBidTYpe.PERSON_PHOTO,
                    talentId, jobId,"",""
                )) {
                    CheckAppInstalled.openAppOrUrl(requireActivity(), CheckAppInstalled.APP_TYPE.PERSONAL, photoUrl)
                }
            }
        }

        /**
         * A locked photo goes through the same contact check as a normal photo tap.
         */
        override fun linkRouterByPhotoInLockStatus(url: String) = onPhotoClicked(url)

        override fun linkRouterByAgeInLockStatus() {
            // Nothing more to do once the age may be seen: the unlock reloads the resume.
            vallaRiaViewModel.apply {
                checkContactHelper.handleContact(CheckContactForBidHelper.CheckContactInfo(contactTalentType, ContactForBidTYpe.PERSON_AGE, talentId, jobId)) { }
            }
        }
    }

    inner class UnlockCallBackImpl : ButtonClickListener {
        override fun onContactUnlock(
            afterAction: ContactForBidTYpe,
            urlType: String,
            url: String,
            talentId: String,
            jobId: String,
        ) {
            // Stored before the unlock request so the pending action and URL are already in the
            // view model when the request is made.
            vallaRiaViewModel.afterUnlockAction = VallaRiaViewModel.AfterUnlockActionInfo(afterAction, urlType, url)
            memberViewModel.unlockTalentContact(talentId, jobId, afterAction, FirebaseMap.BUSINESS_CARD_UNLOCK)
        }
    }
}
