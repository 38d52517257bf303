package app.cynolio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.accent
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

// Full-screen overlay drawn above everything that consumes clicks and shows a progress indicator.
// backgroundColor is a packed colour (Color.value); 0 (the default) takes the palette's mask colour.
@Composable
fun PanelSurface(
    modifier: Modifier = Modifier,
    visible: Boolean,
    backgroundColor: Long = 0L
) {
    // When the overlay is hidden, nothing is emitted.
    if (!visible) {
        return
    }
    val color = if (backgroundColor == 0L) Color(LocalBearColors.current.maskColor.toULong()) else Color(backgroundColor.toULong())
    // Float.MAX_VALUE as the z-index keeps the overlay above all of its siblings.
    // An empty click handler is remembered once. Making the full-screen layer clickable
    // absorbs taps so they never reach the content underneath.
    val onOverlayClick = remember { {} }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color, RectangleShape)
            .zIndex(Float.MAX_VALUE)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onOverlayClick),
        contentAlignment = Alignment.Center
    ) {
        // The inner panel is clipped to 10dp-scaled rounded corners and padded by the same amount
        // around the spinner.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(scaledDp(10)))
                .background(Color.White, RectangleShape)
                .padding(scaledDp(10)),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(modifier = Modifier.size(scaledDp(38)), color = LocalBearColors.current.accent)
        }
    }
}

/** The form the Kotlin screens call: the mask shows while [isLoading] is true. */
@Composable
fun PanelSurface(isLoading: Boolean) {
    PanelSurface(visible = isLoading)
}
