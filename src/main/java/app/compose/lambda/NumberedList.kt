/*
 * Renders a small heading followed by three suggestions, each prefixed with its 1-based position,
 * all in 12sp light text. The suggestion string ids sit in a fixed list, and forEachIndexed turns
 * each list index into the visible number. Every text shares the same style: start-aligned, 1.4em
 * line height, font padding kept and lines not trimmed.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.R
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.textLight
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

@Composable
fun NumberedList(modifier: Modifier) {
    val bearColors = LocalBearColors.current
    // The order of this list sets the numbers shown. Adding an id adds a numbered row, and an
    // empty list leaves only the heading.
    val suggestions = listOf(
        R.string.suggestion_1,
        R.string.suggestion_2,
        R.string.suggestion_3,
    )
    // The column fills the available width, so long suggestions wrap at the parent's edge.
    Column(modifier = modifier.fillMaxWidth()) {

        Text(
            text = stringResource(id = R.string.top_suggestions),
            fontSize = 12.scaledSp,
            color = bearColors.textLight,
            style = TextStyle(
                textAlign = TextAlign.Start,
                lineHeight = 1.4.em,
                platformStyle = PlatformTextStyle(includeFontPadding = true),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )

        // index starts at 0, so the label is index + 1. For example, the second id, at index 1,
        // shows as "2.". Each row is pushed 4 scaledDp below the one before.
        suggestions.forEachIndexed { index, s ->
            Row(
                modifier = Modifier
                    .padding(top = 4.scaledDp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {

                // The number is its own Text, so a long suggestion wraps within the space beside
                // it rather than flowing back under the number.
                Text(
                    text = "${index + 1}.",
                    fontSize = 12.scaledSp,
                    color = bearColors.textLight,
                    style = TextStyle(
                        textAlign = TextAlign.Start,
                        lineHeight = 1.4.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )

                // The 6 scaledDp start padding separates the number from its text. Because the row
                // aligns to Top, both start on the same first line even when the suggestion wraps
                // onto several lines.
                Text(
                    modifier = Modifier
                        .padding(start = 6.scaledDp),
                    text = stringResource(id = s),
                    fontSize = 12.scaledSp,
                    color = bearColors.textLight,
                    style = TextStyle(
                        textAlign = TextAlign.Start,
                        lineHeight = 1.4.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )
            }
        }
    }
}
