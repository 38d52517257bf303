/*
 * One parsed education entry; every field is an immutable string.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Period, level and status stay raw, unparsed strings; missing keys become empty.
 */
data class EducationRecord(
    //学校
    @SerializedName(value = "school")
    val school: String = "",
    //就学期间
    @SerializedName(value = "during")
    val during: String = "",
    //科系代碼
    @SerializedName(value = "department")
    val department: String = "",
    @SerializedName(value = "department_name")
    val departmentName: String = "",
    @SerializedName(value = "level")
    val level: String = "",
    @SerializedName(value = "status")
    val status: String = ""
)
