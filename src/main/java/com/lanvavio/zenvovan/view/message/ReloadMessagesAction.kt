package com.lanvavio.zenvovan.view.message

import callback.ActionCallback

/**
 * 重新加载消息的动作类
 *
 * 该类实现了 ActionCallback 接口，用于在碎片（Fragment）中处理重新加载消息的动作。
 *
 * param fragment 目标碎片实例
 */
class ReloadMessagesAction(private val fragment: MessageFragment) : ActionCallback {
    /**
     * 执行重新加载消息的动作
     */
    override fun onAction() {
        fragment.emptyPage?.setVisible(false)     // 隐藏空页面
        fragment.hideMessageList()       // 隐藏消息列表
        // Passes false, so this is recorded as a load-more even though it requests page 1.
        fragment.loadMessages(1, false)   // 重新加载消息列表
    }
}
