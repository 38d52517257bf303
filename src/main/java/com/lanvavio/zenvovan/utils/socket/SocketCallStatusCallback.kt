/*
 * Adapts a lambda to SocketCallback, so onEvent forwards the possibly null JSON object and the
 * OkHttpClient unchanged.
 */
package com.lanvavio.zenvovan.utils.socket

import callback.SocketCallback
import okhttp3.OkHttpClient
import org.json.JSONObject

class SocketCallStatusCallback(
    private val function: (JSONObject?, OkHttpClient) -> Unit
) : SocketCallback {
    override fun onEvent(jsonObject: JSONObject?, client: OkHttpClient) {
        return function.invoke(jsonObject, client)
    }

}
