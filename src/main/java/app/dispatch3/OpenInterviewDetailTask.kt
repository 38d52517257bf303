/*
 * Selects the third menu tab, then opens ZalmeLinDetail with interviewId as the interview_id
 * extra, passed unchanged even when empty.
 */
package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.main.MainActivity

internal class OpenInterviewDetailTask(
  private val activity: MainActivity,
  private val interviewId: String
) : Runnable {
  override fun run() {
    activity.onPageChange(activity.binding.thirdMenu.root)
    val intent = Intent()
    intent.setClass(activity, ZalmeLinDetail::class.java)
    intent.putExtra("interview_id", interviewId)
    activity.startActivity(intent)
  }
}
