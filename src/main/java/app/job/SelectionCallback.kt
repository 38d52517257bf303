/*
 * Applies a choice from the require-people radio dialog by updating the label, the model's text
 * and value, and then sending a change notice.
 */
package app.job

import app.form.model.EditJobParameter
import listener.ItemSelectListener
import app.ui.binding.RequirePeopleBinding
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

/**
 * 选择回调实现
 * 
 * 对话框选择回调的具体实现。
 * 更新选择内容并执行通知。
 * 
 * @property binding RequirePeople绑定实例
 * @property data 编辑工作参数
 * @property owner 编辑工作基本信息Listener
 */
class SelectionCallback(
    private val binding: RequirePeopleBinding,
    private val data: EditJobParameter,
    private val owner: EditJobBaseInfoFragment?
) : ItemSelectListener {
    
    override fun onItemSelected(text: String, value: String) {
        binding.typeText.text = text
        // Text and value are written together, so the label and the stored choice match.
        data.baseInfoData.requirePeople.type.text = text
        data.baseInfoData.requirePeople.type.value = value
        // With a null owner no notice is sent, but the binding and model are already updated.
        owner?.notifyDataChanged()
    }
}
