/*
 * Wraps a lambda as a MessageStyleListener for popups, and onMessage passes each MessageStyleInfo
 * straight to it.
 */
package com.lanvavio.zenvovan.utils.showMessageData

import com.lanvavio.zenvovan.view.utils.data.MessageStyleInfo
import listener.MessageStyleListener

class PopupActionListener(private val action: (MessageStyleInfo) -> Unit) : MessageStyleListener {
    override fun onMessage(info: MessageStyleInfo) {
        return action.invoke(info)
    }
}
