/*
 * Click handler for a filter entry: it reports the adapter's jobsType, records the tapped position
 * and opens the bottom sheet if it is not already showing.
 */
package app.jobs.adapter

import android.app.Dialog
import android.view.View
import app.dialog.FilterDialog

class FilterClickListener(val filterFragment: JobsListAdapter, val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        filterFragment.jobsActionInterface.onFilterSelected(filterFragment.jobsType)
        // When the adapter holds no dialog, a new FilterDialog is built but not stored back, so
        // each such click creates another one.
        val bottomDialog: Dialog = filterFragment.bottomSheetDialog
            ?: FilterDialog(v.context, filterFragment.items, app.jobs.adapter.ItemActionHandler())
        if (!bottomDialog.isShowing) {
            filterFragment.selectedPosition = position
            bottomDialog.show()
        }
    }
}
