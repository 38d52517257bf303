package app.jobs

import analytics.tracking.ActionCallback
import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem

/**
 * A menu row of EditCompanyProfileAdapter: a tap hands the row's field name and its current
 * choice (value to text, as the editor keeps its statutory choice) to the editor's menu.
 */
class FieldEditListener(
    private val callback: ActionCallback,
    private val item: EditCompanyPofileItem,
    private val holder: FieldViewHolder,
    private val data: EditCompanyData,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = when (item.fieldName) {
            "statutory" -> data.statutory.value to data.statutory.text
            "welfare" -> data.welfare.value to data.welfare.text
            else -> "" to ""
        }
        val map = HashMap<String, String>()
        if (current.first.isNotEmpty()) map[current.first] = current.second
        callback.onMenuClick(v, item.fieldName, map)
    }
}
