/*
 * Exposes the OTP cell decoration box as a lambda held by a singleton object.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.runtime.Composable

object ComposableSingletonsOtpInputBoxKt {
    val lambda1: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        ComposableSingletonsOtpInputBoxKt1
}
