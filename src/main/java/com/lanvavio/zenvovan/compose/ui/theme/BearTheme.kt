package com.lanvavio.zenvovan.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import app.bear.colors.BearColors
import app.bear.colors.BearColorsPreviewKt

/**
 * The app's Compose theme: [BearColorsPreviewKt.showBearColors] provides the [BearColors] palette
 * to the content; [BearTheme.colors] reads the palette in force.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BearTheme(content: @Composable () -> Unit) {
    BearColorsPreviewKt.showBearColors(
        // a @Composable () -> Unit is compiled as a (Composer, Int) -> Unit, the form Java takes
        content as (Composer, Int) -> Unit,
        currentComposer,
        0
    )
}

object BearTheme {
    val colors: BearColors
        @Composable
        @ReadOnlyComposable
        get() = BearColorsPreviewKt.LocalBearColors.current
}
