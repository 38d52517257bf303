package app.talvovan

import android.view.View

/** A tapped row of the job-opening menu: the page is told the job at [position]. */
class JobItemClickListener(private val adapter: TalvoVanMenuAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val job = adapter.jobs[position]
        adapter.openingJobMenuCallBack.onJobSelected(job.value.toString(), job.text)
    }
}
