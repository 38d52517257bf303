/*
 * Receives the choice from the salary type radio dialog, shows its text on the presenter's
 * binding, and notifies the fragment.
 */
package app.job

import app.form.model.EditJobParameter
import app.form.model.JobItem
import listener.ItemSelectListener
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

/**
 * 薪资类型回调
 * 
 * 薪资类型选择回调的具體實作。
 * 更新选择内容并执行对应处理。
 */
class SalaryTypeCallback(
    private val presenter: SalaryUpdater,
    private val item: JobItem,
    private val data: EditJobParameter,
    private val listener: EditJobBaseInfoFragment?
) : ItemSelectListener {
    
    override fun onItemSelected(text: String, value: String) {
        // 更新 UI
        presenter.binding.typeText.text = text
        
        // 根据字段类型绑定到数据对象
        if (item.fieldName == "salary") {
            // Only the "salary" field writes back into the model. For any other field name the
            // label changes but the model keeps its old text and value.
            data.baseInfoData.salary.salaryType.text = text
            data.baseInfoData.salary.salaryType.value = value
        }
        
        // 通知变更
        listener?.notifyDataChanged()
    }
}
