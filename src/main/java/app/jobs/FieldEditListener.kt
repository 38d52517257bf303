package app.jobs

import analytics.tracking.ActionCallback
import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem

/**
 * A menu row of EditCompanyProfileAdapter: a tap hands the row's field name and its current
 * choice (each code to its name) to the editor's menu.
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
        // Each code with its name ("1,2" and "勞保、健保"), as the menus pair them, so the sheet ticks each.
        val map = HashMap<String, String>()
        val texts = current.second.split("、")
        current.first.split(",").forEachIndexed { i, value -> if (value.isNotEmpty()) map[value] = texts.getOrElse(i) { "" } }
        callback.onMenuClick(v, item.fieldName, map)
    }
}
