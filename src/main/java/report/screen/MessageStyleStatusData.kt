/*
 * Groups one StateHolder per message kind, each made through FontResolver.createState.
 */
package report.screen

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import state.StateHolder
import ui.fonts.FontResolver

/**
 * The defaults are evaluated on each construction, so every instance built without arguments gets
 * its own holders, starting empty or with a default MessageData.
 */
data class MessageStyleStatusData(
    val toastMessage: StateHolder<String> = FontResolver.createState(""),
    val alertMessage: StateHolder<MessageData> = FontResolver.createState(MessageData()),
    val snackBarMessage: StateHolder<MessageData> = FontResolver.createState(MessageData()),
    val popUpMessage: StateHolder<MessageData> = FontResolver.createState(MessageData()),

    )
