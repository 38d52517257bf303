package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/* 接口返回值 -人才信息列表
    data: 人才列表資料
    is_login: 判斷有無登入
    total: 總筆數
 */
data class TalentsResult(
    @SerializedName("data")
    var data: ArrayList<TalentDataList> = arrayListOf(),
    @SerializedName("is_login")
    var `is_login`: Boolean = false,
    @SerializedName("total")
    var `total`: Int = 0,
    var employmentServicesActHintText: String = "",
    )
