package callbacks

import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe

/** Asks for a talent's contact to be unlocked, then runs afterAction (VallaRiaTemplateActivity.UnlockCallBackImpl). */
interface ButtonClickListener {
    fun onContactUnlock(afterAction: ContactForBidTYpe, urlType: String, url: String, talentId: String, jobId: String)
}
