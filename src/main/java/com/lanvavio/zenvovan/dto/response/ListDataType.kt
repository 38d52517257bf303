/*
 * Wraps a generic list with a value and text label, plus selection state and a count.
 */
package com.lanvavio.zenvovan.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSelected and count carry no SerializedName, so Gson matches their field names, and list has no
 * default.
 */
@Keep
data class ListDataType<T>(
    @SerializedName("value")
    var value: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("list")
    var list: ArrayList<T>,
    var isSelected: Boolean = false,
    var count: Int = 0
) : Serializable
