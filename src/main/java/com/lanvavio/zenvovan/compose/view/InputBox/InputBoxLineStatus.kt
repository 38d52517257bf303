package com.lanvavio.zenvovan.compose.view.InputBox

/**
 * 輸入框底線的狀態
 */
internal sealed class InputBoxLineStatus {
    /**
     * 沒有被 Focus
     */
    object unFocus : InputBoxLineStatus()

    /**
     * 被 Focus 中
     */
    object onFocused : InputBoxLineStatus()

    /**
     * Error 狀況
     */
    object onError : InputBoxLineStatus()
}
