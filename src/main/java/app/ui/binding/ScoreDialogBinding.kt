/*
 * Wraps an already-inflated rating prompt. bind looks up the three buttons in argument order, and
 * the first missing id throws NullPointerException from !! before the constructor runs. The public
 * constructor takes its views unchecked.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of score_dialog, the rating prompt: the rate, feedback and later buttons.
 */
class ScoreDialogBinding(
    val rootView: View,
    val scoreClick: TextView,
    val laterClick: TextView,
    val actionClick: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ScoreDialogBinding(
            view,
            view.findViewById<TextView>(R.id.scoreClick)!!,
            view.findViewById<TextView>(R.id.laterClick)!!,
            view.findViewById<TextView>(R.id.actionClick)!!,
        )
    }
}
