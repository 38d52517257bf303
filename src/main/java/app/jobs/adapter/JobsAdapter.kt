/*
 * Shows job rows in a RecyclerView. Each row is a JobRowViewHolder bound with its JobsListData,
 * the shared checkedList of job ids and the optional selection listener. showPage replaces or
 * extends the list and redraws every row. checkedList holds ids as strings, so
 * hasCheckedQuickRecruitJob compares job_id.toString() against it.
 */
package app.jobs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobsListEditBinding
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import vacancies.preview.JobRowViewHolder
import vacancies.preview.JobSelectionListener

/**
 * 列表的 Adapter
 */
class JobsAdapter(
    val jobSelectionListener: JobSelectionListener? = null,
    var checkedList: List<String> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 职缺列表 **/
    var jobsListData: List<JobsListData> = ArrayList()

    /** Page 1's rows replace the list, a later page's are added after it (as the jobs tab's pages do). */
    fun showPage(page: Int, rows: List<JobsListData>) {
        // For example, page 1 with 20 rows leaves 20, and then page 2 with 20 more makes 40. A
        // page of 0 or below also resets the list.
        jobsListData = (if (page > 1) jobsListData else emptyList()) + rows
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return jobsListData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType takes the same branch, so the value from getItemViewType never changes
        // the holder that is built.
        return when (viewType) {
            else -> {
                val binding = ItemJobsListEditBinding.inflate(LayoutInflater.from(parent.context), parent)
                JobRowViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JobRowViewHolder -> {
                holder.bind(
                    jobsListData[position],
                    checkedList,
                    jobSelectionListener
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end of the list yields 0 instead of throwing.
        return jobsListData.getOrNull(position)?.viewType ?: 0
    }

    fun hasCheckedQuickRecruitJob() =
        jobsListData.any { it.isQuickRecruitJob && checkedList.contains(it.job_id.toString()) }
}
