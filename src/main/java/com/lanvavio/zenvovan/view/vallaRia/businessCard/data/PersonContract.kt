package com.lanvavio.zenvovan.view.vallaRia.businessCard.data

import actions.ActionCallback

// 聯絡資訊 item
data class PersonContract(
    val iconRes: Int,     // icon 圖片 res id
    val content: String,  // 內容
    val clickAction: ActionCallback? = null // 點擊事件
)
