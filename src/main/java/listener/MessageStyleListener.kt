package listener

import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo

/**
 * Shows one server message (a MessageStyleInfo) in the way ShowMessageHelper registered it for:
 * an alert of a dialog style, the snackbar or the popup.
 */
interface MessageStyleListener {
    fun onMessage(info: MessageStyleInfo)
}
