package app.zenvovan.listeners

import android.view.View
import app.job.TagHolder
import app.ui.binding.TagBinding

/**
 * The clear label of a job form option row (kind 3, the only one the form hands it): empties the
 * row's field, the grid's selection and hides the label again.
 */
class ResumeClickListener(
    private val kind: Int,
    private val binding: TagBinding,
    private val holder: TagHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = holder.tagData ?: return
        val data = adapter.editParam.baseInfoData
        when (adapter.item.fieldName) {
            "salaryPaymentMethod" -> data.salaryPaymentMethod.apply { value = ""; text = "" }
            "jobGrade" -> data.jobGrade.apply { value = ""; text = "" }
            "workStart" -> data.workStart.apply { value = ""; text = "" }
            "jobFeature" -> data.jobFeature.apply { value = ""; text = "" }
        }
        adapter.selectedValues.clear()
        adapter.notifyDataSetChanged()
        binding.expandView.visibility = View.GONE
        adapter.validator?.updateButtons()
    }
}
