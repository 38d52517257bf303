package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.foundation.layout.n
import androidx.compose.runtime.Composable

/**
 * Empty slot with an n receiver; renders nothing.
 */
internal object BackgroundSlotOne : @Composable n.() -> Unit {

    @Composable
    override operator fun n.invoke() {
        //display nothing here
    }
}
