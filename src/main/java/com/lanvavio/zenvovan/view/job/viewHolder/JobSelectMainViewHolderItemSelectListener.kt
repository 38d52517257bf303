/*
 * Applies a choice from a selection list to a JobSelectMainViewHolder row. thirdLabel always shows
 * the chosen text, but only a row whose fieldName is exactly "salary" also stores text and value
 * in salary.salaryType. The optional listener then refreshes the button state in every case.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.JobItem
import listener.EditCompleteListener
import listener.ItemSelectListener

class JobSelectMainViewHolderItemSelectListener(
    private val viewHolder: JobSelectMainViewHolder,
    private val jobItem: JobItem,
    private val editJobParameter: EditJobParameter,
    private val listener: EditCompleteListener?,
) : ItemSelectListener {

    override fun onItemSelected(text: String, value: String) {
        viewHolder.binding.thirdLabel.text = text
        if (jobItem.fieldName == "salary") {
            editJobParameter.baseInfoData.salary.salaryType.text = text
            editJobParameter.baseInfoData.salary.salaryType.value = value
        }
        listener?.updateButtonState()
    }

}
