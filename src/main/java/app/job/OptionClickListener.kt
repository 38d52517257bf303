package app.job

import android.view.View
import app.form.model.EditJobParameter
import app.form.model.JobItem
import callback.JobEditCallback

/**
 * 选项点击监听器
 * 
 * 选项按钮点击事件监听器。
 * 将点击交由回调开启对应字段的菜单。
 * 
 * @property listener Job编辑呼叫
 * @property item 数据
 * @property data 编辑工作参数
 */
class OptionClickListener(
    private val listener: JobEditCallback?,
    private val item: JobItem,
    private val data: EditJobParameter
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // If listener is null the click does nothing. If listener is present, a null view throws.
        listener?.openMenu(v!!, item.fieldName, data)
    }
}
