/*
 * Renders a bordered single-line text input followed by a right-aligned length counter. The field
 * shows the caller's value, forwards each edit to the callback, and uses the hint decoration for
 * its empty state. One interaction source both receives the field's focus events and drives the
 * border color, so gaining or losing focus recolors the border.
 */
package app.messages.actions

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import dimens.scaledDp
import dimens.scaledSp
import theme.AccentColor
import theme.HintColor
import theme.TextColor

/**
 * A bordered single-line input with a character counter below it.
 *
 * @param fieldState Current value and text of the weight input.
 * @param interactionSource Source whose focus state colors the border.
 * @param onValueChange Callback invoked when the user edits the input.
 */
@Composable
internal fun EditDraftBottomSheet.renderWeightField(
    fieldState: TextFieldValue,
    interactionSource: MutableInteractionSource,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = scaledDp(10))
    ) {
        // The border color comes from the focus state of the same interaction source passed to the
        // field below: the text color when focused, the hint color otherwise. The decoration box
        // builds a fresh hint placeholder from the current value on each call, which keeps its
        // emptiness check up to date.
        BasicTextField(
            value = fieldState,
            modifier = Modifier
                .fillMaxWidth()
                .height(scaledDp(37))
                .border(
                    width = scaledDp(1),
                    color = if (interactionSource.collectIsFocusedAsState().value) TextColor else HintColor,
                    shape = RoundedCornerShape(scaledDp(8))
                )
                .padding(scaledDp(10)),
            textStyle = TextStyle(
                color = TextColor,
                fontSize = scaledSp(13),
                fontWeight = FontWeight(400),
                lineHeight = scaledSp(19),
                platformStyle = PlatformTextStyle(true),
                lineHeightStyle = LineHeightStyle(
                    LineHeightStyle.Alignment.Top,
                    LineHeightStyle.Trim.Both
                )
            ),
            cursorBrush = SolidColor(AccentColor),
            onValueChange = { onValueChange(it) },
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                DraftHintPlaceholder(fieldState)(innerTextField)
            }
        )
        // Shows the current length against maxContentLength; for example, 12 characters with a
        // maximum of 100 reads 12/100. This function only displays the count and applies no limit
        // to edits.
        Text(
            text = "${fieldState.text.length}/$maxContentLength",
            modifier = Modifier.padding(top = scaledDp(3)).fillMaxWidth(),
            color = HintColor,
            fontSize = scaledSp(11),
            fontWeight = FontWeight(400),
            textAlign = TextAlign.End
        )
    }
}
