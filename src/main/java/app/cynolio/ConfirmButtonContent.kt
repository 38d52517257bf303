/*
 * Returns a row-scoped composable lambda that shows the given text in the given style, for use as
 * button content.
 */
package app.cynolio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun ConfirmButtonContent(
    text: String,
    textStyle: TextStyle
): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        modifier = Modifier,
        style = textStyle
    )
}
