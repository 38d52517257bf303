package app.ui.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/** Title of a screen's title bar: 16 scaled sp, semi-bold, in the palette's text colour. */
@Composable
fun titleTextStyle(): TextStyle = TextStyle(
    color = Color(LocalBearColors.current.darkBlue900.toULong()),
    fontSize = scaledSp(16),
    fontWeight = FontWeight(600),
)
