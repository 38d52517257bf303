package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/* 接口返回值 -查询某个人才的简历信息
    is_login: 是否有登入
    message_style: 轮播讯息风格
 */

data class TalentsResumeResult(
    @SerializedName("data")
    var `data`: TalentsResumeDataList = TalentsResumeDataList(),
    @SerializedName("is_login")
    var `isLogin`: Boolean = false,
    @SerializedName("is_vip")
    var `isVip`: Boolean = false,
    @SerializedName("message_style")
    var `messageStyle`: String = "",
    @SerializedName("message_data")
    var messageData: MessageData = MessageData(),
    @SerializedName("message_browse_toast")
    val messageBrowseToast: String = "",
    )
