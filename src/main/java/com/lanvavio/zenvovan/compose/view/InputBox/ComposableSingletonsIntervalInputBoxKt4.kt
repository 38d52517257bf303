package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.RowScope as P_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label drawn in the P_2 scope. It takes no parameters.
 */
internal val ComposableSingletonsIntervalInputBoxKt4: @Composable P_2.() -> Unit = {
    Text("\u842c\u5143")
}
