/*
 * Fills a row with a message that takes all leftover width, then a 16dp close icon after an 8dp
 * gap. Tapping the icon flips tooltipVisible, the state the caller passes in.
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

internal class SolutionInformationPointedTooltipContent(
    private val tooltipVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {

        // weight(1f) gives the text the row width left after the icon's 24dp (8dp padding plus
        // 16dp size), so long text wraps instead of pushing the icon out of the row.
        Text(
            text = stringResource(R.string.appointment_text_51),
            modifier = Modifier.weight(1f),
            style = TextStyles.body()
        )

        val iconModifier = Modifier
            .padding(start = dp(8))
            .size(dp(16))

        val onTooltipClick = remember {
            { tooltipVisible.value = !tooltipVisible.value }
        }

        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.ic_tooltip_cross),
            contentDescription = "",
            modifier = iconModifier.clickableWithAction(onTooltipClick),
            tint = Color.Unspecified
        )
    }
}
