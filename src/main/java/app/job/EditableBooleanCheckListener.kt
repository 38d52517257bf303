/*
 * Mirrors a checkbox into an EditableBoolean as "1" or "0", then asks the fragment to refresh its
 * buttons.
 */
package app.job

import com.lanvavio.zenvovan.model.data.callApiResult.job.EditableBoolean
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

/**
 * 可编辑布林选中监听器
 * 
 * 可编辑布林选择框选中事件监听器。
 * 监控选择状态更新数据并执行回调。
 * 
 * @property data 可编辑布林数据
 * @property listener Job基本信息编辑呼叫
 */
class EditableBooleanCheckListener(
    private val data: EditableBoolean?,
    private val listener: EditJobBaseInfoFragment?
) : android.widget.CompoundButton.OnCheckedChangeListener {
    
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        // With null data the write is skipped, but the buttons are still refreshed.
        data?.value = if (isChecked) "1" else "0"
        listener?.updateButtons()
    }
}
