/*
 * Keeps the work-period interval flag in step with its checkbox. The interval section is shown
 * only while the box is checked.
 */
package app.job

import android.view.View
import android.widget.CompoundButton
import app.form.model.EditJobParameter
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTimeSelectBinding
/**
 * 工作期间间隔选中监听器
 * 
 * 工作期间间隔选择框选中事件监听器。
 * 根据选择状态显示/隐藏间隔输入欄位。
 * 
 * @property data 编辑工作参数
 * @property binding OtherCase绑定实例
 */
class WorkPeriodIntervalCheckListener(
    private val data: EditJobParameter,
    private val binding: ItemOtherCaseTimeSelectBinding
) : CompoundButton.OnCheckedChangeListener {
    
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data.baseInfoData.workPeriodIntervalCheck.value = if (isChecked) "1" else "0"
        binding.layoutSectionFour.visibility = if (isChecked) View.VISIBLE else View.GONE
        // Only the bottom padding changes: 0 while the section is visible and 48 pixels when it is
        // gone, so the layout keeps space at its end.
        binding.rootLayout.setPadding(
            binding.rootLayout.paddingLeft,
            binding.rootLayout.paddingTop,
            binding.rootLayout.paddingRight,
            if (isChecked) 0 else 48
        )
    }
}
