package com.lanvavio.zenvovan.view.job.viewHolder

import android.view.View
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseInterface
import com.lanvavio.zenvovan.view.job.data.EditJobParameter

/**
 * The clear label of the staff-uniform (kind 0) or schedule-update (kind 1) row: empties the
 * chosen option, then refreshes the list.
 */
class ClearClickListener(
    private val editJobParameter: EditJobParameter,
    private val otherCaseInterface: OtherCaseInterface,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val data = editJobParameter.baseInfoData
        when (kind) {
            0 -> data.staffUniform.apply { value = ""; text = "" }
            1 -> data.workSchedulingUpdate.apply { value = ""; text = "" }
        }
        otherCaseInterface.refresh()
    }
}
