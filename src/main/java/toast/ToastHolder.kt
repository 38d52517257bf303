package toast

import android.app.Activity
import android.widget.Toast

/**
 * The one toast the app shows at a time: a new message cancels the one still showing.
 */
object ToastHolder {

    @JvmField
    var toast: Toast? = null

    fun show(activity: Activity, message: String) {
        toast?.cancel()
        val next = Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT)
        toast = next
        next.show()
    }
}
