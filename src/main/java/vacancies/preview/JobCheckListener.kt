/*
 * Reacts to a job's check box being toggled by swapping between the checked and unchecked
 * backgrounds. It then passes the new state, the job id as a string and the job's haveAd flag to
 * an optional JobCheckedListener.
 */
package vacancies.preview

import android.widget.CheckBox
import android.widget.CompoundButton

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData

class JobCheckListener(
    private val checkBox: CheckBox,
    private val jobCheckedListener: JobCheckedListener?,
    private val job: JobsListData,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) checkBox.setBackgroundResource(R.drawable.jobbank_check_r) else checkBox.setBackgroundResource(
            R.drawable.jobbank_check_n
        )
        // With no listener, only the background changes.
        jobCheckedListener?.apply {
            setJobChecked(isChecked, job.job_id.toString(), job.haveAd)
        }

    }

}
