/*
 * Shows a resume list that stacks talent ad rows above talent base-info rows, and reveals the list
 * when VallaRiaViewModel emits vallaRia. Photo taps in base-info rows call back into
 * TalentFilterBuilder. It builds a CheckContactInfo from the view model's contact type, talent id
 * and job id, and passes it to ContactActionHandler. TalentUnlockListener records the follow-up
 * action, then asks MemberViewModel to unlock the talent's contact.
 */
package talent.resume.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import ui.base.BaseFragment
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import common.TalentUnlockCallback
import app.vallaria.ui.ContactActionHandler
import app.ui.binding.TextPairBinding
import app.listing.model.MessageAction
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FragmentHost : BaseFragment() {
    lateinit var binding: TextPairBinding
    private val photoViewModel by lazy { ContactActionHandler(this) }
    private val talentAdAdapter by lazy { TalentAdAdapter() }
    private val vallaRiaAdapter by lazy { VallaRiaAdapter(TalentFilterBuilder()) }
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity get the
     * same instances.
     */
    val vallaRiaViewModel: VallaRiaViewModel by activityViewModel()
    private val memberViewModel: MemberViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TextPairBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ConcatAdapter shows all rows of talentAdAdapter first, then all rows of vallaRiaAdapter.
        val concatAdapter = ConcatAdapter(talentAdAdapter, vallaRiaAdapter)
        binding.recyclerView.adapter = concatAdapter

        // The emitted value is not read; each emission only makes the list visible.
        vallaRiaViewModel.vallaRia.observe(viewLifecycleOwner) {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    inner class TalentUnlockListener : TalentUnlockCallback {
        override fun onUnlockRequested(
            afterAction: MessageAction,
            urlType: String,
            url: String,
            talentId: String,
            jobId: String
        ) {
            // The follow-up action and its URL are stored before the unlock call is made, and the
            // unlock request is tagged with the source "resume".
            vallaRiaViewModel.setAfterUnlockAction(
                VallaRiaViewModel.AfterUnlockActionInfo(
                    afterAction,
                    urlType,
                    url
                )
            )
            memberViewModel.unlockTalentContact(talentId, jobId, afterAction, "resume")
        }
    }

    override fun clearState() {
    }

    inner class TalentFilterBuilder {
        fun createPhotoRequest(
            from: TalentFilterBuilder,
            messageAction: MessageAction
        ): ContactActionHandler.CheckContactInfo {
            return ContactActionHandler.CheckContactInfo(
                contactType = vallaRiaViewModel.contactTalentType,
                messageAction = messageAction,
                applicantId = vallaRiaViewModel.talentId,
                talentJobId = vallaRiaViewModel.jobId,
                whatsAppNumber = "",
                callNumber = ""
            )
        }


        fun uploadPhoto(photoUrl: String) {
            val talentBaseInfoBuilder =
                createPhotoRequest(
                    from = this,
                    messageAction = MessageAction.PERSON_PHOTO
                )

            // The viewer is opened with a one-item list from inside the block given to
            // handleAction, so ContactActionHandler controls when that block runs.
            photoViewModel.handleAction(talentBaseInfoBuilder) {
                navigation.openDirectImageViewer(listOf(photoUrl))
            }
        }
    }
}
