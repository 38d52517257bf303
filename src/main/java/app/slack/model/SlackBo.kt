/*
 * Holds a channel and untyped blocks and attachments lists, each left null when not supplied.
 */
package app.slack.model

import com.google.gson.annotations.SerializedName

data class SlackBo(
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("blocks")
        val blocks: ArrayList<*>? = null,
        @SerializedName("attachments")
        val attachments: ArrayList<*>? = null
)
