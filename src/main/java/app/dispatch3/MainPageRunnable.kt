/*
 * Runs one of three actions by kind. Kind 0 selects MainActivity's second menu tab, 1 pushes an
 * AnimatedDrawable's current animator value into its root layer, and any other value hands the
 * host to DeferredAction.execute.
 */
package app.dispatch3

import Q6.AnimatedDrawable
import Q6.InvalidateTask
import android.os.Handler
import android.os.Looper
import com.lanvavio.zenvovan.view.main.MainActivity
import d0.DeferredAction

internal class MainPageRunnable(private val kind: Int, private val fragmentHost: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = fragmentHost as MainActivity
                activity.onPageChange(activity.binding.secondMenu.root)
            }
            1 -> {
                val drawable = fragmentHost as AnimatedDrawable
                val semaphore = drawable.drawLock
                val layer = drawable.rootLayer
                // With no root layer, both the update and the lock are skipped.
                if (layer != null) {
                    var acquired = false
                    try {
                        semaphore.acquire()
                        acquired = true
                        // The progress is set while drawLock is held, so it does not run alongside
                        // other holders of the same semaphore.
                        layer.setProgress(drawable.animator.currentValue())
                        if (AnimatedDrawable.invalidateOnMainThread && drawable.isDirty) {
                            // The Handler and InvalidateTask are created once and reused. A post
                            // happens only when invalidateOnMainThread and isDirty are both true.
                            if (drawable.mainHandler == null) {
                                drawable.mainHandler = Handler(Looper.getMainLooper())
                                drawable.invalidateRunnable = InvalidateTask(drawable)
                            }
                            drawable.mainHandler!!.post(drawable.invalidateRunnable)
                        }
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting for the lock; this update is skipped.
                        Thread.currentThread().interrupt()
                    } finally {
                        // The lock is released only when it was actually acquired.
                        if (acquired) {
                            semaphore.release()
                        }
                    }
                }
            }
            else -> DeferredAction.execute(fragmentHost as DeferredAction)
        }
    }
}
