/*
 * Holds a color and a raw list that Gson writes under the key "blocks".
 */
package app.slack.model

import com.google.gson.annotations.SerializedName

data class AttachmentsBo(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("blocks")
        val attachments: ArrayList<*>? = null
)
