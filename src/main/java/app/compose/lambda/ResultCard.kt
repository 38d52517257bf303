/*
 * Lays out a vertically scrolling section in three blocks: a header card with an image, a title
 * and a subtitle; a row with a heading and a copy action; and an editable text box showing
 * resultText. Edits typed into the box are handed to onResultTextChange, so the caller keeps the
 * text. Tapping the copy row only calls onCopy, and the caller decides what is copied. Colors are
 * read here from LocalAppColors rather than passed in. The caller's modifier is applied ahead of
 * this function's own size, scroll and padding.
 */
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import app.compose.inputbox.TypingInputBox
import dimens.scaledDp
import dimens.scaledSp
import theme.AppColors
import theme.LocalAppColors
import utils.clickableArea

@Composable fun ResultCard(
    modifier: Modifier,
    resultText: TextFieldValue,
    onResultTextChange: (TextFieldValue) -> Unit,
    onCopy: () -> Unit,
) {
    // Colors are read from the composition local when this function composes, unlike
    // ActionButtonContent and TextFieldContent, which take AppColors as a parameter.
    val colors: AppColors = LocalAppColors.current
    // The chain runs fillMaxSize, then verticalScroll, then padding. Because padding follows the
    // scroll, the 24-scaled-dp top gap and the 40-scaled-dp bottom gap scroll with the content
    // instead of staying fixed at the viewport edges. rememberScrollState keeps the scroll
    // position across recompositions.
    Column(modifier =
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 26.scaledDp,
                end = 26.scaledDp,
                top = 24.scaledDp,
                bottom = 40.scaledDp,
            ),
    ) {
        // The shaped background is drawn before the 8-scaled-dp padding. So the rounded fill also
        // covers the padding, and the image and texts sit inset within it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = colors.cardBackground,
                        shape = RoundedCornerShape(
                            8.scaledDp,
                        ),
                    ).padding(8.scaledDp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 70-scaled-dp image at the card's start edge, with no content description.
            Image(
                painter = painterResource(
                    id = 2131165891,
                ),
                contentDescription = null,
                modifier =
                    Modifier.size(
                        70.scaledDp,
                    ),
            )
            // The 8-scaled-dp start padding separates the title and subtitle from the image.
            Column(
                modifier =
                    Modifier.padding(
                        start = 8.scaledDp,
                    ),
                verticalArrangement = Arrangement.d,
            ) {
                // Each Text in this file repeats the same TextStyle: 1.5 em line height, font
                // padding kept, no trim. To change the line spacing, edit every copy.
                Text(
                    text = stringResource(
                        id = 2131624049,
                    ),
                    color = colors.titleText,
                    fontSize = 14.scaledSp,
                    fontWeight = FontWeight.j,
                    style =
                        TextStyle(
                            lineHeight = 1.5.em,
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.b,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                )
                // The subtitle sits 2 scaled dp below the title, in a smaller 12-scaled-sp size
                // and the subtitleText color.
                Text(
                    text = stringResource(
                        id = 2131624048,
                    ),
                    modifier =
                        Modifier.padding(
                            top = 2.scaledDp,
                        ),
                    color = colors.subtitleText,
                    fontSize = 12.scaledSp,
                    style =
                        TextStyle(
                            lineHeight = 1.5.em,
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.b,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                )
            }
        }
        // The heading row starts 24 scaled dp below the header card, with its children centered
        // vertically.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.scaledDp,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) measures the heading after the copy action. The heading takes only the
            // width left over, so a long heading wraps instead of pushing the action out of the
            // row.
            Text(
                text = stringResource(
                    id = 2131624051,
                ),
                modifier = Modifier.weight(1f),
                color = colors.primaryText,
                fontSize = 14.scaledSp,
                fontWeight = FontWeight.k,
                style =
                    TextStyle(
                        lineHeight = 1.5.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.b,
                            trim = LineHeightStyle.Trim.None,
                        ),
                    ),
            )
            // The click handler wraps both the icon and the label, so tapping either one calls
            // onCopy.
            Row(
                modifier = Modifier.clickableArea { onCopy() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is tinted with the accent color to match the label beside it.
                Icon(
                    painter = painterResource(
                        id = 2131165506,
                    ),
                    contentDescription = null,
                    tint = colors.accent,
                )
                // 2 scaled dp of start padding separates the copy label from the icon.
                Text(
                    text = stringResource(
                        id = 2131624046,
                    ),
                    modifier =
                        Modifier.padding(
                            start = 2.scaledDp,
                        ),
                    color = colors.accent,
                    fontSize = 14.scaledSp,
                    style =
                        TextStyle(
                            lineHeight = 1.5.em,
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.b,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                )
            }
        }
        // The fixed 350-scaled-dp height gives the box a bounded size, because the scrolling
        // column passes its children an unbounded maximum height. maxLength 1000 is passed
        // through; TypingInputBox decides how that limit applies.
        TypingInputBox(
            modifier =
                Modifier
                    .padding(
                        top = 12.scaledDp,
                    )
                    .height(350.scaledDp),
            value = resultText,
            onValueChange = onResultTextChange,
            maxLength = 1000,
            padding =
                PaddingValues(
                    top = 0.scaledDp,
                ),
        )
    }
}
