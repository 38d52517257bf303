/*
 * Handles a contact-unlock click in two steps. It first records on the shared talent view model
 * what to do after the unlock. It then asks the member view model to unlock the talent's contact
 * for the job.
 */
package com.lanvavio.zenvovan.view.vallaRia

import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import callbacks.ButtonClickListener

internal class UnlockContactCallback(
    private val fragment: VallaRiaFragment): ButtonClickListener {

    override fun onContactUnlock(afterAction: ContactForBidTYpe, urlType: String, url: String, talent_id: String, jobId: String) {
        // Set before the unlock request is sent, so the follow-up action, URL type and URL are
        // already stored when that request starts.
        fragment.vallaRiaViewModel.afterUnlockAction =
            VallaRiaViewModel.AfterUnlockActionInfo(
                afterAction, urlType, url
            )
        fragment.memberViewModel.unlockTalentContact(talent_id, jobId, afterAction, FirebaseMap.UNLOCK_CONTACT_INFO)
    }
}
