/*
 * Builds a titled input for a duration amount, pairing a single-line text field with a trailing
 * control that shows and changes the selected unit. The text is not held here: the caller owns
 * value and gets every edit through onValueChange, so the field shows only what the caller passes
 * back. A tap on the trailing control goes to onUnitClick, and the unit name it shows follows
 * selectedUnit. The enabled flag reaches both ErrorMessage and the field.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.lanbevik.DurationUnit
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import app.cynolio.ErrorMessage
import app.cynolio.ShadowInvoker
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
@Composable
fun UnitPicker(
	modifier: Modifier,
	selectedUnit: DurationUnit,
	onUnitClick: () -> Unit,
	title: String,
	value: TextFieldValue,
	onValueChange: (TextFieldValue) -> Unit,
	enabled: Boolean,
	label: String,
	visible: Boolean,
	placeholder: String,
) {
	val colors = LocalBearColors.current
	// Holds whether the text field has focus. It is remembered across recompositions and written
	// by the field's focus callback below.
	val focused = remember { mutableStateOf(false) }

	Column(modifier = modifier) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				modifier = Modifier,
				text = title,
				color = colors.titleText,
				fontSize = scaledSp(14),
				style = TextStyle(
					fontWeight = FontWeight.Bold,
					textAlign = TextAlign.Center,
					lineHeight = 1.5.em,
					platformStyle = PlatformTextStyle(includeFontPadding = true),
					lineHeightStyle = LineHeightStyle(
						alignment = LineHeightStyle.Alignment.Center,
						trim = LineHeightStyle.Trim.None
					)
				),
			)

			// The extra element beside the title is composed only when visible is true; otherwise
			// the row holds the title alone.
			if (visible) {
				ShadowInvoker(
					modifier = Modifier.padding(start = scaledDp(4))
				)
			}
		}

		// Wraps the field and gets label, inner spacing and the enabled flag by position; the text
		// field is its trailing content lambda.
		ErrorMessage(
			Modifier.padding(top = scaledDp(18)),
			label,
			PaddingValues(top = scaledDp(3), start = scaledDp(8), end = scaledDp(8)),
			enabled
		) {
			// The 8dp top padding comes before the 64dp height, so the field itself is 64dp tall
			// and its whole slot takes 72dp.
			TextField(
				modifier =
					Modifier
						.padding(0.dp, 8.dp, 0.dp, 0.dp)
						.fillMaxWidth()
						.height(64.dp)
						.onFocusChanged { focused.value = it.isFocused },
				value = value,
				onValueChange = {
					onValueChange.invoke(
						it
					)
				},
				enabled = enabled,
				placeholder = {
					Text(
						placeholder,
						fontSize = scaledSp(14)
					)
				},
				shape = RoundedCornerShape(
					topStart = 14.dp,
					topEnd = 14.dp,
					bottomEnd = 14.dp,
					bottomStart = 14.dp
				),
				singleLine = true,
				trailingIcon = {
					TrailingIconContainer(
						modifier = Modifier,
						value = selectedUnit.simpleName,
						colors = colors,
						onUnitClick = onUnitClick
					)
				}
			)
		}
	}

}
