/*
 * Stores a label and its text style; invoking the instance with a RowScope draws them as one Text
 * with a plain Modifier and no added padding.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class ConfirmButtonContent(
    private val text: String,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // The nested with blocks only change the receiver, so text and textStyle still resolve
            // to this class's private fields.
            with(this@ConfirmButtonContent) {
                Text(
                    text = text,
                    modifier = Modifier,
                    style = textStyle
                )
            }
        }
    }
}
