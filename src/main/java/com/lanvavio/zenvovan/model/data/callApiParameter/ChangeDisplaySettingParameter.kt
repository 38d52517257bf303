/*
 * Pairs a display setting type with its status; both are strings that default to empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ChangeDisplaySettingParameter(
    //顯示設定類型
    var displayType: String = "",
    //顯示設定狀態
    var status: String = ""
)
