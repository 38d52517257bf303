/*
 * Holds the shared socket state. client must be assigned before connect is called, webSocket is
 * set by SocketOpenListener when a socket opens, and taskCount counts reconnect attempts. connect
 * opens a socket to url with a listener carrying the token.
 */
package app.websocket

import Ab.OkHttpClient
import Ab.Request
import Ab.WebSocket
import app.service.url.AppConfigHolder
import com.lanvavio.zenvovan.model.usecase.slack.PostSlackUseCase

internal object WebSocketManager {
    /**
     * OkHttpClient 實例，用於發起 WebSocket 連接
     */
    lateinit var client: OkHttpClient

    var webSocket: WebSocket? = null
    val cache: MutableMap<Any?, Any?> = LinkedHashMap()
    /** 重試連接次數 */
    var taskCount: Int = 0

    /**
     * WebSocket 連接 URL
     */
    private val url: String

    init {
        // The zenvovan.service.url setting, when set, replaces the production address.
        url = AppConfigHolder.Holder.instance.baseUrl("wss://www.jobboard.example" + ":8081")
        PostSlackUseCase.instance
    }

    fun connect(fcmToken: String) {

        when {
            // Any stored socket blocks a new connection until it is cleared to null.
            webSocket != null -> return
        }

        val request =
            Request.Builder()
                .url(url)
                .build()

        val webSocketListener = SocketOpenListener(fcmToken)
        client.newWebSocket(request, webSocketListener)
    }

}
