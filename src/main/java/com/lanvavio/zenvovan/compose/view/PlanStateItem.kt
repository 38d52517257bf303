/*
 * Reads both title colours from LocalBearColors at composition, so the item follows whichever
 * palette the surrounding tree provides. The caller's modifier goes to the Column alone.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.textPrimary
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.ui.theme.TitleTextColor

/** One state of the plan card: its title, in the brand pink when highlighted, over its subtitle. */
@Composable
internal fun PlanStateItem(
    modifier: Modifier,
    title: String,
    subTitle: String,
    titleIsHighlight: Boolean = false
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // When highlighted, pinkRed500 is converted with toULong and wrapped as a packed Compose
        // Color. textPrimary is used as it is. The title is 14 scaled sp.
        Text(
            text = title,
            color = if (titleIsHighlight) androidx.compose.ui.graphics.Color(LocalBearColors.current.pinkRed500.toULong())
            else LocalBearColors.current.textPrimary,
            fontSize = scaledSp(14),
        )
        // The subtitle uses the fixed TitleTextColor rather than a LocalBearColors entry, at 11
        // against the title's 14.
        Text(text = subTitle, color = TitleTextColor, fontSize = scaledSp(11))
    }
}
