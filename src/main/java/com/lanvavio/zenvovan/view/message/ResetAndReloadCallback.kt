package com.lanvavio.zenvovan.view.message

import callback.ActionCallback

/**
 * 重置并重新加载的回调类
 *
 * 用于在碎片（Fragment）中处理重置和重新加载功能
 *
 * param fragment 目标碎片实例
 */
class ResetAndReloadCallback(private val fragment: MessageFragment) : ActionCallback {
    /**
     * 执行重置和重新加载操作
     */
    override fun onAction() {
        // Clears every filter and keyword before reloading, so the empty search result is replaced
        // by the full list.
        fragment.emptyPage?.setVisible(false) // 设置空页面为不可见
        fragment.hideMessageList() // 隐藏消息列表
        fragment.resetSearchState() // 重置搜索状态
        fragment.loadMessages(1, true) // 加载消息，页码为1，刷新列表
        fragment.updateFilterLabel(false) // 更新筛选标签
    }
}
