/*
 * Resolves the system-message row's four views when the binding is constructed, in declaration
 * order. A missing id throws NullPointerException from its !!, so the layout has to contain
 * cardview_next, title and next even when the row shows a plain system message.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of item_messages_status_change_tip, a system message, or the contact-talent card (app_style "5").
 */
class SectionBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val content: TextView = rootView.findViewById<TextView>(R.id.content)!!
    @JvmField val cardviewNext: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.cardview_next)!!
    @JvmField val title: TextView = rootView.findViewById<TextView>(R.id.title)!!
    @JvmField val next: ImageView = rootView.findViewById<ImageView>(R.id.next)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            SectionBinding(inflater.inflate(R.layout.item_messages_status_change_tip, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}
