/*
 * Builds a column that fills its space, starts 80 scaledDp from the top and centres its children:
 * an empty platform ImageView, a small animated drawable loaded through Coil, and a centred
 * caption. A Coil ImageLoader with an animated-image decoder is built once per Context and passed
 * to AsyncImage so the drawable can play its frames.
 */
package app.compose.lambda

import android.os.Build
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvavio.zenvovan.R
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ImageRequest

@Composable
fun ImageLoader(modifier: Modifier) {
    val bearColors = LocalBearColors.current

    // Get the current Context from the Composition's Context
    val context = LocalContext.current

    // Prevent re-creation of the ImageLoader during composition.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                // API 28 and up get AnimatedImageDecoder, which relies on the platform
                // ImageDecoder added in that version. Older versions fall back to GifDecoder,
                // which handles GIFs only.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(AnimatedImageDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 80.scaledDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // No update lambda is given, so the ImageView is created once by the factory and never
        // changed on recomposition. It takes 220 scaledDp of height in the column.
        AndroidView(
            factory = { viewContext -> ImageView(viewContext) },
            modifier = Modifier.height(220.scaledDp),
        )

        // The request is rebuilt on each recomposition, while the remembered imageLoader supplies
        // the decoder chosen above. The image sits 24 scaledDp below the view at a fixed 30
        // scaledDp square.
        AsyncImage(
            model = ImageRequest.Builder(context)
                // drawable resource id
                .data(2131165995)
                .build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .padding(top = 24.scaledDp)
                .size(30.scaledDp),
        )

        // The caption sits 8 scaledDp under the animation, centred, at 14sp with a 1.5em line
        // height and untrimmed, centred lines.
        Text(
            text = stringResource(id = R.string.feature_feed_look_cat),
            modifier = Modifier.padding(top = 8.scaledDp),
            fontSize = 14.scaledSp,
            color = bearColors.captionText,
            textAlign = TextAlign.Center,
            style = TextStyle(
                lineHeight = 1.5.em,
                platformStyle = PlatformTextStyle(includeFontPadding = true),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
        )
    }
}
