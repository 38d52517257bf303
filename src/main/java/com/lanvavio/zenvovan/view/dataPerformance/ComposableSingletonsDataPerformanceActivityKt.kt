/*
 * Holds one shared composable lambda that renders the localized "modify contact" label for the
 * content slot of a row-scoped button. The text is bold, centered, 13 units in size, and uses the
 * theme's button text color. Since it is a JvmField on an object, every caller gets the same
 * lambda instance.
 */
package com.lanvavio.zenvovan.view.dataPerformance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.toTextUnit
import com.lanvavio.zenvovan.compose.ui.theme.LocalBearColors

/**
 * Line height is 1.5 em, so at size 13 each line is about 19.5 units tall, with the text centered
 * in that height and nothing trimmed.
 */
@Suppress("ktlint")
internal object ComposableSingletonsDataPerformanceActivityKt {
	/** Label content of the outlined button. */
	@JvmField
	val outlinedButtonLambda: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(R.string.modify_contact),
			style = TextStyle(
				color = LocalBearColors.current.buttonText,
				fontSize = 13.toTextUnit(),
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
				lineHeight = 1.5.em,
				lineHeightStyle = LineHeightStyle(
					LineHeightStyle.Alignment.Center,
					LineHeightStyle.Trim.None
				)
			)
		)
	}
}
