package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Empty slot with a BoxScope receiver; renders nothing.
 */
internal object BackgroundSlotOne : @Composable (BoxScope) -> Unit {

    @Composable
    override operator fun invoke(scope: BoxScope) {
        //display nothing here
    }
}
