/*
 * Shows a list of options as toggleable rows and keeps the chosen ones in
 * editJobParameter.baseInfoData. Each bind reads the active field's comma-separated value into a
 * map and colors the row by whether its value is a key there. A click toggles the option, writes
 * the joined values and texts back through updateField, and redraws that row. editJobParameter and
 * items must be set before binding, and otherCaseInterface before any row is clicked.
 */
package app.form.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lanvavio.zenvovan.dto.response.Data
import common.LayoutHelper
import app.ui.binding.PanelBinding
import app.job.ConstraintHolder
import jobedit.OtherCaseInterface
import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem

class MenuData : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Every comma-separated value becomes a key of the selection map.
        @JvmStatic
        fun splitValues(value: String, text: String): HashMap<String, String> {
            // Only the keys carry meaning; each value is a single space. An empty value gives an
            // empty map, and "a,b,a" yields the keys a and b.
            val newHashMap = HashMap<String, String>()
            if (value.isNotEmpty()) {
                val valueArray = value.split(",").toTypedArray()
                valueArray.indices.forEach { i ->
                    newHashMap[valueArray[i]] = " "
                }
            }
            return newHashMap
        }
    }

    var items = arrayListOf<Data>()

    /**
     * When true, every row edits the tripTime field, which is stored in tripMonth, instead of
     * otherCase.fieldName.
     */
    var tripTimeMode = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConstraintHolder -> {
                val dataField = if (tripTimeMode)
                    "tripTime"
                else
                    otherCase.fieldName

                // The map is rebuilt from the stored value on every bind, and the click listener
                // below mutates this same instance before writing it back.
                val selectHashMap = getOptionMap(dataField)
                val dataItem = items[position];

                with(holder.binding) {
                    tvTitle.text = dataItem.text
                    // A row counts as selected when its value equals one of the map's keys.
                    val isSelected = selectHashMap.keys.any { it == dataItem.value }
                    val context = holder.itemView.context
                    // Selected and unselected rows use different background drawables and text
                    // colors.
                    if (isSelected) {
                        leftPanel.setBackgroundResource(2131165307)
                        tvTitle.setTextColor(ContextCompat.getColor(context, 2131034167))
                    } else {
                        leftPanel.setBackgroundResource(2131165308)
                        tvTitle.setTextColor(ContextCompat.getColor(context, 2131034261))
                    }
                    leftPanel.setOnClickListener {
                        // toggle this option and store the new selection
                        val clicked = items[position]
                        if (selectHashMap.containsKey(clicked.value)) {
                            selectHashMap.remove(clicked.value)
                        } else {
                            selectHashMap[clicked.value] = " "
                        }
                        // Values are joined in the map's iteration order, while texts follow the
                        // order of items, keeping only the selected ones. For example, items A(1),
                        // B(2), C(3) with 1 and 3 selected store the keys 1 and 3 and the text
                        // "A,C".
                        updateField(
                            dataField,
                            selectHashMap.keys.joinToString(","),
                            items.filter { selectHashMap.containsKey(it.value) }.joinToString(",") { it.text }
                        )
                        // Only this row is rebound, so its colors reflect the toggle.
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }


    /**
     * getOptionMap and updateField read baseInfoData from this, so it must be assigned before the
     * first bind.
     */
    lateinit var editJobParameter: EditJobParameter
    var otherCase: OtherCaseItem = OtherCaseItem()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // missingId tracks which child lookup failed so that the exception names that view. It
        // switches to the title id once the panel is found.
        val view = LayoutHelper.inflate(parent, 2131427586, parent, false)
        var missingId = 2131232207
        val leftPanel = ViewBindings.findChildViewById<LinearLayout>(view, 2131232207)
        if (leftPanel != null) {
            missingId = 2131233232
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, 2131233232)
            if (tvTitle != null) {
                return ConstraintHolder(PanelBinding(view as ConstraintLayout, leftPanel, tvTitle))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Maps each supported field name to the matching baseInfoData entry; tripTime reads tripMonth.
     * Any other name throws, which aborts the bind.
     */
    fun getOptionMap(fieldName: String): HashMap<String, String> {
        val prefer = editJobParameter.baseInfoData

        when (fieldName) {
            "workPeriod" -> {
                return splitValues(prefer.workPeriod.value, prefer.workPeriod.text)
            }
            "manageResponse" -> {
                return splitValues(prefer.manageResponse.value, prefer.manageResponse.text)
            }
            "vacation" -> {
                return splitValues(prefer.vacation.value, prefer.vacation.text)
            }
            "trip" -> {
                return splitValues(prefer.trip.value, prefer.trip.text)
            }
            "tripTime" -> {
                return splitValues(prefer.tripMonth.value, prefer.tripMonth.text)
            }
            "workSchedulingMethod" -> {
                return splitValues(prefer.workSchedulingMethod.value, prefer.workSchedulingMethod.text)
            }
            "workSchedulingUpdate" -> {
                return splitValues(prefer.workSchedulingUpdate.value, prefer.workSchedulingUpdate.text)
            }
            "staffUniform" -> {
                return splitValues(prefer.staffUniform.value, prefer.staffUniform.text)
            }
            "skill" -> {
                return splitValues(prefer.skill.value, prefer.skill.text)
            }
            "carLicense" -> {
                return splitValues(prefer.carLicense.value, prefer.carLicense.text)
            }
            "cumExperience" -> {
                return splitValues(prefer.cumExperience.value, prefer.cumExperience.text)
            }
            "education" -> {
                return splitValues(prefer.education.value, prefer.education.text)
            }
            "otherCondition" -> {
                return splitValues(prefer.otherCondition.value, prefer.otherCondition.text)
            }
            else -> {
                throw Exception("no list type !!")
            }
        }

    }

    /**
     * Notified after every updateField call, so it must be assigned before any row is clicked.
     */
    lateinit var otherCaseInterface: OtherCaseInterface

    /**
     * Writes the joined value and text into the matching baseInfoData entry; tripTime writes to
     * tripMonth. A name without a branch writes nothing but still triggers the notification.
     */
    fun updateField(fieldName: String, value: String, text: String) {
        val prefer = editJobParameter.baseInfoData

        when (fieldName) {
            "workPeriod" -> {
                prefer.workPeriod.value = value
                prefer.workPeriod.text = text
            }
            "manageResponse" -> {
                prefer.manageResponse.value = value
                prefer.manageResponse.text = text
            }
            "vacation" -> {
                prefer.vacation.value = value
                prefer.vacation.text = text
            }
            "trip" -> {
                prefer.trip.value = value
                prefer.trip.text = text
            }
            "workSchedulingMethod" -> {
                prefer.workSchedulingMethod.value = value
                prefer.workSchedulingMethod.text = text
            }
            "workSchedulingUpdate" -> {
                prefer.workSchedulingUpdate.value = value
                prefer.workSchedulingUpdate.text = text
            }
            "staffUniform" -> {
                prefer.staffUniform.value = value
                prefer.staffUniform.text = text
            }
            "carLicense" -> {
                prefer.carLicense.value = value
                prefer.carLicense.text = text
            }
            "education" -> {
                prefer.education.value = value
                prefer.education.text = text
            }
            "cumExperience" -> {
                prefer.cumExperience.value = value
                prefer.cumExperience.text = text
            }
            "tripTime" -> {
                prefer.tripMonth.value = value
                prefer.tripMonth.text = text
            }
        }
        otherCaseInterface.onOtherCaseChanged()
    }

}
