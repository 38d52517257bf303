package androidx.compose.foundation.text.input.internal.selection

import android.content.Context
import android.text.SpannableString
import androidx.core.text.HtmlCompat

/**
 * The app's own text utility kept in this Compose package (not a Compose class): it turns the
 * text, read as HTML, into a SpannableString that callers can add their own spans to (the
 * resume's base line and education rows).
 */
object HtmlText {
    @JvmStatic
    fun toSpannable(context: Context, text: String): SpannableString =
        SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
}
