package app.jobs.ui

import androidx.lifecycle.Observer
import app.talent.state.TalentMenuStore
import com.lanvavio.service_talent_android.dto.response.CollectResult

/**
 * Observes the [CollectResult] of a collect request.
 *
 * On success for a logged-in user, adds the talent to the shared collected list
 * ([TalentMenuStore.talentIds]) and refreshes the list.
 */
class CollectResultObserver(private val fragment: CydeVexFragment) : Observer<CollectResult> {
    override fun onChanged(collectResult: CollectResult) {
        // Both logged in and success are required; any other result leaves list and adapter
        // untouched.
        val isSuccess = collectResult.is_login && collectResult.success
        if (isSuccess) {
            // The contains check keeps the shared list free of duplicate ids for the same talent.
            if (!TalentMenuStore.talentIds.contains(fragment.talentId.toInt())) {
                TalentMenuStore.talentIds.add(fragment.talentId.toInt())
            }
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
