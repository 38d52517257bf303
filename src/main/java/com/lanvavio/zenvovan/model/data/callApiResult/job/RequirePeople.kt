/*
 * Groups four RequirePeopleData text and value pairs, read from the require_people_* JSON keys,
 * with an is_editable flag.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Each pair defaults to a fresh RequirePeopleData with empty strings, so a missing key gives blank
 * text and value.
 */
data class RequirePeople(
    @SerializedName("require_people_min")
    var min: RequirePeopleData = RequirePeopleData(),
    @SerializedName("require_people_max")
    var max: RequirePeopleData = RequirePeopleData(),
    @SerializedName("require_people_type")
    var type: RequirePeopleData = RequirePeopleData(),
    @SerializedName("require_people_num")
    var num: RequirePeopleData = RequirePeopleData(),
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
