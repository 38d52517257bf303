/*
 * Resolves the interview-check card's five views once, when the binding is built from a row view.
 * Each lookup ends in !!, so the first absent id in declaration order throws NullPointerException
 * and no binding exists.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of item_messages_check_interview, the card asking whether the interview took place.
 */
class ReportCardBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val reportTitle: TextView = rootView.findViewById<TextView>(R.id.report_title)!!
    @JvmField val statusIcon: ImageView = rootView.findViewById<ImageView>(R.id.status_icon)!!
    @JvmField val actionMessage: TextView = rootView.findViewById<TextView>(R.id.action_message)!!
    @JvmField val reportStatus: TextView = rootView.findViewById<TextView>(R.id.report_status)!!
    @JvmField val reportAction: TextView = rootView.findViewById<TextView>(R.id.report_action)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * inflate creates the card without attaching it and adds it to parent only when asked and
         * a parent exists. It then builds the binding from the same view either way.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ReportCardBinding(inflater.inflate(R.layout.item_messages_check_interview, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}
