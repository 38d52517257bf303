/*
 * Wraps a composable lambda in an object that, when invoked, just calls that lambda.
 */
package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.runtime.Composable

internal class ToolTipPopupContent(
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        content()
    }
}
