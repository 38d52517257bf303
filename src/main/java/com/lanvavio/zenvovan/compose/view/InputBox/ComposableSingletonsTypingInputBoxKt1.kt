package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.runtime.Composable

// Empty composable slot.
internal val ComposableSingletonsTypingInputBoxKt1: @Composable () -> Unit = {}
