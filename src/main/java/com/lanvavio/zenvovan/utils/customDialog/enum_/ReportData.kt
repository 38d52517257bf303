package com.lanvavio.zenvovan.utils.customDialog.enum_

/**
 * 檢舉資料
 */

data class ReportData(
    val mId: String = "",
    val osType: String = "",
    val loginKey: String = "",  //登入後拿到的key
    val deviceId: String = "",  //裝置id
    val jobId: String = "",     //工作id
    val reportKind: ReportKind = ReportKind.NONE, //檢舉類型
    val content: String = ""
)
