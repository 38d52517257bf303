/*
 * Lists education records as rows of school, period and a combined detail line, showing at most
 * maxCount of them. getItemCount returns every record, but onBindViewHolder hides all three views
 * of any row at or past the limit, and of any record with an empty school. For a row that is
 * shown, the department name, department, level and status are joined into one line, which is
 * converted to a spannable.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.text.input.internal.selection.HtmlText
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ViewResumeEducationBinding
import com.lanvavio.zenvovan.dto.response.EducationRecord

class ResumeReviewEduactionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var records: ArrayList<EducationRecord> = arrayListOf()
    /**
     * Display limit, where 0 means no limit. For example, with 5 records and the default of 2,
     * rows 0 and 1 are shown, while rows 2 to 4 are still created but have all their views hidden.
     */
    var maxCount: Int  = 2

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EduactionViweHolder) {
            val item = records[position]
            // A row shows only when there is no limit or its position is below maxCount.
            if(maxCount == 0 || position<maxCount){
                if (item.school.isEmpty()) {
                    holder.titleView.visibility = View.GONE
                    holder.durationView.visibility = View.GONE
                    holder.contentView.visibility = View.GONE
                } else {
                    // Visibility is set back to VISIBLE because a recycled holder may have been
                    // hidden by an earlier bind.
                    holder.titleView.visibility = View.VISIBLE
                    holder.durationView.visibility = View.VISIBLE
                    holder.contentView.visibility = View.VISIBLE

                    holder.titleView.text = item.school
                    holder.durationView.text = item.during
                    // Joins the non-empty fields with a full-width bar, with no bar before the
                    // first one. For example, departmentName "A", department "", level "B" and
                    // status "C" give "A｜B｜C", and if all four are empty the line is empty.
                    var content =""
                    content = item.departmentName
                    if(item.department!= ""){
                        if(content != ""){
                            content += "｜${item.department}"
                        }else{
                            content +=item.department
                        }
                    }
                    if(item.level!= ""){
                        if(content != ""){
                            content += "｜${item.level}"
                        }else{
                            content +=item.level
                        }
                    }
                    if(item.status!= ""){
                        if(content != ""){
                            content += "｜${item.status}"
                        }else{
                            content +=item.status
                        }
                    }
                    // The joined line is passed through HtmlText.toSpannable with the row's
                    // context before it is shown.
                    val fromHtml = HtmlText.toSpannable(holder.itemView.context, content)
                    holder.contentView.text = fromHtml

                    // This check runs after the block that shows the views, so an empty period
                    // stays hidden even though the views were made visible above.
                    if (item.during.isEmpty()) {
                        holder.durationView.visibility = View.GONE
                    }
                }
            }else{
                // Rows past the limit keep their place in the list, but all of their views are
                // hidden.
                holder.titleView.visibility = View.GONE
                holder.durationView.visibility = View.GONE
                holder.contentView.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewResumeEducationBinding.inflate(inflater, parent)
        return EduactionViweHolder(binding = binding)
    }

}
