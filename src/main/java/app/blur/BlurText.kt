package app.blur

import android.graphics.BlurMaskFilter
import android.widget.TextView

/**
 * Shows [text]; for a locked talent (no authority to see the age) the text is drawn blurred with
 * radius [blurRange].
 */
fun TextView.blurWithoutAgeAuthority(text: String, isLocked: Boolean, blurRange: Int) {
    this.text = text
    paint.maskFilter = if (isLocked) BlurMaskFilter(blurRange.toFloat(), BlurMaskFilter.Blur.NORMAL) else null
}
