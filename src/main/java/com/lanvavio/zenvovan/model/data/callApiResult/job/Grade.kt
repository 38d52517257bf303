package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

//1=全職
data class Grade(
    @SerializedName("text")
    var text: String = "全職",
    @SerializedName("value")
    var value: String = "1",
    @SerializedName( "is_editable")
    var isEditable: Boolean = true
)
