/*
 * Holds static helpers that keep no state between calls. Some walk up or down the view tree for
 * owner tags, elevation and child views. Others build an HTTP fetch result or a corner treatment,
 * or work on Compose interval lists and pointer events. logTask and formatDuration produce the
 * aligned FINE log lines that TaskWorker writes.
 */
package app.task

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.core.view.ViewCompat
import androidx.lifecycle.T_2
import com.lanvavio.zenvovan.R
import com.airbnb.lottie.network.DefaultLottieFetchResult
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object ViewFinder {
    @JvmStatic
    @Throws(IOException::class)
    fun openConnection2(string: String): DefaultLottieFetchResult {
        // Sends a GET request and connects at once, so connection failures surface here as
        // IOException; the open connection is handed to the fetch result.
        val httpURLConnection = (URL(string).openConnection() as HttpURLConnection)

        httpURLConnection.requestMethod = "GET"

        httpURLConnection.connect()
        return DefaultLottieFetchResult(httpURLConnection)
    }
    @JvmStatic
    fun getStringExtraOrEmpty (intent: Intent, key: String): String {
        val value = intent.getStringExtra(key)
        // A missing extra and an empty one both come back as an empty string, never null.
        return if (value.isNullOrEmpty())
            ""
        else
            value
    }
    @JvmStatic
    fun setTagOwner(view: View, owner: T_2?) {
        view.setTag(R.id.view_tag_owner, owner)
    }
    @JvmStatic
    fun findTagUpward(view0: View): T_2? {
        // Checks the view itself first, then each ancestor through findViewParent, and returns the
        // nearest owner tag; it returns null once the parent is not a View.
        var view: View? = view0
        while (view != null) {
            val tag = view.getTag(R.id.view_tag_owner)
            if (tag is T_2)
                return tag
            val parent = findViewParent(view)
            view = parent as? View
        }
        return null
    }

    /** Passes the summed elevation of all parent views to the drawable when its elevation overlay is enabled. */
    @JvmStatic
    fun updateScrollOffset(v: View, drawable: MaterialShapeDrawable) {
        if (!drawable.isElevationOverlayEnabled)
            return
        var offset = 0F
        var parent = v.parent
        // Stops at the first parent that is not a View, the top of the hierarchy.
        while (parent is View) {
            val parentView = parent as View
            offset += ViewCompat.getElevation(parentView)
            parent = parentView.parent
        }
        drawable.setParentAbsoluteElevation(offset)
    }
    @JvmStatic fun findViewByIdDeep(v: View, id: Int): View? {
        // Searches only inside the children, each through its own findViewById, and returns the
        // first match in child order; a plain View gives null.
        if (v is ViewGroup) {
            val vg = v
            val count = vg.childCount
            for (i in 0 until count) {
                val childResult = vg.getChildAt(i).findViewById<View>(id)
                if (childResult != null)
                    return childResult
            }
        }
        return null
    }
    /** Formats [ns] as a right-aligned, six-character duration with its unit, for aligned log columns. */
    @JvmStatic
    fun formatDuration(ns: Long): String {
        // Rounds half away from zero into µs, ms or s. For example, 1,234,567 ns is below
        // 999,500,000, so (1,234,567 + 500,000) / 1,000,000 = 1, padded to "  1 ms". Switching
        // units at 999,500 keeps rounding from printing 1000 of the smaller unit.
        val s = when {
            ns <= -999_500_000     -> "${(ns - 500_000_000) / 1_000_000_000} s "
            ns <= -999_500         -> "${(ns - 500_000) / 1_000_000    } ms"
            ns <= 0                -> "${(ns - 500) / 1_000    } \u00B5s"
            ns < 999_500           -> "${(ns + 500) / 1_000    } \u00B5s"
            ns < 999_500_000       -> "${(ns + 500_000) / 1_000_000    } ms"
            else                   -> "${(ns + 500_000_000) / 1_000_000_000} s "
        }
        return String.format("%6s", s)
    }
    @JvmStatic
    fun getHelper(cornerFamily: Int): CornerTreatment {
        // Family 1 gives a cut corner; 0 and every other value give a rounded corner.
        return when (cornerFamily) {
            0 -> RoundedCornerTreatment()
            1 -> CutCornerTreatment()
            else -> RoundedCornerTreatment()
        }
    }
    @JvmStatic
    fun logTask(task: Task,
                        group: SaveableHolder,
                        message: String) {
        // Pads the message to 22 characters so the task names line up after the colon; the line is
        // written only when FINE is enabled.
        TaskRunner.logger.fine("${group.name} ${"%-22s".format(message)}: ${task.name}")
    }

    /**
     * Returns the position of the interval containing [index] in intervals sorted by start index.
     */
    @JvmStatic
    fun binarySearchIndex(index: Int, entryArray: MutableVector<IntervalList.Interval<*>>): Int {
        // Empty input gives hi = -1, so the loop is skipped and 0 is returned.
        var lo = 0
        var hi = entryArray.size - 1
        while (lo < hi) {
            val mid = lo + (hi - lo) / 2
            val key = entryArray[mid].startIndex
            when {
                key == index -> return mid
                key >= index -> hi = mid - 1
                else -> {
                    // With starts 0, 5, 10 and index 7, mid 1 has key 5, so lo becomes 2; since 7
                    // is below start 10, position 1 is returned.
                    lo = mid + 1
                    if (index < entryArray[lo].startIndex) return mid
                }
            }
        }
        return lo
    }
    /** Waits for an event with the secondary button pressed in which every pointer has just gone down. */
    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitMainResult(): PointerInputChange {
        var event: PointerEvent
        do {
            event = awaitPointerEvent(PointerEventPass.Main)
        } while (!(event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }))
        // Returns the first change of the matching event.
        return event.changes[0]
    }
}
