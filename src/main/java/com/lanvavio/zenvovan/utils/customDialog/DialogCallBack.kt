package com.lanvavio.zenvovan.utils.customDialog

/**
 * What a confirm dialog reports back: confirm, cancel, an error with its code and texts, or the
 * text typed into its input field.
 */
interface DialogCallBack {
    fun onConfirm()
    fun onCancel()
    fun onError(code: Int, title: String, content: String)
    fun onInput(input: String)
}
