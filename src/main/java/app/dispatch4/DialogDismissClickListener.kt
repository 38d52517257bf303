/*
 * Dispatches a click by the constructor's kind: 0 reruns a message search, 1 hides a content
 * layout, 2 dismisses a dialog, and any other kind moves a job screen to its next step. The target
 * must be the type its kind casts to, or the click throws ClassCastException.
 */
package app.dispatch4

import android.view.View
import app.dialog.BaseDialog
import app.talent.RecommendTalentFragment
import com.lanvavio.zenvovan.view.job.JobActivity

class DialogDismissClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                MessageFragment.Companion
                val a = target as MessageFragment
                a.applySearch()
            }
            1 -> {
                val a = target as RecommendTalentFragment
                a.binding.contentLayout.visibility = View.GONE
            }
            2 -> {
                val a = target as BaseDialog
                a.dialog.dismiss()
            }
            else -> {
                JobActivity.DEFAULT_INT
                val a = target as JobActivity
                a.goToNextStep()
            }
        }
    }
}
