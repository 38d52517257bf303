/*
 * Renders a fixed-length numeric code entry as a row of OtpCell boxes drawn over one invisible
 * BasicTextField that takes the keyboard input. Each edit is filtered to digits, compared with the
 * current joined text, and reported cell by cell through onValueChange, so the caller owns the
 * per-cell list and must feed it back. onCompleted fires once the digits fill every cell and
 * differ from what was shown before. Each cell draws a bottom line coloured by the validation
 * state and focus, and a focused empty cell shows a blinking bar instead of text.
 */
package app.compose.inputbox

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.accent
import app.bear.colors.borderDefault
import app.bear.colors.borderFocused
import app.bear.colors.onBackground

@Composable
fun OtpCell(
    modifier: Modifier,
    text: String,
    state: ValidationState,
    isFocused: Boolean
) {
    val colors = LocalBearColors.current
    // Converts the scaled 1 dp to pixels once so drawBehind can draw and inset the line in pixels.
    val strokeWidth = with(LocalDensity.current) { scaledDp(1).toPx() }
    // Error and success ignore focus and content. In the normal state the default colour is used
    // only for an unfocused empty cell, so a filled cell keeps the focused colour after focus
    // leaves.
    val borderColor = when (state) {
        is ValidationState.ErrorState -> colors.accent
        is ValidationState.SuccessState -> colors.borderFocused
        is ValidationState.NormalState ->
            if (!isFocused && text.isEmpty()) colors.borderDefault else colors.borderFocused
    }
    // The blinking cursor is only shown in the focused, still empty cell
    val showCursor = isFocused && text.isEmpty()
    val transition = rememberInfiniteTransition()
    // The keyframes hold full opacity from 0 to 499 ms, drop to 0 at 500 ms and stay there until
    // 1000 ms, then restart at 1, giving a hard on/off blink rather than a fade.
    val cursorAlpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                1f at 0
                1f at 499
                0f at 500
            },
            repeatMode = RepeatMode.Restart
        )
    )
    Box(
        modifier = modifier
            .height(scaledDp(48))
            .drawBehind {
                // Centring the stroke half its width above the bottom keeps the whole line inside
                // the box; with a 3 px stroke and a 144 px box, y is 142.5 and the line covers 141
                // to 144.
                val y = size.height - strokeWidth / 2
                drawLine(
                    color = borderColor,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth
                )
            },
        contentAlignment = Alignment.Center
    ) {
        if (showCursor) {
            Box(
                modifier = Modifier
                    .width(scaledDp(2))
                    .height(scaledDp(28))
                    .alpha(cursorAlpha)
                    .background(colors.accent, RectangleShape)
            )
        } else {
            // Used whenever the cursor is hidden, including for an unfocused empty cell, which
            // then shows only its bottom line.
            Text(
                text = text,
                style = TextStyle(
                    color = LocalBearColors.current.onBackground,
                    fontSize = scaledSp(28),
                    fontWeight = FontWeight.W800,
                    letterSpacing = 0.36.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
fun OtpInputBox(
    modifier: Modifier,
    length: Int,
    value: List<String>,
    onValueChange: (Int, String) -> Unit,
    onCompleted: (String) -> Unit,
    state: ValidationState,
    enabled: Boolean = true,
    focusable: Boolean = true,
    focusHolder: FocusHolder = rememberFocusHolder()
) {
    // Empty entries add nothing to the join, so text holds only the filled characters, cut to
    // length.
    val text = value.joinToString("").take(length)
    val interactionSource = remember { MutableInteractionSource() }
    // Shares the interaction source handed to BasicTextField, so this follows the hidden field's
    // focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isEmpty = text.isEmpty()
    // Focus the box automatically while nothing has been entered yet
    LaunchedEffect(isEmpty) {
        // Keyed on isEmpty, so focus is requested on first composition when empty and again each
        // time the box becomes empty.
        if (focusable && isEmpty) {
            focusHolder.focusState.requestFocus()
        }
    }
    // The selection is always placed at the end, so typing appends and backspace removes the last
    // digit.
    BasicTextField(
        value = TextFieldValue(text = text, selection = TextRange(text.length, text.length)),
        onValueChange = { newValue ->
            val digits = newValue.text.filter { it.isDigit() }.take(length)
            when {
                // Every new character past the current end is reported at its own index.
                // Pasting "123" into an empty box reports index 0 with "1", 1 with "2" and 2 with "3".
                digits.length > text.length -> (text.length until digits.length).forEach { onValueChange(it, digits[it].toString()) }
                // Any deletion, even of several characters, clears every cell past the new end.
                // Going from "1234" to "12" clears index 2 and index 3.
                digits.length < text.length -> (digits.length until text.length).forEach { onValueChange(it, "") }
            }
            if (digits.length == length && digits != text) {
                // The digits != text check keeps an edit that leaves the full code unchanged, such
                // as a selection-only change, from reporting completion again.
                onCompleted(digits)
            }
        },
        modifier = modifier.focusRequester(focusHolder.focusState),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = { innerTextField ->
            Box {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(12))
                ) {
                    // Cell contents come from value by index rather than from the joined text.
                    for (index in 0 until length) {
                        val cellText = value.getOrElse(index) { "" }
                        // Marks the first empty position, clamped to the last cell once full; with
                        // length 4, text "12" focuses index 2 and "1234" focuses index 3.
                        val cellFocused = isFocused && index == text.length.coerceAtMost(length - 1)
                        // Equal weights give every cell the same width between the 12 dp gaps.
                        OtpCell(Modifier.weight(1f), cellText, state, cellFocused)
                    }
                }
                // The real text field stays invisible; the cells above render its content
                Box(modifier = Modifier.fillMaxSize().alpha(0f)) {
                    // The inner field is still composed so it keeps focus and receives keystrokes
                    // while remaining invisible.
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Remembered so a box relying on the default parameter keeps one holder across recompositions,
 * which the auto-focus effect and focusRequester both use.
 */
@Composable
fun rememberFocusHolder(): FocusHolder = remember { FocusHolder() }
