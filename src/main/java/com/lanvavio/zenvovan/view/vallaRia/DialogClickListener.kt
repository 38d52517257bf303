package com.lanvavio.zenvovan.view.vallaRia

import account.openWebUrl

/**
 * The contact gate's upgrade confirm (CheckContactForBidHelper's type "3" dialog), kind 0: opens
 * the plans page in the app's web screen.
 */
class DialogClickListener(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        openWebUrl((target as CheckContactForBidHelper).context, "https://www.jobs.example/24676-11324?token=", false)
    }
}
