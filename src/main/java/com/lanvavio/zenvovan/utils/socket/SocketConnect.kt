/*
 * Keeps one shared OkHttp WebSocket and opens it only when none exists. client must be assigned
 * before connect is called, or the lateinit access throws. SocketConnectListener fans incoming
 * messages out to socketCallbacks and clears webSocket on close or failure, so the next connect
 * opens a fresh socket.
 */
package com.lanvavio.zenvovan.utils.socket

import callback.SocketCallback
import app.service.url.AppConfigHolder
import com.lanvavio.zenvovan.manager.urlManager.UrlManager
import com.lanvavio.zenvovan.model.usecase.slack.PostSlackUseCase
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * @功能: 聊天室WebSocket連
 */

object SocketConnect {
    var connectAttempts = 0
    /**
     * Each SocketUsePage holds one callback, and putting another for the same page replaces it.
     */
    val socketCallbacks = mutableMapOf<SocketUsePage, SocketCallback>()

    private val urlManager = UrlManager.instance
    private val url = AppConfigHolder.Holder.instance.baseUrl("wss://www.jobboard.example" + ":8081")
    private val postSlackUseCase = PostSlackUseCase.getInstance()
    var webSocket: WebSocket? = null
    lateinit var client: OkHttpClient

    fun connect(connectMId: String) {
        // webSocket is set as soon as a connection starts opening, so calls made meanwhile
        // reuse it.
        if (webSocket == null) {
            val request: Request = Request.Builder()
                .url(url)
                .build()
            webSocket = client.newWebSocket(
                request,
                SocketConnectListener(
                    connectMId = connectMId
                )
            )
        }
    }
}
