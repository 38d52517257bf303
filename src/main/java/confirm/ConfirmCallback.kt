package confirm

import com.lanvavio.zenvovan.view.vallaRia.CheckContactForBidHelper

/**
 * The contact gate's confirm (CheckContactForBidHelper's type "2" dialog), kind 21: hands the
 * unlock of the talent's contact, with the action to run after it, to the helper's listener.
 * No listener, no unlock.
 */
class ConfirmCallback(val kind: Int, val target: Any, val arg: Any) : () -> Unit {
    override fun invoke() {
        val talent = arg as CheckContactForBidHelper.CheckContactInfo
        (target as CheckContactForBidHelper).listener?.onContactUnlock(talent.type, talent.urlType, talent.url, talent.talentId, talent.jobId)
    }
}
