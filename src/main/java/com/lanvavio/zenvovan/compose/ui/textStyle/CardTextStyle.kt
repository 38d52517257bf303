package com.lanvavio.zenvovan.compose.ui.textStyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.textPrimary
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/** Text of the info cards: 14 scaled sp in the palette's text colour, as the point card draws it. */
@Composable
fun cardTextStyle(): TextStyle = TextStyle(color = LocalBearColors.current.textPrimary, fontSize = scaledSp(14))
