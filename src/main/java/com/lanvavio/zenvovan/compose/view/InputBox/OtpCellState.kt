/*
 * There are three cell states, and only Error carries a message.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

sealed class OtpCellState {
    data object Normal : OtpCellState()
    data class Error(val message: String = "") : OtpCellState()
    data object Success : OtpCellState()
}
