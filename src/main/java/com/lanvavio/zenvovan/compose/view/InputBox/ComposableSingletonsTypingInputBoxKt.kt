/*
 * Exposes the empty typing-box slot as a lambda held by a singleton object.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.runtime.Composable

object ComposableSingletonsTypingInputBoxKt {
    val lambda1: @Composable () -> Unit = ComposableSingletonsTypingInputBoxKt1
}
