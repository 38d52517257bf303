/*
 * Sealed callback outcomes shared across requests, covering styled messages, plain text, network
 * failures, login failures, and repeated session reloads.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class PublicStatus {
    /**
     * When the sender is not given, fromWho defaults to FromNone.
     */
    data class MessageStyle  (val messageStyle: String, val messageData: MessageData, val fromWho: MessageStyleFrom = MessageStyleFrom.FromNone): PublicStatus()
    data class Message  (val message: String): PublicStatus()
    //Session過期，導致重新呼叫api已超過三次不然再做了
    data class ErrorReloadOverThrree(val message: String) : PublicStatus()
    object NetworkConnectFailed : PublicStatus()
    object None : PublicStatus() //讓任務回來後，不做任何CallBack
    object NotLogin : PublicStatus()
}
