/*
 * Shows selectable job rows with checkboxes, plus a plan-pause row for items whose viewType is 2.
 * getItemViewType reads each item's viewType, onCreateViewHolder picks the holder class from that
 * number, and onBindViewHolder fills the holder according to its runtime type. Check changes go to
 * the optional CheckListener, and the starting check state of each row comes from checkedList.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemJobsListEditBinding
import com.lanvavio.zenvovan.databinding.LayoutPlanPauseBinding
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData
import com.lanvavio.zenvovan.view.jobs.viewHolder.JobsListEditViewHolder
import listener.CheckListener

class JobsListEditAdapter(
    val listener: CheckListener? = null,
    val checkedList: List<String> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must do that after
     * replacing it.
     */
    var items: List<JobsListData> = arrayListOf()
    private val viewTypePlanPause: Int = 2
    private val viewTypeJobItem: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            viewTypePlanPause -> JobListPlanPauseViewHolder(LayoutPlanPauseBinding.inflate(inflater, parent, false))
            else -> JobsListEditViewHolder(ItemJobsListEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // When there is no item at this position, or the item yields no viewType, the row is
        // treated as a job row (0).
        return items.getOrNull(position)?.viewType ?: viewTypeJobItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JobsListEditViewHolder -> {
                val item = items[position]
                with(holder.binding) {
                    firstText.text = item.job_name
                    thirdText.text = item.job_grade
                    secondText.text = item.job_salary

                    // A tap anywhere on the row flips the box, and that runs the check listener
                    // set below, just as a direct tap on the box would.
                    contentLayout.setOnClickListener {
                        checkBox.isChecked = !checkBox.isChecked
                    }

                    // The adapter only reads checkedList and never adds to it, so selections made
                    // here last only as long as the listener records them.
                    checkBox.run {
                        setOnCheckedChangeListener(null)
                        setOnCheckedChangeListener { _, _ ->
                            if (isChecked)
                                listener?.isChecked(item)
                            else
                                listener?.isUnchecked(item)
                        }
                        // The box is checked when checkedList holds the job id as text, for
                        // example job_id 42 matches "42". The listener is already attached here,
                        // so this line fires isChecked or isUnchecked whenever a reused box held
                        // the other state.
                        isChecked = checkedList.contains(item.job_id.toString())
                    }
                }
            }

            is JobListPlanPauseViewHolder -> {
                holder.startPlanButton.clickThrottle {

                }
            }
        }
    }
}
