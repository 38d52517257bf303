/*
 * Draws a small tappable chip: a row with a text label followed by a 20-scaled-dp image. The label
 * is the string resource whose id comes from labelSource.labelRes. Colors come from the AppColors
 * passed in, and tapping the chip calls onClick. This function only shows the chip and reports the
 * tap; it keeps no state of its own.
 */
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em

import dimens.scaledDp
import dimens.scaledSp

import app.lanbevik.DurationUnit

import theme.AppColors

import utils.clickableArea

@Composable fun ActionButtonContent(
    colors: AppColors,
    onClick: () -> Unit,
    labelSource: DurationUnit,
) {
    // Modifier order matters here. The 18-scaled-dp end padding comes first, so it stays outside
    // the chip as empty space. Clip and background then paint the 4-scaled-dp rounded fill. The
    // second padding keeps the content 2 scaled dp from the top and bottom edges and 3 from the
    // sides. clickableArea comes last, inside both paddings.
    Row(
        modifier =
            Modifier
                .padding(
                    end = 18.scaledDp,
                ).clip(RoundedCornerShape(4.scaledDp))
                .background(
                    color = colors.chipBackground,
                ).padding(vertical = 2.scaledDp, horizontal = 3.scaledDp)
                .clickableArea { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text is centered with a 1.5 em line height. Font padding is kept and trim is None,
        // so the line box is not shortened at its top or bottom.
        Text(
            text = stringResource(
                id = labelSource.labelRes,
            ),
            color = colors.primaryText,
            fontSize = 12.scaledSp,
            style =
                TextStyle(
                    textAlign = TextAlign.Center,
                    lineHeight = 1.5.em,
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.b,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
        )
        // A null contentDescription gives this image no description for accessibility services.
        Image(
            painter = painterResource(2131165672),
            contentDescription = null,
            modifier =
                Modifier.size(
                    20.scaledDp,
                ),
        )
    }
}
