/*
 * Supplies a no-argument composable slot that emits no UI when invoked.
 */
package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.runtime.Composable

internal object BackgroundSlotTwo : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        //display nothing here
    }
}
