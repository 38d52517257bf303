package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label drawn in a RowScope. It takes no parameters.
 */
internal val ComposableSingletonsIntervalInputBoxKt4: @Composable RowScope.() -> Unit = {
    Text("\u842c\u5143")
}
