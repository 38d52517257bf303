/*
 * Inflates the greeting item and resolves its greeting text and three reply views at construction,
 * failing with NullPointerException on any missing id. @JvmField exposes the views as plain Java
 * fields.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of item_messages_say_hello, the greeting with up to three quick replies.
 */
class GreetBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val greet: TextView = rootView.findViewById<TextView>(R.id.greet)!!
    @JvmField val evaluationItem1: TextView = rootView.findViewById<TextView>(R.id.evaluation_item1)!!
    @JvmField val evaluationItem2: TextView = rootView.findViewById<TextView>(R.id.evaluation_item2)!!
    @JvmField val evaluationItem3: TextView = rootView.findViewById<TextView>(R.id.evaluation_item3)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The parent supplies layout params; with attachToParent true the view is added to it, but
         * a null parent is skipped without error.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            GreetBinding(inflater.inflate(R.layout.item_messages_say_hello, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}
