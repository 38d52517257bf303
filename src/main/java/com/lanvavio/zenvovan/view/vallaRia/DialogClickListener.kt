package com.lanvavio.zenvovan.view.vallaRia

import android.content.Intent
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl

/**
 * The contact gate's upgrade confirm (CheckContactForBidHelper's type "3" dialog), kind 0: opens
 * the plans page in the app's web screen, as the twin gate's confirm does
 * (app/dispatch4/NavigationThunk kind 8, not in the build).
 */
class DialogClickListener(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = (target as CheckContactForBidHelper).context
        val intent = Intent()
        intent.setClass(context, AutoLoginUrl::class.java)
        intent.putExtra("webUrl", "https://www.jobs.example/24676-11324?token=")
        intent.putExtra("needFromApp", true)
        context.startActivity(intent)
    }
}
