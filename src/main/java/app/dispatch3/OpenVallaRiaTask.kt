/*
 * Selects the second menu tab, then opens VallaRiaActivity with jobId, talentId and resumeId as
 * the job_id, talent_id and resume_id extras, passed as given even when empty.
 */
package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity

internal class OpenVallaRiaTask(
  private val activity: MainActivity,
  private val jobId: String,
  private val talentId: String,
  private val resumeId: String,
) : Runnable {
  override fun run() {
    activity.onPageChange(activity.binding.secondMenu.root)
    val intent = Intent()
    intent.setClass(activity, VallaRiaActivity::class.java)
    intent.putExtra("job_id", jobId)
    intent.putExtra("talent_id", talentId)
    intent.putExtra("resume_id", resumeId)
    activity.startActivity(intent)
  }
}
