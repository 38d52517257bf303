/*
 * Routes a MessageStyleInfo to a toast, an alert dialog, a snackbar or a popup, chosen by its
 * uiStyle string code. A message is dropped when the code is unknown or the handler for that
 * channel is null. Builder assembles an instance from an Activity: it registers alert listeners
 * per DialogStyle and ties popups to a fixed no-remain dialog.
 */
package com.lanvavio.zenvovan.utils.showMessageData

import android.app.Activity
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import listener.MessageStyleListener

/**
 * 根据不同的uiStyle呈现不同的message
 */
class ShowMessageHelper(
    private val toastAction: ((String) -> Unit)?,
    private val alertAction: MessageStyleListener?,
    private val alertDialogStyleActionMap: Map<DialogStyle, MessageStyleListener> = mutableMapOf(),
    private val snackBarAction: MessageStyleListener?,
    private val popupAction: MessageStyleListener?
) {

    fun showMessage(info: MessageStyleInfo) {
        val uiStyle = info.uiStyle

        when {
            uiStyle == MessageUIStyle.NONE.value -> {}

            uiStyle == MessageUIStyle.TOAST.value -> {
                // A toast shows content, and falls back to message when content is empty.
                val message = info.content.ifEmpty {
                    info.message
                }
                toastAction?.invoke(message)
            }

            uiStyle == MessageUIStyle.ALERT.value -> {
                // onMessage returns Unit, which is never null, so the map path runs only when
                // alertAction is null. Builder always passes null, so instances it builds always
                // take the map path.
                alertAction?.onMessage(info) ?: run {
                    // 根據 message 的 DialogStyle 選擇對應的 MessageStyleListener 處理對話框
                    alertDialogStyleActionMap.forEach { entry ->
                        val style = entry.key
                        val actionListener = entry.value
                        // Every entry is scanned, but map keys are unique, so at most one listener
                        // fires. If no entry exists for the style, nothing is shown.
                        if (style == info.dialogStyle) {
                            actionListener.onMessage(info)
                        }
                    }
                }
            }

            uiStyle == MessageUIStyle.SNACK_BAR.value -> {
                snackBarAction?.onMessage(info)
            }

            uiStyle == MessageUIStyle.POPUP.value -> {
                popupAction?.onMessage(info)
            }

            else -> {} // 未知的顯示
        }
    }

    /**
     * 顯示Message的不同方式
     */
    private enum class MessageUIStyle(val value: String) {
        NONE("0"),
        TOAST("1"),
        ALERT("2"),
        SNACK_BAR("3"),
        POPUP("4")
    }

    class Builder(private val activity: Activity) {
        /**
         * This defaults to a no-op, so toasts do nothing unless setToastAction is called.
         */
        private var toastAction: (String) -> Unit = {}
        private val alertDialogStyleActionMap: MutableMap<DialogStyle, MessageStyleListener> =
            mutableMapOf()

        private var snackBarAction: SnackBarActionListener? = null

        /**
         * Every POPUP message goes here and shows an OpenJobNoQuota no-remain dialog with
         * info.content, whatever info.dialogStyle holds.
         */
        private val _showPopupAction = object : MessageStyleListener {
            override fun onMessage(info: MessageStyleInfo) {
                activity.showCustomNoRemainDialog(
                    DialogStyle.OpenJobNoQuota,
                    info.content,
                )
            }
        }

        fun setToastAction(action: (String) -> Unit) = apply {
            this.toastAction = action
        }

        fun addSnackBarAction(action: (MessageStyleInfo) -> Unit) = apply {
            this.snackBarAction = SnackBarActionListener(action)
        }

        fun addAlertDialogStyleAction(style: DialogStyle, action: MessageStyleListener) = apply {
            this.alertDialogStyleActionMap[style] = action
        }

        /**
         * This adds to the existing map without clearing it. If a style repeats, the later pair,
         * or a later addAlertDialogStyleAction call, replaces the earlier listener.
         */
        fun setAlertDialogStyleActionPairList(actions: List<Pair<DialogStyle, MessageStyleListener>>) =
            apply {
                actions.forEach { pair ->
                    this.alertDialogStyleActionMap[pair.first] = pair.second
                }
            }

        fun build() = ShowMessageHelper(
            toastAction = toastAction,
            alertAction = null,
            alertDialogStyleActionMap = alertDialogStyleActionMap,
            snackBarAction = snackBarAction,
            popupAction = _showPopupAction
        )
    }
}
