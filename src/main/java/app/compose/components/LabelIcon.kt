package app.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/** The mark after the label of a required input box: an asterisk in the palette's error red. */
@Composable
fun LabelIcon(modifier: Modifier) {
    Text(text = "*", modifier = modifier, color = Color(LocalBearColors.current.pinkRed700.toULong()), fontSize = scaledSp(14))
}
