package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of the design, drawn for a 375 dp wide screen, scaled to the width of this screen
 * (a 414 dp wide screen turns 19.5 into 19.5 × 414 / 375).
 */
@Composable
@ReadOnlyComposable
fun scaledDp(value: Number): Dp = (value.toFloat() * LocalConfiguration.current.screenWidthDp / 375f).dp

@Composable
@ReadOnlyComposable
fun scaledSp(value: Number): TextUnit = (value.toFloat() * LocalConfiguration.current.screenWidthDp / 375f).sp

/** [scaledDp] in the form the Compose files write it: `8.scaledDp`. */
val Number.scaledDp: Dp
    @Composable
    @ReadOnlyComposable
    get() = scaledDp(this)

/** [scaledSp] in the form the Compose files write it: `16.scaledSp`. */
val Number.scaledSp: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = scaledSp(this)
