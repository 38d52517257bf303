/*
 * Shows education records as rows that hold a school, a period and a combined detail line, and
 * hides rows past visibleLimit. onBindViewHolder first decides visibility. It then builds the
 * detail string from up to four record fields and passes it through MapsSetup.styleText before
 * showing it. Hidden rows still count in getItemCount, so the limit blanks their text views
 * instead of removing them from the list.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.EducationRecord
import app.dispatch.MapsSetup
import views.ViewFinder

class EducationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var records: ArrayList<EducationRecord> = ArrayList()
    /**
     * A value of 0 turns the limit off. Otherwise positions from visibleLimit on are hidden: with
     * 2, positions 0 and 1 show and position 2 is blank.
     */
    var visibleLimit: Int = 2

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EducationViewHolder -> {
                val record = this.records[position]
                val maxCount = this.visibleLimit
                val detailView = holder.detailView
                val duringView = holder.duringView
                val schoolView = holder.schoolView


                // Returns before any text is set, so a recycled holder keeps its old text, but
                // that text stays hidden.
                if (maxCount != 0 && position >= maxCount) {
                    schoolView.visibility = View.GONE
                    duringView.visibility = View.GONE
                    detailView.visibility = View.GONE
                    return
                }

                // A record with an empty school hides the whole row, even inside the limit.
                if (record.school.isEmpty()) {
                    schoolView.visibility = View.GONE
                    duringView.visibility = View.GONE
                    detailView.visibility = View.GONE
                    return
                } else {
                    // Visibility is reset here because a recycled holder may have been hidden by
                    // an earlier bind.
                    schoolView.visibility = View.VISIBLE
                    duringView.visibility = View.VISIBLE
                    detailView.visibility = View.VISIBLE

                    schoolView.text = record.school
                    duringView.text = record.during
                }

                // Joins departmentName, department, level and status with a full-width bar,
                // skipping empty fields and never starting with a bar. For example, departmentName
                // "", department "Math", level "BSc" and status "" give "Math｜BSc".
                var detail = record.departmentName
                detail = if (record.department != "") {
                    if (detail != "") "$detail｜${record.department}"
                    else "${detail}${record.department}"
                } else detail
                detail = if (record.level != "") {
                    if (detail != "") "$detail｜${record.level}"
                    else "${detail}${record.level}"
                } else detail
                detail = if (record.status != "") {
                    if (detail != "") "$detail｜${record.status}"
                    else "${detail}${record.status}"
                } else detail


                detailView.text = MapsSetup.styleText(holder.itemView.context, detail)

                // Runs after the block above made the view visible, so for an empty period this
                // hide takes effect.
                if (record.during.isEmpty()) {
                    duringView.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131427756, parent, false)
        // missingId tracks the lookup in progress, so the exception names the first view that is
        // absent.
        var missingId = R.id.detail_text
        val detailView = ViewFinder.find<TextView>(view, R.id.detail_text)
        if (detailView != null) {
            missingId = R.id.during_text
            val duringView = ViewFinder.find<TextView>(view, R.id.during_text)
            if (duringView != null) {
                missingId = R.id.school_text
                val schoolView = ViewFinder.find<TextView>(view, R.id.school_text)
                if (schoolView != null) {
                    // The cast throws if the inflated root is not a ConstraintLayout.
                    return EducationViewHolder(view as ConstraintLayout).apply {
                        this.schoolView = schoolView
                        this.duringView = duringView
                        this.detailView = detailView
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
