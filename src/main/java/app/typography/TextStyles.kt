package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/** Placeholder text of the input boxes: 14 scaled sp in the palette's darkBlue200 grey. */
@Composable
fun hintTextStyle(): TextStyle =
    TextStyle(color = Color(LocalBearColors.current.darkBlue200.toULong()), fontSize = scaledSp(14))

/** Typed text of the input boxes: 14 scaled sp in the palette's darkBlue900 text colour. */
@Composable
fun defaultTextStyle(): TextStyle =
    TextStyle(color = Color(LocalBearColors.current.darkBlue900.toULong()), fontSize = scaledSp(14))
