package com.lanvavio.zenvovan.view.message

import com.lanvavio.zenvovan.utils.SnackBarTipsListener

/**
 * 消息 SnackBar 提示操作
 *
 */
class MessageSnackBarTipsAction : SnackBarTipsListener {
    /**
     * 执行消息 SnackBar 提示操作
     */
    override fun onAction() {
        // 该方法是空的
    }
}
