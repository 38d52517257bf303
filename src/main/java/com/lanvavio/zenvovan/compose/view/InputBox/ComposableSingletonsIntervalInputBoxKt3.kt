package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label drawn in a RowScope. It takes no parameters.
 */
internal val ComposableSingletonsIntervalInputBoxKt3: @Composable RowScope.() -> Unit = {
    Text("\u5104 -")
}
