/*
 * Full-screen rating dialog that cannot be dismissed by back or outside taps. AskScoreManager sets
 * scoreRequester before showing it, and onStart wires its three click targets.
 */
package app.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.listener.ActionClickListener
import app.listener.LaterClickListener
import app.listener.ScoreClickListener
import app.ui.binding.ScoreDialogBinding
import com.lanvavio.zenvovan.R

class ScoreDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView, which runs before onStart, so the non-null assertions there hold.
     */
    var binding: ScoreDialogBinding? = null
    var scoreRequester: AskScoreManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1,R.style.AppTheme)
        isCancelable = false
        dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.score_dialog, container, false)
            .also{binding = ScoreDialogBinding.bind(it)}
    }


    override fun onStart() {
        super.onStart()
        // Each listener gets this fragment, so it can reach scoreRequester and the dialog.
        binding!!.scoreClick.setOnClickListener(ScoreClickListener(this))
        binding!!.laterClick.setOnClickListener(LaterClickListener(this))
        binding!!.actionClick.setOnClickListener(ActionClickListener(this))
    }

}
