package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.runtime.Composable

// Empty composable slot.
internal val ComposableSingletonsCountInputBoxKt1: @Composable () -> Unit = {}
