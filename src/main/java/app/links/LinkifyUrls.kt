package app.links

import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat

/**
 * Makes the web addresses in a chat message tappable.
 */
fun TextView.linkifyUrls() {
    LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
}
