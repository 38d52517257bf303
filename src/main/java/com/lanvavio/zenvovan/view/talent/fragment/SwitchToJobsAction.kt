/*
 * When the callback fires, this sends a local broadcast with action "switchToJobsTalentsFragment"
 * and then passes "jobsPage2" and the same manager to sendBroadCast. If the application instance
 * is null, nothing is sent.
 */
package com.lanvavio.zenvovan.view.talent.fragment

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.sendBroadCast
import callback.ActionCallback
import com.lanvavio.zenvovan.ServiceTalentApplication

class SwitchToJobsAction : ActionCallback {
    override fun onAction() {
        ServiceTalentApplication.instance?.let { application ->
            LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("switchToJobsTalentsFragment"))
            sendBroadCast("jobsPage2", LocalBroadcastManager.getInstance(application))
        }
    }

}
