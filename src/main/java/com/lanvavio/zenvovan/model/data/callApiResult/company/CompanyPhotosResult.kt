/*
 * Gson target for a company photo list reply: a total count, the photo entries, a login flag and
 * message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * total is read from its own key, not computed from the list size; a missing "data" key leaves an
 * empty list.
 */
data class CompanyPhotosResult(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("data")
    val companyPhotosData: ArrayList<CompanyPhotosData> = arrayListOf(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
