/*
 * Lays out a plan summary card body as a padded column with three parts in fixed order: a header
 * row, a row of two state items split by a thin vertical divider, and a caller-supplied tag at the
 * bottom. The icon, title and state texts all come from PlanInfoCardStateData. Only the two slot
 * lambdas let callers add content. Sizes pass through scaledDp and scaledSp, so spacing follows
 * whatever scaling those helpers apply.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.state.PlanInfoCardStateData
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.divider
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.ui.theme.TitleTextColor

/** 計畫資訊 Card 內容區。 */
@Composable
internal fun ColumnScope.PlanInfoCardContent(
    state: PlanInfoCardStateData,
    titleIcon: @Composable BoxScope.() -> Unit,
    rightConfirmTag: @Composable ColumnScope.() -> Unit
) {
    // The Box only adds 24 horizontal and 20 vertical inner padding around the single column.
    Box(
        modifier = Modifier.padding(horizontal = scaledDp(24), vertical = scaledDp(20)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title carries weight 1f, so it takes all width left after the icon and the
            // titleIcon slot, which pushes that slot to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = state.iconRes),
                    contentDescription = ""
                )
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(start = scaledDp(4))
                        .weight(1f),
                    color = TitleTextColor,
                    fontSize = scaledSp(11),
                )
                // Wrapping the slot in a Box gives titleIcon the BoxScope receiver its type
                // requires.
                Box {
                    titleIcon()
                }
            }
            Row(
                modifier = Modifier.padding(top = scaledDp(16)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both items carry weight 1f, so they split the width left after the divider
                // equally; e.g. a 300 px row with a 2 px divider gives each side 149 px.
                PlanStateItem(
                    Modifier.weight(1f),
                    state.leftStateTitle,
                    state.leftStateSubTitle
                )
                // 分隔線
                Spacer(
                    modifier = Modifier
                        .height(scaledDp(29))
                        .width(scaledDp(1))
                        .background(LocalBearColors.current.divider)
                )
                // Only the right item gets the highlight flag; the left call leaves that argument
                // out.
                PlanStateItem(
                    Modifier.weight(1f),
                    state.rightStateTitle,
                    state.rightStateSubTitle,
                    state.rightTitleIsHighlight
                )
            }
            // The tag slot is drawn last, under the state row, inside the same padded column.
            rightConfirmTag()
        }
    }
}
