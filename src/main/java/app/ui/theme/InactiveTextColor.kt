package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Text of a control that can't be used now: the palette's darkBlue100 grey. */
val inactiveTextColor = Color(0xFFAAADB3)
