/*
 * Describes one block with a type, optional text and a list of SlackBasicBo fields, all nullable.
 */
package app.slack.model

import com.google.gson.annotations.SerializedName

data class BlocksBo(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("fields")
        val fields: List<SlackBasicBo>? = null,
        @SerializedName("text")
        val text: SlackBasicBo? = null
)
