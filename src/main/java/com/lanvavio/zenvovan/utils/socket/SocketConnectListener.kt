/*
 * Handles WebSocket events for SocketConnect. On open it announces the connection, and each text
 * message is parsed and passed to every registered callback. Close or failure clears the shared
 * reference; after a failure, connect is retried on the main thread three seconds later with the
 * same id.
 */
package com.lanvavio.zenvovan.utils.socket

import android.os.Handler
import android.os.Looper
import android.util.Base64
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/*
 * @功能: websocket 监听事件
 */


class SocketConnectListener(private val connectMId: String) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        SocketConnect.webSocket = webSocket
        // 連線成功後，發送 SocketOpen socket event
        val decodedConnectMid =
            String(Base64.decode(connectMId, Base64.DEFAULT))
        JSONObject().apply {
            put("event_name", "SocketOpen")
            put("connect_m_id", decodedConnectMid)
        }.run {
            SocketConnect.webSocket?.send(this.toString())
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (text.isNotEmpty()) {
            // Non-empty text must be a JSON object string, or the JSONObject constructor throws.
            val json = JSONObject(text)
            val actionName =
                json.getString("event_name")
            // Every registered callback receives every message, whatever its event_name.
            for (event in SocketConnect.socketCallbacks.values) {
                event.onEvent(json, SocketConnect.client)
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        SocketConnect.webSocket = null
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        SocketConnect.webSocket = null
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Clearing the reference first lets the delayed connect open a new socket, unless another
        // connect has set one in the meantime.
        SocketConnect.webSocket = null
        // 重連策略
        SocketConnect.let {
            Handler(Looper.getMainLooper()).postDelayed(
                { it.connect(connectMId) }, 3000
            )
        }
    }
}
