/*
 * Listens to socket events and, when one concerns the open conversation's job and talent, reloads
 * its first page of messages.
 */
package app.messages.actions

import com.lanvavio.zenvovan.view.messages.MessagesActivity
import callback.SocketCallback
import org.json.JSONException
import org.json.JSONObject
import okhttp3.OkHttpClient

class MessageEventHandler(
    private val activity: MessagesActivity,
) : SocketCallback {

    @Throws(JSONException::class)
    override fun onEvent(jsonObject: JSONObject?, client: OkHttpClient) {
        // A null object throws here. An event that is not valid JSON once unescaped throws the
        // declared JSONException.
        val raw = jsonObject!!.optString("event")
        // For example, {\"groupKey\":...} becomes {"groupKey":...} after every backslash is
        // dropped.
        val eventString = raw.replace("\\", "")
        if (eventString.isEmpty()) return
        val json = JSONObject(eventString)
        val groupKey = json.optJSONObject("groupKey") ?: return
        val activity = this.activity
        val jobId = groupKey.optString("job_id")

        if (activity.jobId == jobId &&
            activity.talentIdArg == groupKey.optString("talent_id")
        ) {
            activity.getMessageViewModel().getMessagesAuto(
                activity.talentIdArg,
                activity.jobId,
                activity.firstPage
            )
        }
    }
}
