/*
 * Bundles the options that TextLimitEditTextFacadeImpl.applySetting reads to set up a
 * length-limited edit box and its labels.
 */
package com.lanvavio.zenvovan.view.utils

//傳入的文字長度限制設定檔
data class TextLimitEditSetting(
    val maxLimit : Int = DEFAULT_EDIT_MAX_LIMIT,
    val hintText : String  = "",
    val defaultText : String  = "",
    val minLine : Int = 5,//編輯框最小行數
    val maxLine : Int = 5,//編輯框最大行數 (沒設定預設5)
    val warningText : String = "",//編輯框警告錯誤訊息顯示文字
    val firstTimeShowEditText : Boolean = true, //首次就開啟編輯文字
) {
    companion object {
        const val DEFAULT_EDIT_MAX_LIMIT = 250 //預設最大文字數
    }
}
