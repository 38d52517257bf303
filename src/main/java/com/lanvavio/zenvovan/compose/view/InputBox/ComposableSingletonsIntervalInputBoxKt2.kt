package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.RowScope as P_2
import androidx.compose.runtime.Composable

// Empty composable slot.
internal val ComposableSingletonsIntervalInputBoxKt2: @Composable P_2.() -> Unit = {}
