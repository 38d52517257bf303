/*
 * Draws a rounded card row with an optional drawable on the left and two stacked fixed text lines
 * on the right: a bold 16sp title above a 12sp caption. The card and text colours come from
 * LocalBearColors, and every size goes through scaledDp or scaledSp. The caller's modifier is
 * applied first, before the full-width, background and padding modifiers are chained on.
 */
package app.compose.lambda

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.cardBackground
import app.bear.colors.textPrimary
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

@Composable
fun IconLabel(
    @DrawableRes icon: Int,
    modifier: Modifier,
) {
    val bearColors = LocalBearColors.current

    // Background is applied before padding, so the 8 scaledDp inner padding sits inside the
    // rounded fill rather than outside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = bearColors.cardBackground,
                shape = RoundedCornerShape(8.scaledDp)
            )
            .padding(8.scaledDp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The Box has a fixed 70 scaledDp height even when no image is drawn, so the row stays at
        // least that tall, but with no content its width is zero and the text moves left.
        Box(
            modifier = Modifier
                .height(70.scaledDp),
        ) {
            // An icon of 0 means no image, and painterResource is only called for a non-zero id
            // because 0 is never a valid Android resource id.
            if (icon != 0) {
                Image(
                    modifier = Modifier
                        .height(70.scaledDp),
                    painter = painterResource(icon),
                    contentDescription = null,
                )
            }
        }

        // The 12 scaledDp start padding separates the text from the icon and still applies when
        // the icon is absent.
        Column(
            modifier = Modifier.padding(start = 12.scaledDp),
        ) {

            // string resource ids
            Text(
                text = stringResource(id = 2131624030),
                fontSize = 16.scaledSp,
                color = bearColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    lineHeight = 1.5.em,
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )

            // The 2 scaledDp top padding spaces the caption under the title. Both lines use a
            // 1.5em line height with font padding kept and no trim, so the text is centred in each
            // line.
            Text(
                modifier = Modifier.padding(top = 2.scaledDp),
                text = stringResource(id = 2131624029),
                fontSize = 12.scaledSp,
                color = bearColors.textPrimary,
                style = TextStyle(
                    lineHeight = 1.5.em,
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
