/*
 * Runs one of three deferred actions chosen by kind. Kind 0 hands the extra string to a callback.
 * Kind 1 acts only when target differs from the held value's a. Kind 2 opens the photo viewer for
 * a URL.
 */
package app.company.basic

import android.content.Intent
import app.zenvovan.callbacks.ComposeLambdaHandler
import app.vallaria.ui.VallaRiaActivity2
import com.lanvavio.zenvovan.view.utils.PhotoViewer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ActivityActionThunk(private val kind: Int, private val target: Any?,private val extra: Any?) : Function0<Any?> {

    /**
     * Builds a kind-2 action, taking the URL first and the activity second, the reverse of the
     * primary order.
     */
    constructor(extra: String?, target: VallaRiaActivity2) : this(2, target, extra)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as Function1<String, Any?>).invoke(extra as String)
            }
            1 -> {
                val value = extra as b0.L_2

                val oldState = value.a
                // When target equals value.a nothing happens, so repeating an unchanged target
                // causes no call and no invalidation.
                if (target != oldState) {

                    Ta.p_2.s(
                        value.b,
                        ComposeLambdaHandler(16, target)
                    )

                    // c may be null, and then only the call above runs.
                    value.c?.invalidate()
                }
            }
            else -> {
                val value = (extra as String?)
                // A null URL starts nothing; otherwise PhotoViewer receives it under the url key.
                if (value != null) {
                    val instance = target as VallaRiaActivity2
                    val intent = Intent()
                    val activity = instance.context
                    intent.setClass(activity, PhotoViewer::class.java)
                    intent.putExtra("url", value)
                    activity.startActivity(intent)
                }
            }
        }
        return kotlin.Unit
    }
}
