/*
 * Shows saved search conditions in a RecyclerView, one row per HistoricalRecord, as a single line
 * of text built from that record's non-empty fields. onCreateViewHolder inflates each row and
 * wraps its tvDivider text view in a RowBinding inside a HistoryViewHolder. onBindViewHolder fills
 * that text and installs a click listener that publishes the row's position and record through
 * clickEvents. The records list is shared by counting, binding and clicking, so it must stay in
 * step with what the RecyclerView has been notified of.
 */
package history.adapter

import app.R
import app.color.ViewInflater
import views.ViewFinder
import app.ui.binding.RowBinding
import search.condition.HistoricalRecord
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class HistoryAdapter(historicalRecordList: ArrayList<HistoricalRecord>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var records: ArrayList<HistoricalRecord> = historicalRecordList
    val filter: String = ""
    /**
     * Each row click calls setValue on this with a Pair of the adapter position and the record at
     * that position.
     */
    val clickEvents = Na.a_2<Pair<Int, HistoricalRecord>>()

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            // This reads the records property; from the next line on, the name records means the
            // local list of text segments instead.
            val dto = records.get(position)
            Log.d("devTestAdv", "dto:" + dto)
            var records = ArrayList<String?>()
            // Segments appear in the order of these checks, and a field adds nothing when its text
            // is empty; for example jobText "Engineer" and regionText "Taipei" with all else empty
            // show "Engineer + Taipei".
            if (dto.jobText.length > 0) {
                records.add(dto.jobText)
            }
            if (dto.regionText.length > 0) {
                records.add(dto.regionText)
            }
            if (dto.text.length > 0) {
                records.add("關鍵字：" + dto.text)
            }
            // These two flags add a fixed label only when equal to the string "1"; any other
            // value, null included, adds nothing.
            if (dto.resumeStatus == "1") {
                records.add("隱藏查看過人才")
            }
            if (dto.hideTalkedTalent == "1") {
                records.add("隱藏已邀約過人才")
            }
            if (dto.gradeText.length > 0) {
                records.add(dto.gradeText)
            }
            if (dto.workPeriodText.length > 0) {
                records.add(dto.workPeriodText)
            }
            if (dto.resumeUpdateText.length > 0) {
                records.add(dto.resumeUpdateText)
            }
            if (dto.locationText.length > 0) {
                records.add(dto.locationText)
            }
            if (dto.educationText.length > 0) {
                records.add(dto.educationText)
            }
            if (dto.workExpTotalText.length > 0) {
                records.add(dto.workExpTotalText)
            }
            if (dto.employmentStatusText.length > 0) {
                records.add(dto.employmentStatusText)
            }
            if (dto.fastestWorkingDayText.length > 0) {
                records.add(dto.fastestWorkingDayText)
            }
            if (dto.driverLicenseText.length > 0) {
                records.add(dto.driverLicenseText)
            }
            if (dto.languageText.length > 0) {
                records.add(dto.languageText)
            }
            if (dto.expertiseText.length > 0) {
                records.add(dto.expertiseText)
            }
            if (dto.jobIdentityText.length > 0) {
                records.add(dto.jobIdentityText)
            }
            if (dto.genderText.length > 0) {
                records.add("性別" + dto.genderText)
            }
            // With both age bounds the segment is a "min~max" range, one bound alone gets a suffix
            // for that side, and neither adds no segment; ageMin "20" with ageMax "30" yields
            // "20~30" plus the unit.
            if (dto.ageMin.length > 0 && dto.ageMax.length > 0) {
                records.add(dto.ageMin + "~" + dto.ageMax + "歲")
            } else if (dto.ageMin.length > 0) {
                records.add(dto.ageMin + "歲以上")
            } else if (dto.ageMax.length > 0) {
                records.add(dto.ageMax + "歲以下")
            }
            Log.d("devTestAdv", "records:" + records)
            val viewHolder = holder
            (viewHolder.binding.tvDivider as TextView).setText(records.joinToString(" + "))
            // The listener keeps the position given at bind time and looks the record up in the
            // property list only when the row is clicked.
            val listener = ItemClickListener(position)
            holder.itemView.setOnClickListener(listener)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = ViewInflater.inflate(parent, R.layout.layout_rv_historical_record, parent, false)
        val layout = rootView as ConstraintLayout
        // A layout without tvDivider fails here with a NullPointerException naming the missing
        // resource, instead of failing later during binding.
        val tvDivider = ViewFinder.findView(rootView, R.id.tvDivider) as TextView?
        if (tvDivider == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDivider)
            )
        }
        val binding = RowBinding(layout, tvDivider, 0)
        val viewHolder: HistoryViewHolder = HistoryViewHolder(binding)
        return viewHolder
    }

    private inner class ItemClickListener(mPosition: Int) : View.OnClickListener {
        private val mPosition: Int

        init {
            this.mPosition = mPosition
        }

        override fun onClick(v: View?) {
            clickEvents.setValue(Pair(mPosition, records.get(mPosition)))
        }
    }
}
