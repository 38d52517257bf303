package app.zalmelin

import android.view.View
import app.dialog.DateTimeDialog
import app.ui.binding.FragmentJobPage3Binding
import app.ui.binding.QuestionRowBinding
import com.lanvavio.zenvovan.view.job.JobStep3Fragment
import invite.interview.InterviewTimeUpdater

/**
 * kind picks the behaviour: 0 opens the interview time picker for an ZalmeLin, any other
 * value deletes a question row from a JobStep3Fragment; target and item must match that kind or
 * the casts throw.
 */
class InterviewClickListener(private val kind: Int, private val target: Any, private val item: Any) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val activity = target as com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
        val result = item as com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
        DateTimeDialog.show(activity, InterviewTimeUpdater(result, activity), result.interview_time.value).show()
      }
      else -> {
        val fragment = target as JobStep3Fragment
        val binding = fragment.binding as FragmentJobPage3Binding
        val qb = item as QuestionRowBinding
        // The view is removed before the binding leaves questionRows, so the row disappears even
        // if the list lookup finds nothing.
        binding.questionContainer.removeView(qb.row)
        fragment.questionRows.remove(qb)
        val list = fragment.getQuestionList()
        // Clear the last question whose text matches the removed row
        list.lastOrNull { it.question == qb.questionInput.text.toString() }?.question = ""
      }
    }
  }
}
