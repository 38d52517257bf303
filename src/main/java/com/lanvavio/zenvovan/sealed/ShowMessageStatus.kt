package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

/**
 * Outcomes a screen can show for a message; sealed, so a when over it covers only these two cases.
 */
sealed class ShowMessageStatus {
    /**
     * 顯示訊息
     * @property message String
     */
    data class ShowToast(
        val message: String
    ) : ShowMessageStatus()

    /**
     * 顯示錯誤樣式文字
     * @property messageStyle String
     * @property messageData MessageData
     */
    data class ShowErrorMessageStyle(
        val messageStyle: String,
        val messageData: MessageData
    ) : ShowMessageStatus()
}
