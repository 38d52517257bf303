package app.jobs.ui

import android.view.View
import androidx.lifecycle.Observer

/** Hides the list and shows the no-login state when the observed value is true. */
class RecyclerHideObserver(private val fragment: CydeVexFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // False values are ignored, so a later false does not restore the list.
        if (value) {
            fragment.hideShimmer()
            fragment.binding.recyclerView.visibility = View.GONE
            // Shimmer is hidden first so the no-login state is not drawn under the loading
            // placeholder.
            fragment.showNoLogin()
        }
    }
}
