/*
 * Builds a key from the data's text form joined by a dash to the file's metadata f value. It
 * applies only to data with a null or file-scheme c and a non-null e. Any other data gives null.
 */
package app.image.keyer

import M2.h_2
import M2.y_2
import M2.z_2
import Ob.D_2
import V2.c_2
import Y2.g_2
import Y2.l_2
import android.content.ContentResolver
import java.io.FileNotFoundException

class FileKeyer : c_2<y_2> {
  override fun a(data: y_2, options: l_2): String? {
    if ((data.c == null || data.c == ContentResolver.SCHEME_FILE) && data.e != null) {
      // Exclude file:///android_asset/ as these files are managed by Android.
      if (data.c == ContentResolver.SCHEME_FILE && z_2.d(data).firstOrNull() == "android_asset") return null
      if (h_2.b(options, g_2.c)) {
          // If z_2.c yields null, the let block is skipped and null is returned.
          z_2.c(data)?.let {
              val path = D_2.a_2.a(it)
              // A path with no metadata throws rather than returning null.
              val metadata = options.f.a(path) ?: throw FileNotFoundException("no such file: $path")
              val lastModified = metadata.f
            return "$data-$lastModified"
          }
      }
    }
    return null
  }
}
