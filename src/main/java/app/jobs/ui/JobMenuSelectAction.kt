/*
 * Packs two one-argument callbacks into one function object chosen by kind. For kind 0 the
 * argument is a position and menu entry pair: the fragment records and persists the job id, marks
 * that entry as the only selected one in the menu result, then closes the menu and requests apply
 * talents from page 1.
 */
package app.jobs.ui

import A0.y0_2
import A0.z0_2
import C0.e_2
import android.content.Context
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import e0.`A1_2$a`

/** One-argument actions selected by [kind]: applying a job menu pick, or a draw call. */
class JobMenuSelectAction(private val kind: Int, private val target: Any, private val extra: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Applies the picked job menu entry (position, entry)
            0 -> {
                val pair = arg as Pair<*, *>
                val fragment = target as CydeVexFragment
                fragment.pickSingleTimer?.setActive(false)
                fragment.showShimmer()
                val jobData = pair.second as TalvoVanMenuData
                val jobId = jobData.value.toString()
                fragment.jobId = jobId

                // Remember the selected job id
                val defaultsPrefs =
                    ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                defaultsPrefs.edit().putString("apply_job_id", jobId).apply()

                // Example: with three entries and position 1, onoff becomes false, true, false; a
                // position outside the list clears every flag and leaves the selected text
                // unchanged.
                for (i in 0 until (extra as TalvoVanMenuResult).data.size) {
                    if (i == (pair.first as Number).toInt()) {
                        (extra.data[(pair.first as Number).toInt()]).onoff = true
                        fragment.binding.selectedJobText.text = (extra.data[(pair.first as Number).toInt()]).text
                    } else {
                        extra.data[i].onoff = false
                    }
                }
                fragment.talentAdapter.g()
                fragment.hideTalentMenu()
                fragment.requestApplyTalents(page = 1)
            }
            // Draws the captured outline on the receiving scope
            else -> z0_2.a(arg as e_2, target as y0_2, (extra as `A1_2$a`).a())
        }
    }
}
