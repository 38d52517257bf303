/*
 * Renders a points card body as one padded row with a coin icon, a label and a value. The label is
 * weighted to take the free width, so the value sits at the right end. Both texts share size,
 * color and line-height settings so their lines match in height.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.textPrimary

/** 點數資訊 Card 內容區。 */
@Composable
internal fun ColumnScope.PointInfoCardContent(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.padding(horizontal = scaledDp(24), vertical = scaledDp(20)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_point_coin),
            contentDescription = ""
        )
        // At 14 sp, 1.5em gives a 21 sp line; Center with Trim.None splits the extra 7 sp evenly
        // above and below rather than trimming it.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = scaledDp(5))
                .weight(1f),
            color = LocalBearColors.current.textPrimary,
            fontSize = scaledSp(14),
            style = TextStyle(
                lineHeight = 1.5.em,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                ),
            )
        )
        // Being unweighted, the value is measured first at its natural width, and the label gets
        // what remains, so a long label wraps instead of squeezing the value.
        Text(
            text = value,
            color = LocalBearColors.current.textPrimary,
            fontSize = scaledSp(14),
            style = TextStyle(
                lineHeight = 1.5.em,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                ),
            )
        )
    }
}
