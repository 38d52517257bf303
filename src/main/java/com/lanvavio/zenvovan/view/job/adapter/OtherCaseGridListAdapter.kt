/*
 * Shows a multi-select grid of Data options for one field of editJobParameter.baseInfoData. The
 * field is chosen by otherCaseItem.fieldName, or is always tripTime when tripTimeMode is set. The
 * adapter keeps no selection of its own: each bind parses the field's comma-separated value string
 * into map keys through getFieldOptions and toHashMap. A tap toggles one key and writes the joined
 * keys and texts back through setFieldValue, which then calls otherCaseInterface.refresh().
 * editJobParameter and otherCaseInterface must be set before the first bind or tap.
 */
package com.lanvavio.zenvovan.view.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemOtherCaseGridBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.OtherCaseItem
import com.lanvavio.zenvovan.view.job.data.OtherCaseSelectItem
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseGridViewHolder

class OtherCaseGridListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Turns a comma-separated value string into map keys, each with " " as its value; for
         * example, "1,3" gives keys "1" and "3". The isNotEmpty check makes an empty string give
         * an empty map rather than a single empty key.
         */
        fun toHashMap(value: String, text: String): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            if (value.isNotEmpty()) {
                value.split(",").map { hashMap[it] = " " }
            }

            return hashMap
        }
    }

    private var otherCaseSelectItem = OtherCaseSelectItem()
    lateinit var editJobParameter: EditJobParameter

    /**
     * Its fieldName picks which baseInfoData field getFieldOptions and setFieldValue read and
     * write, unless tripTimeMode is set.
     */
    var otherCaseItem = OtherCaseItem()
    lateinit var otherCaseInterface: OtherCaseInterface
    // when set, the options are read from the trip time field instead of the item's own field
    var tripTimeMode: Boolean = false

    /**
     * Every entry must be a Data; both the bind and the tap handler cast all entries.
     */
    var items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OtherCaseGridViewHolder(
            ItemOtherCaseGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is OtherCaseGridViewHolder -> {
                // Rebuilt on every bind from the value currently stored, so a row always shows the
                // last selection that was written back.
                val fieldOptions = if (tripTimeMode) {
                    getFieldOptions("tripTime")
                } else {
                    getFieldOptions(otherCaseItem.fieldName)
                }
                val d = items[position] as Data
                viewHolder.binding.run {
                    labelText.text = d.text
                    // Ends up true exactly when d.value is a key of fieldOptions. return@forEach
                    // only moves on to the next entry, so the loop still visits every key.
                    var isEnable = false
                    fieldOptions.forEach {
                        if (it.key == d.value) {
                            isEnable = true
                            return@forEach
                        }
                    }

                    viewHolder.itemView.context.let { context ->
                        if (isEnable) {
                            gridLayout.setBackgroundResource(R.drawable.bg_23ce79_corner_6)
                            labelText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                        } else {
                            gridLayout.setBackgroundResource(R.drawable.bg_fefefe_corner_6)
                            labelText.setTextColor(ContextCompat.getColor(context, R.color.color_909090))

                        }
                    }

                    // The handler toggles the map that was built at bind time, then stores the
                    // result.
                    gridLayout.setOnClickListener {
                        // toggles this option and writes the selection back to the job data
                        if (fieldOptions.containsKey(d.value)) {
                            fieldOptions.remove(d.value)
                        } else {
                            fieldOptions[d.value] = " "
                        }
                        // Texts are joined in items order, but the value string follows HashMap
                        // key order, so the two comma lists need not line up position by position.
                        val selected = items.map { it as Data }.filter { fieldOptions.containsKey(it.value) }
                        setFieldValue(
                            if (tripTimeMode) "tripTime" else otherCaseItem.fieldName,
                            fieldOptions.keys.joinToString(","),
                            selected.joinToString(",") { it.text.orEmpty() }
                        )
                    }
                }
            }
        }
    }


    /**
     * Maps a field name to the parsed keys of that field's stored value. "tripTime" reads
     * tripMonth. Any name not listed throws, and onBindViewHolder would propagate that if
     * otherCaseItem.fieldName were outside this set.
     */
    fun getFieldOptions(fieldName: String): HashMap<String, String> {
        val baseInfoJobData = editJobParameter.baseInfoData

        return when (fieldName) {
            "cumExperience" -> toHashMap(
                baseInfoJobData.cumExperience.value,
                baseInfoJobData.cumExperience.text
            )
            "vacation" -> {
                toHashMap(baseInfoJobData.vacation.value, baseInfoJobData.vacation.text)
            }
            "workPeriod" -> toHashMap(
                baseInfoJobData.workPeriod.value,
                baseInfoJobData.workPeriod.text
            )
            "otherCondition" -> toHashMap(
                baseInfoJobData.otherCondition.value,
                baseInfoJobData.otherCondition.text
            )
            "education" -> toHashMap(
                baseInfoJobData.education.value,
                baseInfoJobData.education.text
            )
            "manageResponse" -> toHashMap(
                baseInfoJobData.manageResponse.value,
                baseInfoJobData.manageResponse.text
            )
            "trip" -> toHashMap(
                baseInfoJobData.trip.value,
                baseInfoJobData.trip.text
            )
            "skill" -> toHashMap(
                baseInfoJobData.skill.value,
                baseInfoJobData.skill.text
            )

            "workSchedulingMethod" -> toHashMap(
                baseInfoJobData.workSchedulingMethod.value,
                baseInfoJobData.workSchedulingMethod.text
            )

            "staffUniform" -> toHashMap(
                baseInfoJobData.staffUniform.value,
                baseInfoJobData.staffUniform.text
            )

            "workSchedulingUpdate" -> toHashMap(
                baseInfoJobData.workSchedulingUpdate.value,
                baseInfoJobData.workSchedulingUpdate.text
            )

            "carLicense" -> toHashMap(
                baseInfoJobData.carLicense.value,
                baseInfoJobData.carLicense.text
            )

            "tripTime" -> toHashMap(
                baseInfoJobData.tripMonth.value,
                baseInfoJobData.tripMonth.text
            )

            else -> {
                throw Exception("no list type !!")
            }
        }
    }

    /**
     * Stores value and text into the field named fieldName. Names without a branch here, including
     * "otherCondition", which getFieldOptions does read, store nothing, but refresh still runs.
     */
    fun setFieldValue(fieldName: String, value: String, text: String) {
        val baseInfoJobData = editJobParameter.baseInfoData
        when (fieldName) {
            "cumExperience" -> {
                baseInfoJobData.cumExperience.value = value
                baseInfoJobData.cumExperience.text = text
            }
            "vacation" -> {
                baseInfoJobData.vacation.value = value
                baseInfoJobData.vacation.text = text
            }
            "workPeriod" -> {
                baseInfoJobData.workPeriod.value = value
                baseInfoJobData.workPeriod.text = text
            }

            "education" -> {
                baseInfoJobData.education.value = value
                baseInfoJobData.education.text = text
            }
            "manageResponse" -> {
                baseInfoJobData.manageResponse.value = value
                baseInfoJobData.manageResponse.text = text
            }
            "trip" -> {
                baseInfoJobData.trip.value = value
                baseInfoJobData.trip.text = text
            }

            "workSchedulingMethod" -> {
                baseInfoJobData.workSchedulingMethod.value = value
                baseInfoJobData.workSchedulingMethod.text = text
            }

            "staffUniform" -> {
                baseInfoJobData.staffUniform.value = value
                baseInfoJobData.staffUniform.text = text
            }

            "workSchedulingUpdate" -> {
                baseInfoJobData.workSchedulingUpdate.value = value
                baseInfoJobData.workSchedulingUpdate.text = text
            }

            "carLicense" -> {
                baseInfoJobData.carLicense.value = value
                baseInfoJobData.carLicense.text = text
            }
            "tripTime" -> {
                baseInfoJobData.tripMonth.value = value
                baseInfoJobData.tripMonth.text = text
            }

            else -> {
            }
        }

        // Runs after every call, whichever branch matched, so otherCaseInterface must be set
        // before any row is tapped.
        otherCaseInterface.refresh()
    }
}
