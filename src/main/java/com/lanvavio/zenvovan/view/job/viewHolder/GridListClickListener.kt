package com.lanvavio.zenvovan.view.job.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseInterface
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.OtherCaseItem

/**
 * The clear label of a single-choice grid row: clears the value and text of the row's field, then
 * refreshes the list. Kind 0 is a plain grid row, kind 1 the trip row (through
 * OtherCaseTripGridListViewHolder.clearTripValue, which refreshes itself). A field name the
 * grid rows don't hold throws, as their binding does.
 */
class GridListClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val editJobParameter: EditJobParameter,
    private val item: OtherCaseItem,
    private val otherCaseInterface: OtherCaseInterface,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val data = editJobParameter.baseInfoData
        if (kind == 1) {
            OtherCaseTripGridListViewHolder.clearTripValue(data, item.fieldName, otherCaseInterface)
            return
        }
        when (item.fieldName) {
            "cumExperience" -> data.cumExperience.apply { value = ""; text = "" }
            "vacation" -> data.vacation.apply { value = ""; text = "" }
            "workPeriod" -> data.workPeriod.apply { value = ""; text = "" }
            "education" -> data.education.apply { value = ""; text = "" }
            "manageResponse" -> data.manageResponse.apply { value = ""; text = "" }
            "trip" -> data.trip.apply { value = ""; text = "" }
            "workSchedulingMethod" -> data.workSchedulingMethod.apply { value = ""; text = "" }
            "carLicense" -> data.carLicense.apply { value = ""; text = "" }
            "tripTime" -> data.tripMonth.apply { value = ""; text = "" }
            else -> throw Exception("no list type !!")
        }
        otherCaseInterface.refresh()
    }
}
