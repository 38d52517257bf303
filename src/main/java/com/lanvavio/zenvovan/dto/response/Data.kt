/*
 * Value-text option with UI selection and view-type state.
 */
package com.lanvavio.zenvovan.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Data(
    @SerializedName(value = "value")
    var value: String = "",
    @SerializedName(value = "text")
    var text: String = "",
    var isSelected: Boolean = false,
    var isAllClick: Boolean = false,
    var viewType: Int = 1
) : Serializable
