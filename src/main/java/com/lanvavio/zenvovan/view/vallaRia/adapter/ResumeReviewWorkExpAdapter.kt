/*
 * Lists WorkRecord entries in WorkExpViewHolder rows with a title, a subtitle, a salary and
 * headcount line, and content. Rows from visibleLimit onward are hidden. Each line is built from
 * record fields joined with "｜", and a line whose fields are all empty is hidden rather than shown
 * blank. The title goes through updateTagString, and the subtitle and info lines go through
 * formatInfoString, each with the item view's context.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeWorkExpBinding
import com.lanvavio.zenvovan.dto.response.WorkRecord

class ResumeReviewWorkExpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 0 means no limit; rows at or past the limit are hidden
    var visibleLimit: Int = 2
    var items: ArrayList<WorkRecord> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is WorkExpViewHolder -> {
                val visibleLimitInAdapter = visibleLimit
                val titleView: TextView = holder.titleView
                val contentView: TextView = holder.contentView
                val timeView: TextView = holder.timeView
                val subTitleView: TextView = holder.subTitleView

                // With the default limit 2, only positions 0 and 1 show; later rows keep their
                // slot but all four views are GONE.
                if (visibleLimitInAdapter != 0 && position >= visibleLimitInAdapter) {
                    titleView.visibility = View.GONE
                    subTitleView.visibility = View.GONE
                    timeView.visibility = View.GONE
                    contentView.visibility = View.GONE
                    return
                }

                // Visibility is restored first so a recycled holder that was hidden shows again
                // before single empty lines are hidden below.
                titleView.visibility = View.VISIBLE
                subTitleView.visibility = View.VISIBLE
                timeView.visibility = View.VISIBLE
                contentView.visibility = View.VISIBLE

                titleView.apply {
                    // Joins job and company with "｜" and adds the industry in parentheses, for
                    // example "Designer｜Studio (Retail)".
                    val style = "${item.job}｜${item.company} (${item.industry})"
                    text = updateTagString(holder.itemView.context, style)
                }


                // The separator goes in only when both parts exist. jobType "Full-time" with
                // during "2019-2021" gives "Full-time｜2019-2021", during alone gives "2019-2021",
                // and both empty give "", which hides the subtitle.
                val style = buildString {
                    if (item.jobType != "") {
                        append(item.jobType)
                    }
                    if (item.during != "") {
                        if (item.jobType != "") {
                            append("｜${item.during}")
                        } else {
                            append(item.during)
                        }
                    }
                }
                if (style.isNotEmpty()) {
                    subTitleView.apply {
                        text = formatInfoString(holder.itemView.context, style)
                    }
                } else {
                    subTitleView.visibility = View.GONE
                }


                // Each part is added only when non-empty. Salaries are also skipped when they are
                // "0" or just the label with a blank or zero amount. "｜" is added only once
                // something is already built. For example, monthlySalary "月薪 0", annualySalary "年薪
                // 600000" and manageNum "5" give "年薪 600000｜5".
                val info = buildString {
                    if (item.monthlySalary != "" && item.monthlySalary != "0" && item.monthlySalary!= "月薪 " && item.monthlySalary!= "月薪 0") {
                        append(item.monthlySalary)
                    }

                    if (item.annualySalary != "" && item.annualySalary != "0" && item.annualySalary!= "年薪 " && item.annualySalary!= "年薪 0") {
                        if (this@buildString.isNotEmpty()) {
                            append("｜${item.annualySalary}")
                        }else{
                            append(item.annualySalary)
                        }
                    }

                    if (item.manageNum != "") {
                        if (this@buildString.isNotEmpty()) {
                            append("｜${item.manageNum}")
                        }else{
                            append(item.manageNum)
                        }
                    }
                }
                if (info.isNotEmpty()) {
                    timeView.apply {
                        text = formatInfoString(holder.itemView.context, info)
                    }
                } else {
                    timeView.visibility = View.GONE
                }


                if (item.content != "") {
                    contentView.apply {
                        text = item.content
                    }
                } else {
                    contentView.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return WorkExpViewHolder(
            ViewResumeWorkExpBinding.inflate(layoutInflater, parent)
        )
    }
}
