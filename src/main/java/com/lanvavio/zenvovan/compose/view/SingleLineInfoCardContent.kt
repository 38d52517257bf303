/*
 * Builds a one-line card row with a tinted leading icon and text, an optional question-mark icon,
 * and a sub text pushed to the right edge. The question icon appears only when onIconClick is
 * non-null. On placement it reports half its pixel height through onIconPlaced. When onCardClick
 * is non-null the sub text becomes clickable and underlined; otherwise it is plain text under the
 * bare Modifier.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.textStyle.cardTextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.iconTint
import app.bear.colors.underline

/** 單行資訊 Card 內容區。 */
@Composable
internal fun ColumnScope.SingleLineInfoCardContent(
    @DrawableRes iconRes: Int,
    iconTint: Color,
    text: String,
    onIconClick: (() -> Unit)?,
    onIconPlaced: (Int) -> Unit,
    onCardClick: (() -> Unit)?,
    subText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = scaledDp(24), vertical = scaledDp(20)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            tint = iconTint,
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = scaledDp(4)),
            style = cardTextStyle(),
        )

        // The reported value is the placed height in pixels halved by integer division, e.g. 36 px
        // gives 18 and 37 also gives 18. Keying remember on onIconPlaced keeps the same placement
        // lambda across recompositions until the callback changes.
        onIconClick?.let { click ->
            Icon(
                painter = painterResource(id = R.drawable.ic_question_circle),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = scaledDp(4))
                    .size(scaledDp(18))
                    .onPlaced(remember(onIconPlaced) {
                        { coordinates: LayoutCoordinates ->
                            onIconPlaced(coordinates.size.height / 2)
                        }
                    })
                    .bearClickable(click),
                tint = LocalBearColors.current.iconTint,
            )
        }

        // The weighted Spacer takes all free width, so the sub text ends at the right padding
        // edge.
        Spacer(modifier = Modifier.weight(1f))

        // Color and dimensions are read here, outside drawBehind, so they can key remember and the
        // draw lambda is rebuilt when any of them changes.
        val underlineColor = LocalBearColors.current.underline
        val underlineWidth = scaledDp(0.75)
        val underlineOffset = scaledDp(0.5)
        val subModifier = onCardClick?.let { click ->
            Modifier
                .bearClickable(remember(click) { { click() } })
                // 可點擊時於文字下方畫底線
                .drawBehind(
                    remember<DrawScope.() -> Unit>(underlineWidth, underlineOffset, underlineColor) {
                        {
                            // The line sits below the measured text bottom by the offset, e.g. a
                            // 40 px tall text with a 1 px offset draws at y = 41.
                            val y = size.height + underlineOffset.toPx()
                            drawLine(
                                color = underlineColor,
                                start = Offset(0f, y),
                                end = Offset(size.width, y),
                                strokeWidth = underlineWidth.toPx()
                            )
                        }
                    }
                )
        } ?: Modifier

        Text(
            text = subText,
            modifier = subModifier,
            style = cardTextStyle(),
        )
    }
}
