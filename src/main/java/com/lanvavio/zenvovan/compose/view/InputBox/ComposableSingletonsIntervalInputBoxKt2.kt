package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty composable slot.
internal val ComposableSingletonsIntervalInputBoxKt2: @Composable RowScope.() -> Unit = {}
