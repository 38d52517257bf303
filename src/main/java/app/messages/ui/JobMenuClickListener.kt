/*
 * Toggles one job's selection when its row is clicked: flips the onoff flag at the fixed position,
 * adds or removes the job's value string in the shared selected jobs, then redraws the job list.
 */
package app.messages.ui

import android.view.View

class JobMenuClickListener(
    private val adapter: JobsAdapter,
    private val pos: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.messageJobsMenuCallBack.let {
            val callback = it
            // The id comes from the adapter's list but the flag from the callback's list, so both
            // must hold the same job at pos.
            val item = adapter.jobs[pos]
            val id = item.value.toString()
            val insertAdapter = callback.jobs
            val isSelected = insertAdapter[pos]
            val onoff = isSelected.onoff
            val jobs = callback.tcPageSize.selectedJobs
            if (onoff) {
                insertAdapter[pos].onoff = false
                jobs.remove(id)
            } else {
                insertAdapter[pos].onoff = true
                jobs.add(id)
            }
            callback.tcPageSize.jobAdapter?.notifyDataSetChanged()
        }
    }
}
