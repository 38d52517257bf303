/*
 * Empty-page action that sends two local broadcasts through the application instance, so it needs
 * no fragment reference.
 */
package com.lanvavio.zenvovan.view.message

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callback.ActionCallback
import com.lanvavio.zenvovan.ServiceTalentApplication

/**
 * 切换到工作人才的动作
 */
class SwitchToJobsTalentsAction : ActionCallback {
    /**
     * 执行切换动作
     */
    override fun onAction() {
        // Nothing is sent while the application instance is null.
        ServiceTalentApplication.instance?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent("switchToJobsTalentsFragment"))
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("jobsPage2"))
        }
    }
}
