/*
 * On open, stores the socket in WebSocketManager and clears its retry count. It then sends a
 * SocketOpen event whose connect_m_id is fcmToken decoded from Base64 as UTF-8 text.
 */
package app.websocket

import Ab.Response
import Ab.WebSocket
import Ab.WebSocketListener
import android.util.Base64
import org.json.JSONObject

class SocketOpenListener(private val fcmToken: String) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        WebSocketManager.webSocket = webSocket
        WebSocketManager.taskCount = 0

        val bytes = android.util.Base64.decode(fcmToken, android.util.Base64.DEFAULT)
        val message = String(bytes, Charsets.UTF_8)

        val socketJson = JSONObject()
        socketJson.put("event_name", "SocketOpen")
        socketJson.put("connect_m_id", message)

        WebSocketManager.webSocket?.send(socketJson.toString())
    }
}
