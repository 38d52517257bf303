package app.ui2

import android.os.Build

/** Holds a no-op override that only exists when running under Robolectric. */
object RobolectricCheck {
  /**
   * Null outside Robolectric. The fingerprint comparison ignores case.
   */
  val robolectricOverride = if (Build.FINGERPRINT.lowercase() == "robolectric") {
    object : MutatePriority() {
      override fun applyOverride(handler: Handler) {
        // Intentionally empty.
      }
    }
  }  else {
    null
  }
}
