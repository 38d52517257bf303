/*
 * Draws an outlined Material 3 button with an optional leading icon and a text label, choosing the
 * container, border and text colours on each composition from the caller's flags and the
 * LocalBearColors theme. Every colour follows one precedence: disabled, then not enabled, then
 * pressed as read from isPressedState, then the normal look. Caller overrides in colors apply only
 * to the pressed look, and borderColor only to the normal one. All inputs arrive through the
 * constructor, and invoke must run inside composition because it reads composition locals and
 * remembers the click action.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.S_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

import com.lanvavio.zenvovan.compose.ui.Utils.sizeDp
import kotlinx.coroutines.CoroutineScope
import theme.LocalBearColors

internal class CustomOutLineButtonBody(
    private val modifier: Modifier,
    private val disabled: Boolean,
    private val enabled: Boolean,
    private val colors: CustomOutLineButtonPressedColors?,
    private val borderColor: Color?,
    private val cornerRadius: Float,
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val contentPadding: PaddingValues,
    private val interactionSource: MutableInteractionSource,
    private val isPressedState: State<Boolean>,
    private val pressedState: MutableState<Boolean>,
    private val iconResId: Int?,
    private val iconTint: Color,
    private val text: String,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        val outerSize = sizeDp(46)
        val outerModifier = S_2.d(modifier, outerSize)

        // Because disabled and not-enabled are tested first, pressing never changes the container
        // of an inactive button; a pressed button uses colors.containerColor when colors is
        // non-null, otherwise the theme's containerPressed.
        val containerColor = when {
            disabled -> Color.h
            !enabled -> Color.h
            isPressedState.value -> colors?.containerColor ?: LocalBearColors.current.containerPressed
            else -> LocalBearColors.current.containerNormal
        }

        val contentColor = Color.h

        val buttonColors = ButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContentColor = contentColor,
            disabledContainerColor = contentColor,
        )
        val borderDp = sizeDp(1)
        // Same precedence as the container: the borderColor argument matters only in the normal
        // case and falls back to borderNormal when null, while the pressed border falls back to
        // pressedForeground, the same fallback the pressed text uses.
        val finalBorderColor = when {
            disabled -> LocalBearColors.current.borderDisabled
            !enabled -> LocalBearColors.current.borderDisabled
            isPressedState.value -> colors?.borderColor ?: LocalBearColors.current.pressedForeground
            else -> borderColor ?: LocalBearColors.current.borderNormal
        }

        val border = BorderStroke(
            width = borderDp,
            color = finalBorderColor
        )

        val shape = androidx.compose.foundation.shape.c_2.b(cornerRadius)
        // Keyed on onClick and scope only, so the action is rebuilt when either of them changes
        // but not when pressedState does.
        val clickAction = remember(onClick, scope) {
            ButtonClickAction(onClick, scope, pressedState, 1)
        }

        // Only enabled is passed here, so it alone decides whether clicks are accepted; disabled
        // changes colours only.
        OutlinedButton(
            onClick = clickAction,
            modifier = outerModifier,
            enabled = enabled,
            shape = shape,
            colors = buttonColors,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (iconResId != null) {
                        Icon(
                            painter = painterResource(iconResId),
                            contentDescription = "",
                            tint = iconTint
                        )
                    }
                    // The start padding separates the label from the icon and is dropped when
                    // there is no icon.
                    Text(
                        modifier = if (iconResId != null) Modifier.padding(start = sizeDp(2)) else Modifier,
                        color = when {
                            disabled -> LocalBearColors.current.textDisabled
                            !enabled -> LocalBearColors.current.textDisabled
                            isPressedState.value -> colors?.textColor ?: LocalBearColors.current.pressedForeground
                            else -> Color.i
                        },
                        style = textStyle,
                        text = text,
                    )
                }
            }
        )
    }
}
