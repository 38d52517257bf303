/*
 * Implements three listener interfaces on one object, and each callback casts owner to the type it
 * needs. The OkHttp Callback methods use an IpAddressHelper, item selection uses a
 * MultiSelectFragment, and the empty-page action uses a MessageEditActivity. Both HTTP outcomes
 * end the same way: a string is stored in ipAddress and message 0 is sent on the helper's handler.
 * So the receiving side gets one signal whether the request succeeded or failed.
 */
package app.dispatch4

import app.dialog.IpAddressHelper
import app.event.EventBus
import app.listener.OnItemSelectedListener
import app.model.MultiSelectFragment
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import empty.page.EmptyPageCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

public class ResponseHandler(private val owner: Any?) : OnItemSelectedListener, Callback, EmptyPageCallback {
    override fun onResponse(call: Call, response: Response) {
        val body: String = try {
            // A read failure leaves an empty body, which JSONObject rejects, so the result then
            // rests on the pattern match or the fallback string.
            response.body?.string() ?: ""
        } catch (e: IOException) {
            ""
        }
        val helper = owner as IpAddressHelper
        // Prefer the JSON "ip" field, fall back to a pattern match on the raw body
        var ip: String? = try {
            JSONObject(body).getString("ip")
        } catch (e: Exception) {
            IpAddressHelper.IP_PATTERN.find(body)?.groupValues?.get(1)
        }
        if (ip == null) {
            ip = helper.context.getString(2131624751)
        }
        helper.ipAddress = ip
        helper.handler.sendEmptyMessage(0)
    }

    override fun onItemSelected(index: Int, itemValue: String, itemText: String) {
        val fragment = owner as MultiSelectFragment
        // Multiple mode adds to the selection and single mode replaces it; either way the selected
        // view and the list are refreshed afterwards.
        if (fragment.isMultiple) {
            fragment.addSelection(itemValue, index, itemText, "")
        } else {
            fragment.setSelection(itemValue, itemText)
        }
        fragment.updateSelectedView()
        fragment.refreshList()
    }

    override fun onFailure(call: Call, e: IOException) {
        val helper = owner as IpAddressHelper
        helper.ipAddress = helper.context.getString(2131624751)
        helper.handler.sendEmptyMessage(0)
    }

    override fun onActionClick() {
        EventBus.post("switchToSearchTalentFragment", q2.a_2.a(owner as MessageEditActivity))
    }
}
