/*
 * Handles an unlock request from the contact confirm dialog in two steps on the owning fragment's
 * view models. It first records the follow-up action, URL type and URL in the VallaRia view model.
 * Then it asks the member view model to unlock the talent's contact for the given job.
 */
package app.vallaria.ui

import app.messages.MessageAction
import app.view.UnlockRequestListener
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

class ContactUnlockCallback(
    private val owner: VallaRiaFragment
) : UnlockRequestListener {

    override fun onUnlockRequested(
        afterAction: MessageAction,
        urlType: String,
        url: String,
        talent_id: String,
        jobId: String
    ) {
        owner.vallaRiaViewModel.setAfterUnlockAction(
            VallaRiaViewModel.AfterUnlockActionInfo(
                afterAction = afterAction,
                urlType = urlType,
                url = url
            )
        )

        // The afterAction is passed here too, along with the fixed source string "resume".
        owner.memberViewModel.unlockTalentContact(
            talent_id,
            jobId,
            afterAction,
            "resume"
        )
    }

}
