package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages of the ad row: the page beside the current one is drawn smaller and fainter.
 */
class Depth_PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 0.85f + (1 - 0.85f) * (1 - abs(position).coerceAtMost(1f))
        page.scaleY = scale
        page.alpha = 0.5f + 0.5f * (1 - abs(position).coerceAtMost(1f))
    }
}
