/*
 * Lays out a fixed-height header row of three slots, with an optional line beneath it. The left
 * slot shows the leading icon only when a back callback is given. The middle title takes all
 * remaining width. The right slot shows either the sub text or the trailing icon, and the sub text
 * wins when both could apply. Sizes go through scaledDp and scaledSp, and colours come from
 * LocalBearColors.
 */
package app.cynolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.divider
import app.bear.colors.titleAction
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import app.ui.typography.titleTextStyle

/**
 * Title bar: optional back icon on the left, centered title, and on the right
 * either a clickable text or a clickable icon, with an optional divider below.
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle = titleTextStyle(),
    enabled: Boolean = true,
    // drawable resource id
    leadingIcon: Int = R.drawable.ic_arrow_back,
    onClick: (() -> Unit)? = null,
    // drawable resource id
    trailingIcon: Int = R.drawable.ic_arrow_back,
    onTrailingClick: (() -> Unit)? = null,
    subText: String = "",
    onSubClick: (() -> Unit)? = null
) {
    // The column stacks the header row over the divider, so the caller's modifier sizes and places
    // both together.
    Column(modifier = modifier) {
        // The weighted title absorbs all free space, so SpaceEvenly has nothing left to share. The
        // two equal 36-unit side boxes therefore keep the title centered in the row.
        Row(
            modifier = Modifier.height(scaledDp(45)).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left box keeps its 36-unit size even when empty, which keeps the title centered;
            // the icon is aligned to its end edge, next to the title.
            Box(
                modifier = Modifier.size(scaledDp(36)),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Without a back callback no icon is drawn at all, so leadingIcon is then ignored.
                if (onClick != null) {
                    // With indication set to null a tap shows no ripple; the interaction source is
                    // remembered so it survives recomposition.
                    Image(
                        painter = painterResource(leadingIcon),
                        contentDescription = "back",
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onClick() }
                            .size(scaledDp(19))
                    )
                }
            }
            // weight(1f) gives the title all the width left after the two side boxes; by Text's
            // defaults a long title wraps inside that width.
            Text(
                text = text,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                style = textStyle
            )
            // The right box is fixed at 36 by 36 units like the left one, so the sub text is laid
            // out within that width, less its 16-unit end padding.
            Box(
                modifier = Modifier.width(scaledDp(36)).height(scaledDp(36)),
                contentAlignment = Alignment.Center
            ) {
                // the right-hand text takes precedence over the right-hand icon
                if (subText.length > 0) {
                    // The style is bold at 16 scaled sp, with a 1.5 em line height that is
                    // centered and untrimmed, so the text sits vertically centered in its line
                    // box.
                    val subTextStyle = TextStyle(
                        color = LocalBearColors.current.titleAction,
                        fontSize = scaledSp(16),
                        fontWeight = FontWeight.Bold,
                        lineHeight = 1.5.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                    // The explicit color argument takes precedence over the style's color, and
                    // both read the same titleAction value here.
                    val subTextColor = LocalBearColors.current.titleAction
                    // The modifier starts plain and gains a ripple-free click handler only when
                    // onSubClick exists, so sub text without a callback is shown but ignores taps.
                    var subModifier: Modifier = Modifier
                    if (onSubClick != null) {
                        subModifier = subModifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onSubClick() }
                    }
                    // Padding comes after clickable, so the 16-unit end padding lies inside the
                    // tap target.
                    Text(
                        text = subText,
                        modifier = subModifier.padding(end = scaledDp(16)),
                        color = subTextColor,
                        style = subTextStyle
                    )
                } else if (onTrailingClick != null) {
                    // This branch is reached only when subText is empty; the icon is 24 units,
                    // larger than the 19-unit back icon, and has an empty content description.
                    Image(
                        painter = painterResource(trailingIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onTrailingClick() }
                            .size(scaledDp(24))
                    )
                }
            }
        }
        // Despite its name, enabled only decides whether the 1-unit divider is drawn; both click
        // handlers stay active either way.
        if (enabled) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = scaledDp(1),
                color = LocalBearColors.current.divider
            )
        }
    }
}
