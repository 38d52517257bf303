/*
 * Shows a full-screen modal: a translucent backdrop with a centered card where the user picks one
 * DurationUnit, then cancels or confirms. The composable holds no state of its own. The caller
 * owns the selection, passes it in as selectedOption and receives each tap through
 * onOptionSelected, so the checked row only changes after the caller recomposes with the new
 * value. A tap on the backdrop or on Cancel calls onDismiss, and Confirm calls onSubmit. Being an
 * extension on AnimatedVisibilityScope, it can only be called from inside an AnimatedVisibility
 * content block.
 */
package app.lanbevik

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import app.bear.colors.BearColors
import androidx.compose.material3.HorizontalDivider
import app.bear.colors.divider
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.modifier.bearClickable
@Composable
fun AnimatedVisibilityScope.AiIntroSheetContent(
    onDismiss: () -> Unit,
    colors: BearColors,
    selectedOption: DurationUnit,
    onOptionSelected: (DurationUnit) -> Unit,
    onSubmit: () -> Unit,
) {
    // The backdrop fills the screen, and a tap anywhere on it dismisses the sheet with no ripple,
    // because indication is null.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDismiss() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before fillMaxWidth, so the card spans the width minus 20 scaled dp on
        // each side; on a 360-dp screen at scale 1 it is 320 wide. Clip comes before background so
        // the white fill takes the rounded corners, and the card sits 50 scaled dp above center.
        Column(
            modifier = Modifier
                .offset(y = scaledDp(-50))
                .padding(horizontal = scaledDp(20))
                .fillMaxWidth()
                .clip(RoundedCornerShape(scaledDp(16)))
                .background(Color(colors.white.toULong()))
                // Swallows taps so they do not reach the dimmed backdrop
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
        ) {
            Text(
                text = stringResource(R.string.ai_intro_unit_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(16)),
                color = Color(colors.darkBlue900.toULong()),
                fontSize = scaledSp(22),
                style = TextStyle(letterSpacing = (-0.02).em, textAlign = TextAlign.Center),
            )
            // The option list starts 34 scaled dp below the title.
            Column(modifier = Modifier.padding(top = scaledDp(34))) {
                // There is one row per DurationUnit entry, in declaration order, so a new enum
                // entry adds a row by itself, and it needs a labelRes.
                for (option in DurationUnit.entries) {
                    // Selectable gives the whole row selected semantics and makes it the tap
                    // target. Padding comes after selectable, so the 26-dp start inset is still
                    // inside the tappable area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = option == selectedOption,
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onOptionSelected(option) },
                            )
                            .padding(start = scaledDp(26)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The checked or unchecked icon alone shows the state. It has no content
                        // description because the row's selectable semantics already carries it.
                        Image(
                            painter = painterResource(if (option == selectedOption) R.drawable.ic_ai_unit_checked else R.drawable.ic_ai_unit_unchecked),
                            contentDescription = null,
                        )
                        // The label is pinkRed500 when its option is selected and darkBlue500
                        // otherwise. Its vertical padding sets each row's height.
                        Text(
                            text = stringResource(option.labelRes),
                            modifier = Modifier
                                .padding(start = scaledDp(8))
                                .padding(vertical = scaledDp(16)),
                            color = Color((if (option == selectedOption) colors.pinkRed500 else colors.darkBlue500).toULong()),
                            fontSize = scaledSp(16),
                        )
                    }
                }
            }
            HorizontalDivider(color = colors.divider)
            // The actions are right-aligned, with Cancel first and Confirm last.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Cancel calls the same onDismiss as a backdrop tap.
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .bearClickable { onDismiss() }
                        .padding(horizontal = scaledDp(13), vertical = scaledDp(16)),
                    color = Color(colors.pinkRed500.toULong()),
                    fontSize = scaledSp(14),
                )
                // Confirm passes no selection. The caller must submit whatever it last stored from
                // onOptionSelected.
                Text(
                    text = stringResource(R.string.common_confirm),
                    modifier = Modifier
                        .bearClickable { onSubmit() }
                        .padding(horizontal = scaledDp(13), vertical = scaledDp(16)),
                    color = Color(colors.darkBlue800.toULong()),
                    fontSize = scaledSp(14),
                )
            }
        }
    }
}
