/*
 * Renders a card that lists question strings as tappable rows and reports the tapped string back
 * to the caller. A header line sits above the rows, and each entry of the list becomes one row
 * inside the same card, in list order. The card, header and row colors all come from the color set
 * read once at the top, so every row shares one palette. An empty list leaves only the header
 * inside the card.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.accent
import app.bear.colors.cardBackground
import app.bear.colors.itemBackground
import app.bear.colors.itemText
import java.util.ArrayList

@Composable
fun QuestionList(
	modifier: Modifier,
	list: ArrayList<String>,
	onQuestionClick: (String) -> Unit,
) {
	// Read once here so the card, the header, every row and each row's outline drawing all take
	// their colors from the same palette of the current composition.
	val colors = LocalBearColors.current

	Column(
		modifier = modifier
			.fillMaxWidth()
			.background(
				colors.cardBackground,
				shape = RoundedCornerShape(scaledDp(8))
			)
			.padding(horizontal = scaledDp(14), vertical = scaledDp(16))
	) {
		Text(
			modifier = Modifier,
			text = stringResource(id = R.string.other_questions),
			fontSize = scaledSp(12),
			color = colors.accent,
			style = TextStyle(
				lineHeight = 1.5.em,
				platformStyle = PlatformTextStyle(includeFontPadding = true),
				lineHeightStyle = LineHeightStyle(
					alignment = LineHeightStyle.Alignment.Center,
					trim = LineHeightStyle.Trim.None
				)
			),
		)

		// Rows are emitted without keys, so duplicate strings produce identical rows. Each row's
		// click passes its own string back: for the list ["a", "b"], tapping the second row calls
		// onQuestionClick("b").
		list.forEach {
			// Modifier order matters here. The top padding comes first, so the 12-unit gap sits
			// outside the filled and outlined area. The inner padding comes last, so taps on the
			// row's margins around the icon and text still count as clicks.
			Row(
				modifier = Modifier
					.padding(top = scaledDp(12))
					.fillMaxWidth()
					.background(
						colors.itemBackground, RoundedCornerShape(scaledDp(6))
					)
					.drawBehind {
						// This runs after the background in the chain, so the accent outline is
						// drawn over the fill and is not hidden by it; it covers only the area
						// below the top gap.
						drawRoundRect(
							color = colors.accent,
							cornerRadius = CornerRadius(6.dp.toPx()),
							style = Stroke(width = 1.dp.toPx())
						)
					}
					.bearClickable { onQuestionClick.invoke(it) }
					.padding(horizontal = scaledDp(12), vertical = scaledDp(12)),
				verticalAlignment = Alignment.CenterVertically
			) {
				Icon(
					painter = painterResource(id = R.drawable.ic_add_circle),
					contentDescription = null,
					tint = colors.accent
				)

				Text(
					modifier = Modifier.padding(start = scaledDp(4)),
					text = it,
					fontSize = scaledSp(14),
					color = colors.itemText,
					style = TextStyle(
						fontWeight = FontWeight(400),
						textAlign = TextAlign.Start,
						lineHeight = 1.5.em,
						platformStyle = PlatformTextStyle(includeFontPadding = true),
						lineHeightStyle = LineHeightStyle(
							alignment = LineHeightStyle.Alignment.Center,
							trim = LineHeightStyle.Trim.None
						)
					),
				)
			}
		}
	}
}
