package com.lanvavio.zenvovan.view.message

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callback.ActionCallback

/**
 * 搜索人才的动作类
 *
 * 该类实现了 ActionCallback 接口，用于在碎片（Fragment）中处理搜索人才的动作
 *
 * param fragment 目标碎片实例
 */
class SearchTalentAction(private val fragment: MessageFragment) : ActionCallback {
    /**
     * 执行搜索人才的动作
     */
    override fun onAction() {
        // Does nothing when the fragment is detached and context is null.
        fragment.context?.let {
            // 使用 AccountManagerProvider 发送命令到 LocalBroadcastManager，启动搜索人才的碎片
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("switchToSearchTalentFragment"))
        }
    }
}
