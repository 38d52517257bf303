/*
 * Handles a click in one of two ways chosen by type: with 0 it empties the search history list of
 * a TalentSearchFragment and switches its history panel to show content, and with any other value
 * it opens a map for the address shown in a VacanciesPreviewActivity.
 */
package app.talent

import android.os.AsyncTask
import android.view.View
import app.ui.binding.ActivityBinding
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity

class ActionClickListener (
    val type: Int,
    val instance: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (instance as TalentSearchFragment).run {
                    talents.clear()
                    historicalRecordOpeningMenuAdapter.records = talents
                    historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
                    // Database setup runs off the UI thread.
                    AsyncTask.execute(DatabaseInitRunnable())
                    binding.historyBinding.coverImage.visibility = View.GONE
                    binding.historyBinding.contentLayout.visibility = View.VISIBLE
                    binding.historyBinding.footerLayout.visibility = View.GONE
                }
            }
            else -> {
                (instance as VacanciesPreviewActivity).openMapsForAddress(
                    (instance.binding as ActivityBinding).addressText.text.toString()
                )
            }
        }
    }

}
