/*
 * Read-only screen state for one-time code entry; its defaults give six empty cells, a 90-second
 * countdown and resend disabled.
 */
package com.lanvavio.zenvovan.view.doubleVerification.dataState

import com.lanvavio.zenvovan.compose.view.InputBox.OtpCellState

data class DoubleVerificationScreenState(
    val otpValues: List<String> = List(6) { "" },
    val isLoading: Boolean = false,
    val otpState: OtpCellState = OtpCellState.Normal,
    val countDownSeconds: Int = 90,
    val isResendEnabled: Boolean = false,
)
