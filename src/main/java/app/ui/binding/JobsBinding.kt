/*
 * Looks up every view of a left-side talk row once, when the binding is built, and keeps them as
 * fields that Java can read directly. Property initialisers run in declaration order, so the first
 * id missing from the view throws NullPointerException from its !! and no binding is returned.
 * inflate creates the row and hands it to the constructor; the public constructor can also wrap a
 * row inflated elsewhere.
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
 * Binding of item_messages_talk_left, the talk row of a message from the talent (left side).
 */
class JobsBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val reply: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.reply)!!
    @JvmField val replyText: TextView = rootView.findViewById<TextView>(R.id.reply_text)!!
    @JvmField val replyView: View = rootView.findViewById<View>(R.id.reply_view)!!
    @JvmField val bubble: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.bubble)!!
    @JvmField val content: TextView = rootView.findViewById<TextView>(R.id.content)!!
    @JvmField val time: TextView = rootView.findViewById<TextView>(R.id.time)!!
    @JvmField val avatarStyle: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.avatar_style)!!
    @JvmField val avatar: ImageView = rootView.findViewById<ImageView>(R.id.avatar)!!
    @JvmField val markView: View = rootView.findViewById<View>(R.id.mark_view)!!
    @JvmField val markImage: ImageView = rootView.findViewById<ImageView>(R.id.mark_image)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): JobsBinding {
            // The inflater never attaches the row itself. With attachToParent true and a null
            // parent, the safe call skips addView and the row stays detached.
            val root = inflater.inflate(R.layout.item_messages_talk_left, parent, false)
            if (attachToParent) parent?.addView(root)
            return JobsBinding(root)
        }
    }
}
