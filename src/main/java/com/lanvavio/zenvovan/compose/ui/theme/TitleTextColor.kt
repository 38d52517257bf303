package com.lanvavio.zenvovan.compose.ui.theme

import androidx.compose.ui.graphics.Color

/** Colour of the small card titles: the palette's darkBlue500 grey. */
val TitleTextColor = Color(0xFF555C66)
