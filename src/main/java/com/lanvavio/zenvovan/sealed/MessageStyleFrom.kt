/*
 * Marks which of three sources a message comes from. Only the member source has behaviour: a
 * helper that opens a check dialog.
 */
package com.lanvavio.zenvovan.sealed

import android.content.Context
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle

sealed class MessageStyleFrom {
    object FromMember : MessageStyleFrom() {
        /**
         * Opens the quota-run-out dialog with the message's title and content. The empty trailing
         * lambda means that closing or confirming the dialog triggers nothing more.
         */
        fun showQuotaRunOutDialog(context: Context?, messageData: MessageData) {
            CustomCheckDialog.showCustomCheckDialog(
                context,
                DialogStyle.UnLockTalentQuotaRunOut,
                messageData.title,
                messageData.content,
                false,
                {
                }
            )
        }
    }
    object FromCollect : MessageStyleFrom()
    object FromNone : MessageStyleFrom()
}
