/*
 * Builds a key string for data whose c equals the android resource scheme, or null for any other
 * data.
 */
package app.image.keyer

import M2.y_2
import V2.c_2
import Y2.l_2
import android.content.ContentResolver
import android.content.res.Configuration

class AndroidResourceKeyer : c_2<y_2> {
  override fun a(data: y_2, options: l_2): String? {
    if (data.c != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
    val config = options.a.resources.configuration
    // Masking keeps only the night bits, so light and dark configurations give different keys.
    val nightMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return "$data:$nightMode"
  }
}
