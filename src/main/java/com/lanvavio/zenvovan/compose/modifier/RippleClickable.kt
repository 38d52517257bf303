package com.lanvavio.zenvovan.compose.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable with the default ripple (bearClickable is the one without). */
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
