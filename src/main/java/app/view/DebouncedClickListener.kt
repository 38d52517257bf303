/*
 * Drops clicks that arrive less than one second after the last accepted one, timing them with
 * elapsedRealtime so that changes to the wall clock have no effect.
 */
package app.view

import android.os.SystemClock
import android.view.View

/**
 * 阻擋重複點擊
 */
class DebouncedClickListener(private val action: (View) -> Unit) :
  View.OnClickListener {

  private val intervalMillis = 1000
  private var lastClickTime = 0L

  override fun onClick(v: View) {
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
    lastClickTime = SystemClock.elapsedRealtime()
    action(v)
  }
}
