package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/* Description : 屏蔽達人 回傳結果 */

data class BlockTalentResult(
    @SerializedName("is_login")
    var isLogin: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Boolean = false
)
