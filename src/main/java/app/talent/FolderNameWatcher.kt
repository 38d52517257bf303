/*
 * Watches the folder search box; clearing it hides the list layout, shows the folder menu list,
 * and asks again for the banner and folder menu, while typing text changes nothing.
 */
package app.talent

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class FolderNameWatcher(private var fragment: CollectTalentFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        if (s.length > 0) {

        } else {
            fragment.binding.emptyBinding.listLayout.visibility = View.GONE
            fragment.binding.emptyBinding.recyclerView.visibility = View.VISIBLE
            fragment.loadBannerAd()
            fragment.talentViewModel.getCollectFolderMenu()
        }
    }
}
