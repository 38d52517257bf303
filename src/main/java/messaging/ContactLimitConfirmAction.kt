package messaging

import app.listing.model.MessageAction
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's contact-limit confirm. Unlocks the talent's contact for the chat's job; the unlock
 * result (UnlockTalentCallback) reloads the chat, whose answer runs the kept pendingAction. The
 * method goes to the member view model as the ContactForBidTYpe value of the same name.
 */
class ContactLimitConfirmAction(val kind: Int, val target: Any, val method: MessageAction) : () -> Unit {
    override fun invoke() {
        val messagesActivity = target as MessagesActivity
        messagesActivity.memberViewModel.unlockTalentContact(messagesActivity.talentIdArg, messagesActivity.jobId, ContactForBidTYpe.valueOf(method.name), "message_detail")
    }
}
