/*
 * Lays out a row holding one message and a close icon. The message expands to fill the row, and
 * tapping the icon flips tooltipVisible.
 */
package com.lanvavio.zenvovan.view.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.modifier.clickableWithAction
import com.lanvavio.zenvovan.compose.ui.Utils.dp
import com.lanvavio.zenvovan.compose.ui.textStyle.TextStyles

internal class SolutionInformationTipPointedContent(
    private val tooltipVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        Text(
            text = stringResource(R.string.appointment_text_52),
            modifier = Modifier.weight(1f),
            style = TextStyles.body()
        )

        // Padding comes before size, so the 16dp glyph is drawn after an 8dp gap and the icon
        // takes 24dp of the row in total.
        val iconModifier = Modifier
            .padding(start = dp(8))
            .size(dp(16))

        // Remembered without keys, so if a later recomposition passes a different tooltipVisible
        // object, the lambda still flips the first one. Tapping twice returns the flag to its
        // starting value.
        val onTooltipClick = remember {
            { tooltipVisible.value = !tooltipVisible.value }
        }

        // Color.Unspecified keeps the drawable's own colours, and the empty contentDescription
        // gives the icon no spoken label.
        Icon(
            painter = painterResource(R.drawable.ic_tooltip_cross),
            contentDescription = "",
            modifier = iconModifier.clickableWithAction(onTooltipClick),
            tint = Color.Unspecified
        )
    }
}
