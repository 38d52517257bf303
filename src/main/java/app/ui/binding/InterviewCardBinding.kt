/*
 * Inflates the interview invitation card and resolves its twelve views at construction: the date
 * and read state, the card body with title, interview date, location and note, and the button row.
 * A missing id throws NullPointerException from !! before the binding exists.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of item_messages_invite_card_right, the interview invitation card.
 */
class InterviewCardBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val date: TextView = rootView.findViewById<TextView>(R.id.date)!!
    @JvmField val readStatus: TextView = rootView.findViewById<TextView>(R.id.read_status)!!
    @JvmField val cardLayout: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.card_layout)!!
    @JvmField val interviewTitle: TextView = rootView.findViewById<TextView>(R.id.interview_title)!!
    @JvmField val interviewDate: TextView = rootView.findViewById<TextView>(R.id.interview_date)!!
    @JvmField val location: TextView = rootView.findViewById<TextView>(R.id.location)!!
    @JvmField val cardNoteLayout: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.card_note_layout)!!
    @JvmField val note: TextView = rootView.findViewById<TextView>(R.id.note)!!
    /**
     * Typed as plain View, so any view class under states_layout is accepted.
     */
    @JvmField val statesLayout: View = rootView.findViewById<View>(R.id.states_layout)!!
    @JvmField val buttonLayout: LinearLayout = rootView.findViewById<LinearLayout>(R.id.button_layout)!!
    /**
     * cancel and yes must be a Button or a subclass; another class under those ids throws
     * ClassCastException.
     */
    @JvmField val cancel: Button = rootView.findViewById<Button>(R.id.cancel)!!
    @JvmField val yes: Button = rootView.findViewById<Button>(R.id.yes)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true and a null parent, the view is simply left unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            InterviewCardBinding(inflater.inflate(R.layout.item_messages_invite_card_right, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}
