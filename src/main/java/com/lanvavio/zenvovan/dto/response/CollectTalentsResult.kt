/*
 * Gson model of collected talents: a TalentDataList list, a login flag and a total, defaulting to
 * empty, false and 0.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CollectTalentsResult(
    @SerializedName("data")
    var data: ArrayList<TalentDataList> = ArrayList(),
    @SerializedName("is_login")
    var is_login: Boolean = false,
    @SerializedName("total")
    var total: Int = 0,
)
