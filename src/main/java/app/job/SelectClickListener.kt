package app.job

import android.view.View
import app.form.model.EditJobParameter
import app.form.model.JobItem
import callback.JobEditCallback

/**
 * 选择点击监听器
 * 
 * 选择框点击事件监听器。
 * 调用回调函数处理選項点击。
 * 
 * @property listener Job编辑呼叫
 * @property item 数据
 * @property data 编辑工作参数
 */
class SelectClickListener(
    private val listener: JobEditCallback?,
    private val item: JobItem,
    private val data: EditJobParameter
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // Same dispatch as the other click listeners: nothing happens without a listener, and a
        // null view throws.
        listener?.openMenu(v!!, item.fieldName, data)
    }
}
