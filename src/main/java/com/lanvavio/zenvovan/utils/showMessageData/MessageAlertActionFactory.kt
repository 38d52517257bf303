/*
 * Builds (DialogStyle, MessageStyleListener) pairs of the kind
 * ShowMessageHelper.Builder.setAlertDialogStyleActionPairList accepts. Each call adjusts the
 * caller's OK callback and cancelable flag according to the style. It then captures those values
 * in a listener that shows a custom check dialog on the given Activity.
 */
package com.lanvavio.zenvovan.utils.showMessageData

import android.app.Activity
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog.Companion.showCustomCheckDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import listener.MessageStyleListener

/**
 * 管理不同样式的 MessageStyleListener 实例
 */
class MessageAlertActionFactory(private val activity: Activity) {

    fun createDialogStyleActionPair(
        dialogStyle: DialogStyle,
        dialogOk: () -> Unit = {},
        dialogCancel: () -> Unit = {},
        dismissible: Boolean = true
    ): Pair<DialogStyle, MessageStyleListener> {

        var adjustedOk = dialogOk
        var adjustedDismissible = dismissible

        // 根据不同的对话框样式调整配置
        when (dialogStyle) {
            // NOT_VIP and PauseProcessByCustomService replace the OK callback with a no-op, while
            // PauseFailByDaysRunOut, CannotPostJob and WarringJob make the dialog non-cancelable.
            // For example, CannotPostJob keeps the given OK callback but sets cancelable to false.
            DialogStyle.NOT_VIP -> {
                // 处理非VIP用户的行为
                adjustedOk = {}
            }

            DialogStyle.PauseFailByDaysRunOut -> {
                adjustedDismissible = false
            }

            DialogStyle.PauseProcessByCustomService -> {
                adjustedOk = {}
            }

            DialogStyle.CannotPostJob -> {
                adjustedDismissible = false
            }

            DialogStyle.WarringJob -> {
                adjustedDismissible = false
            }

            else -> {}
        }


        val alertAction = object : MessageStyleListener {
            override fun onMessage(info: MessageStyleInfo) {
                // The style, title and content come from info rather than from dialogStyle.
                // ShowMessageHelper calls this listener only when info.dialogStyle equals its map
                // key, so on that path the two styles match.
                activity.showCustomCheckDialog(
                    info.dialogStyle,
                    info.title,
                    info.content,
                    cancelable = adjustedDismissible,
                    dialogOk = adjustedOk,
                    dialogCancel = dialogCancel,
                )
            }
        }

        return Pair(dialogStyle, alertAction)
    }
}
