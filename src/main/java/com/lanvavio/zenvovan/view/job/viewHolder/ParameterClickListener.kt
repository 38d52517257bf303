package com.lanvavio.zenvovan.view.job.viewHolder

import android.view.View
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseInterface
import com.lanvavio.zenvovan.view.job.data.EditJobParameter

/**
 * The clear label of a menu or time row: empties the field named by kind (0 subject, 1 language,
 * 2 expertise, 3 license, 4 skill, 5 the trip time, 6 the work period's start and end), then
 * refreshes the list.
 */
class ParameterClickListener(
    private val editJobParameter: EditJobParameter,
    private val otherCaseInterface: OtherCaseInterface,
    private val kind: Int
) : View.OnClickListener {

    /** The trip row's trip-time clear label. */
    constructor(
        holder: OtherCaseTripGridListViewHolder,
        editJobParameter: EditJobParameter,
        otherCaseInterface: OtherCaseInterface
    ) : this(editJobParameter, otherCaseInterface, 5)

    override fun onClick(v: View?) {
        val data = editJobParameter.baseInfoData
        when (kind) {
            0 -> data.subject.apply { value = ""; text = "" }
            1 -> data.language.apply { value = ""; text = "" }
            2 -> data.expertise.apply { value = ""; text = "" }
            3 -> data.license.apply { value = ""; text = "" }
            4 -> data.skill.apply { value = ""; text = "" }
            5 -> {
                OtherCaseTripGridListViewHolder.clearTripValue(data, "tripTime", otherCaseInterface)
                return
            }
            6 -> {
                data.workPeriodStart.apply { value = ""; text = "" }
                data.workPeriodEnd.apply { value = ""; text = "" }
            }
        }
        otherCaseInterface.refresh()
    }
}
