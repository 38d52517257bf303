/*
 * Gson maps the JSON text and value keys onto this option; the remaining flags and view type start
 * at false, false and 1.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class JobFeatures(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    var isSelected: Boolean = false,
    var isAllClick: Boolean = false,
    var viewType: Int = 1
){
    override fun toString(): String {
        return "JobFeatures(text=$text, value=$value, isSelected=$isSelected, isAllClick=$isAllClick, viewType=$viewType)"
    }
}
