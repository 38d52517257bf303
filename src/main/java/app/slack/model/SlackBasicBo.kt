/*
 * Pairs a type string with a text string, both null by default.
 */
package app.slack.model

import com.google.gson.annotations.SerializedName

data class SlackBasicBo(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("text")
        val text: String? = null
)
