/*
 * Kind 0 aligns zero-size content within a given size. Any other kind reads a JSON event and, for
 * ApplyJob, posts a task to the fragment's UI thread.
 */
package app.callbacks2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch3.NotificationListTask
import app.jobs.ui.CydeVexFragment
import org.json.JSONObject

class SocketStatusHandler(
    val kind: Int,
    val host: Any
) : Function2<Any, Any, Any?> {

    override fun invoke(arg1: Any, arg2: Any): Any? = when (kind) {
        0 -> {
            val a = arg1 as IntSize
            val b = arg2 as LayoutDirection
            val hb = (host as Alignment).align(IntSize.Zero, a, b)
            hb
        }

        else -> {
            val data = arg1 as JSONObject
            // optString gives an empty string for a missing key, so a missing or empty event_name
            // returns Unit at once.
            val name = data.optString("event_name").takeIf { it.isNotEmpty() }
                ?: return Unit
            if (name == "ApplyJob") {
                (host as CydeVexFragment).requireActivity().runOnUiThread(
                    NotificationListTask(2, host)
                )
            }
            Unit
        }
    }
}
