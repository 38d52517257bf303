package callback

import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Receives each event the websocket (utils/socket/SocketConnect) delivers: the event's JSON and
 * the socket's client. Registered per page in SocketConnect.socketCallbacks.
 */
interface SocketCallback {
    fun onEvent(jsonObject: JSONObject?, client: OkHttpClient)
}
