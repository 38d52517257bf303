/*
 * Writes the checkbox state into jobFeature13 of the shared edit parameters: "1" when checked, "0"
 * otherwise.
 */
package app.job

import android.widget.CompoundButton
import app.form.model.EditJobParameter

/**
 * Job 特征13选中监听器
 * 
 * 特征13选择框选中事件监听器。
 * 监控选择状态并更新数据。
 * 
 * @property data 编辑工作参数
 */
class JobFeature13CheckListener(
    private val data: EditJobParameter
) : CompoundButton.OnCheckedChangeListener {
    
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data.baseInfoData.jobFeature13.value = if (isChecked) "1" else "0"
    }
}
