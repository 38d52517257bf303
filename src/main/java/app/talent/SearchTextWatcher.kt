/*
 * Filters the fragment's talents as the search text changes and switches between a result list and
 * a not-found title; only afterTextChanged does any work.
 */
package app.talent

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanvavio.zenvovan.R

class SearchTextWatcher(val instance: RecommendTalentFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        instance.run {
            binding.emptyBinding.searchInput.requestFocus()
            // Non-empty text keeps entries whose text contains the query, case-sensitively, so
            // "Dev" matches "Developer" but not "developer". If talents is null, nothing changes.
            if (s.isNotEmpty()) {
                talents?.let { result ->
                    val queryText = s.toString()
                    val filteredResults = result.filter { it.text.contains(queryText) }
                    if (filteredResults.isEmpty()) {
                        binding.emptyBinding.titleText.visibility = View.VISIBLE
                        binding.emptyBinding.recyclerView.visibility = View.GONE
                        binding.emptyBinding.titleText.text = getString(
                            R.string.capture_result_empty_text,
                            s.toString(),
                        )
                    } else {
                        binding.emptyBinding.titleText.visibility = View.GONE
                        binding.emptyBinding.recyclerView.visibility = View.VISIBLE
                        // The query is passed to the adapter along with the matches.
                        recommendAdapter.setJobs(filteredResults.toMutableList(), s)
                    }
                }
            } else {
                // Clearing the box restores the list and reloads the text banner and the menu with
                // "1" instead of filtering.
                binding.emptyBinding.titleText.visibility = View.GONE
                binding.emptyBinding.recyclerView.visibility = View.VISIBLE
                loadTextBanner()
                talentViewModel.getTalvoVanMenu("1")
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
