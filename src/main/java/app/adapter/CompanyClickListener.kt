/*
 * Handles a tap on a company row: unless the label shows the fixed placeholder text or the holder
 * is null, it updates the holder's MultiSelectFragment selection with this company, then refreshes
 * its list and selected view.
 */
package app.adapter

import android.view.View
import app.company.CompanyInfo2
import app.events.ControllerHolder
import app.model.MultiSelectFragment
import kotlin.jvm.internal.Ref

class CompanyClickListener(
    val panel: BindingViewHolder,
    val tracker: ControllerHolder?,
    val companyInfo: CompanyInfo2,
    val valueRef: Ref.ObjectRef<Any>,
) : View.OnClickListener {
    public override fun onClick(v: View?) {
        if (panel.binding.label.text != "查無資料") tracker?.let { listener ->
            val companyInfo = this@CompanyClickListener.companyInfo
            // The shared ref cell is read at click time, so the latest value is used; anything but
            // a String throws a ClassCastException here.
            val rawValue = valueRef.element
            val value = rawValue as String
            val fragment = listener.fragment as MultiSelectFragment
            // Multi-select mode adds the company to the selection, otherwise it becomes the only one
            if (fragment.isMultiSelect) {
                fragment.addSelection(companyInfo.companyId, 99, companyInfo.companyName, value)
            } else {
                fragment.setSingleSelection(companyInfo.companyId, companyInfo.companyName)
            }
            fragment.refreshList()
            fragment.updateSelectedView()
        }
    }
}
