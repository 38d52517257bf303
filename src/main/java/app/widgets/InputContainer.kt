/*
 * Draws a form input's frame in Compose. An outer column holds the caller's content, optionally
 * inside a thin rounded border, followed by a small accent-coloured message line when there is
 * one. A separate asterisk marks required labels. Colours come from LocalBearColors and sizes from
 * scaledDp and scaledSp, so both follow the current theme and scaling.
 */
package app.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.accent
import app.bear.colors.borderDefault
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/**
 * The box around an input (used by app/compose/inputbox/TypingInputBoxKt):
 * the content, bordered when showBorder, and the hint (the field's message) under it.
 */
@Composable
fun InputContainer(
    modifier: Modifier = Modifier,
    hint: String,
    contentPadding: PaddingValues,
    readOnly: Boolean,
    showBorder: Boolean = false,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // Border comes before padding in the modifier chain, so contentPadding insets the content
        // from inside the border.
        val box = if (showBorder) Modifier.border(scaledDp(1), LocalBearColors.current.borderDefault, RoundedCornerShape(scaledDp(6))) else Modifier
        Column(modifier = box.padding(contentPadding)) { content() }
        // An empty hint adds no Text, so the field takes no extra height for a message.
        if (hint.isNotEmpty()) {
            Text(hint, style = TextStyle(color = LocalBearColors.current.accent, fontSize = scaledSp(12)))
        }
    }
}

/** The mark after the label of a required field. */
@Composable
fun RequiredMark(modifier: Modifier) {
    // It uses the same accent colour as the hint, at 14 scaled sp instead of 12.
    Text("*", modifier = modifier, style = TextStyle(color = LocalBearColors.current.accent, fontSize = scaledSp(14)))
}
