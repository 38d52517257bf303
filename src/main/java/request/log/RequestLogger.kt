/*
 * Logs the small text parts of a multipart body to Logcat, keyed by form field name, with the
 * "action" part's value as the tag.
 */
package request.log

import android.util.Log
import okhttp3.MultipartBody
import okio.Buffer

open class RequestLogger {

    fun printRequestData(requestBody: MultipartBody) {
        val requestDataMap: MutableMap<String, String> = mutableMapOf()
        for (body in requestBody.parts) {
            val requestBodyString = body.body
            // The header form-data; name="action" becomes [form-data, name=action]; a part that
            // also has a filename gives three pieces and is skipped.
            val keyArray = body.headers!!.value(0).replace(" ", "").replace("\"", "").split(";")

            if (keyArray.size == 2) {
                val subKeyArray = keyArray[1].split("=")
                // contentLength returns -1 when the length is unknown, which also passes.
                if (subKeyArray.size > 1 && requestBodyString.contentLength() < 1024) {
                    val key = subKeyArray[1]

                    val buffer = Buffer()

                    requestBodyString.writeTo(buffer)
                    requestDataMap[key] = buffer.readUtf8()
                }
            }
        }

        // With no part named action, the tag is null.
        Log.d(requestDataMap["action"],"RequestData: $requestDataMap")
    }

}
