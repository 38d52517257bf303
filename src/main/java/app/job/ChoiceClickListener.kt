/*
 * Forwards a click on a field view to the callback's openMenu, along with the field's name and the
 * shared edit parameters. When no callback was given, the click does nothing.
 */
package app.job

import android.view.View
import app.form.model.EditJobParameter
import app.form.model.JobItem
import callback.JobEditCallback

/**
 * 选择点击监听器类别
 * 
 * 将点击交由回调开启对应字段的菜单。
 */
class ChoiceClickListener(
    private val listener: JobEditCallback?,
    private val field: JobItem,
    private val data: EditJobParameter
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        listener?.openMenu(v!!, field.fieldName, data)
    }
}
