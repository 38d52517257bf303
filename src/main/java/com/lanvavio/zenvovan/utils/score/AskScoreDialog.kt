/*
 * Non-cancelable, untitled dialog that stores the user's choice in the attached ScoreShower's
 * nextTimes; the first button also opens the store. If scoreShower is null, each handler only
 * dismisses the dialog.
 */
package com.lanvavio.zenvovan.utils.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogAskScoreBinding

class AskScoreDialog : DialogFragment() {

    var scoreShower: ScoreShower? = null
    private var binding: DialogAskScoreBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomTheme_Alert)
        // Back presses and outside taps do not close it, so the user can close it only through the
        // click handlers set in onStart.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogAskScoreBinding.inflate(inflater, container)
        return binding!!.root

    }

    override fun onStart() {
        super.onStart()
        binding!!.secondButton.setOnClickListener {
            scoreShower?.nextTimes = ScoreShower.NextTime.DAY_7.type
            dismiss()
        }
        binding!!.firstButton.setOnClickListener {
            scoreShower?.nextTimes = ScoreShower.NextTime.DAY_NEVER.type
            // Calling markActivity just before openRatingStore keeps the elapsed time inside its
            // 400 ms window. The store then opens only if showScoreDialogIfDue set pendingRating
            // on this same instance.
            scoreShower?.markActivity()
            scoreShower?.openRatingStore()
            dismiss()
        }
        binding!!.firstText.setOnClickListener {
            scoreShower?.nextTimes = ScoreShower.NextTime.DAY_NEVER.type
            dismiss()
        }
    }
}
