package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * While [isLoading], covers the screen in [maskColor] with a progress wheel in the middle; else
 * shows nothing.
 */
@Composable
fun LoadingMask(isLoading: Boolean, maskColor: Color) {
    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize().background(maskColor), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
