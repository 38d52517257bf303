package app.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import app.compose.inputbox.UnderlineDrawer
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

/** The line under an input box, in the colour of its state (error, focused, idle). */
@Composable
fun Underline(modifier: Modifier, color: Color) {
    val width = scaledDp(1)
    Spacer(modifier.height(width).drawBehind { UnderlineDrawer(width.toPx(), color).invoke(this) })
}
