/*
 * Renders WorkRecord entries as rows in a RecyclerView. Only positions below visibleLimit show
 * their text, and a limit of 0 shows every row. onCreateViewHolder inflates the row layout, looks
 * up four required TextViews, and hands them to the holder, failing at once if any is missing.
 * onBindViewHolder builds a title line, a job-type/duration line and a salary line, joining parts
 * with "｜" and skipping blank or zero values. Views with nothing to show are hidden.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.WorkRecord
import app.dispatch.MapsSetup
import views.ViewFinder

class WorkRecordAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var records: ArrayList<WorkRecord> = ArrayList()
    /**
     * Rows at or past the limit stay in the list and keep their space in the count, but their text
     * views are hidden.
     */
    var visibleLimit: Int = 2

    override fun getItemCount() = records.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkRecordViewHolder) {
            val item = records[position]
            // With visibleLimit 2, positions 0 and 1 are shown, and at position 2 the check 2 > 2
            // fails, so that row is hidden.
            val visible = (visibleLimit == 0 || visibleLimit > position)
            val context = holder.itemView.context
            //控制可見狀態
            if (!visible) {
                holder.titleView.isVisible = false
                holder.jobTypeView.isVisible = false
                holder.salaryView.isVisible = false
                holder.contentView.isVisible = false
            } else {
                // All four views are made visible first because holders are recycled, and a view
                // hidden for an earlier item would otherwise stay hidden.
                holder.titleView.isVisible = true
                holder.jobTypeView.isVisible = true
                holder.salaryView.isVisible = true
                holder.contentView.isVisible = true

                //職務｜公司 (產業)
                val tmpTitle = item.job + "｜" + item.company+" (" + item.industry+")"
                // The title is joined without checking for empty parts, so an empty industry still
                // yields " ()".
                holder.titleView.text = MapsSetup.styleTitle(context, tmpTitle)

                // 工作類型｜年資
                var jobType = item.jobType
                // Example: jobType "全職" with during "3年" gives "全職｜3年". An empty jobType gives
                // just "3年".
                if (item.during != "") {
                    if (jobType != "") jobType += "｜" + item.during
                    else jobType += item.during
                }
                if (jobType.isNotEmpty()) {
                    holder.jobTypeView.text = MapsSetup.styleDetail(context, jobType)
                } else {
                    holder.jobTypeView.isVisible = false
                }

                // 薪資：月薪｜年薪｜管理人數
                var salary = ""
                item.monthlySalary.let{
                    // Empty values, "0" and the bare label with a blank or zero amount are
                    // dropped. For example, "月薪 50000", "年薪 0" and manageNum "5人" combine to "月薪
                    // 50000｜5人".
                    if(it != "" && it != "0" && it != "月薪 " && it != "月薪 0"){
                        salary += it
                    }
                }
                item.annualySalary.let{
                    if(it != "" && it != "0" && it != "年薪 " && it != "年薪 0"){
                        if (salary != "") salary += "｜" + it
                        else salary += it
                    }
                }
                // manageNum is only checked for being empty, not for zero.
                item.manageNum.let{
                    if(it != ""){
                        if (salary != "") salary += "｜" + it
                        else salary += it
                    }
                }
                if(salary != ""){
                    holder.salaryView.text = MapsSetup.styleDetail(context, salary)
                }else{
                    holder.salaryView.isVisible = false
                }
                // Content is set as plain text, without the MapsSetup styling used for the other
                // lines.
                item.content.let {
                    if (it != "") {
                        holder.contentView.text = it
                    } else {
                        holder.contentView.isVisible = false
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.tab_des_resume_item, parent ,false)
        val content = findRequiredTextView(view, R.id.work_record_content)
        val salary = findRequiredTextView(view, R.id.work_record_salary)
        val jobType = findRequiredTextView(view, R.id.work_record_job_type)
        val title = findRequiredTextView(view, R.id.work_record_title)
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        return WorkRecordViewHolder(view as ConstraintLayout).apply {
            contentView = content
            salaryView = salary
            jobTypeView = jobType
            titleView = title
        }
    }

    // 找不到必要的 TextView 時丟出 NullPointerException
    private fun findRequiredTextView(view: View, id: Int): TextView {
        // The message uses getResourceName, so it carries the full package:type/name of the
        // missing id.
        val found: TextView? = ViewFinder.findView(view, id)
        return found ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }
}
