/*
 * Handles an OkHttp response by storing the "ip" field of its JSON body into the owning
 * NetErrorDialog's ipAddress. If parsing or the request fails, it stores that dialog's
 * not-available string instead. It then posts an empty message to the owner's handler so the owner
 * can show the value.
 */
package com.lanvavio.zenvovan.utils.customDialog

import com.lanvavio.zenvovan.R
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class IpCheckCallback(
    private val owner: NetErrorDialog
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        // A null body stores nothing and posts no message.
        response.body?.string()?.let {
            try {
                owner.ipAddress = JSONObject(it).getString("ip")
            }
            catch (e: Exception) {
                owner.ipAddress = owner.context.getString(R.string.network_status_na1)
                e.printStackTrace()
            }
            owner.handler.sendEmptyMessage(0)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        owner.ipAddress = owner.context.getString(R.string.network_status_na1)
        owner.handler.sendEmptyMessage(0)
    }

}
