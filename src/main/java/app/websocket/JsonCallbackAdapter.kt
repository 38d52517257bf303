/*
 * Forwards each received JSON object, which may be null, and the client unchanged to the wrapped
 * SocketStatusHandler.
 */
package app.websocket

import Ab.OkHttpClient
import G.SocketStatusHandler
import oc.SocketListener
import org.json.JSONObject

class JsonCallbackAdapter(private val callback: SocketStatusHandler) : SocketListener {
    override fun onJsonReceived(json: JSONObject?, client: OkHttpClient) {
        callback.invoke(json, client)
    }
}
