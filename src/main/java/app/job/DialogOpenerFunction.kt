package app.job

import android.view.View
import com.lanvavio.zenvovan.utils.customDialog.CustomRadioDialog
import app.form.model.EditJobParameter
import app.form.model.JobItem
import app.ui.binding.RequirePeopleBinding
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

/**
 * 对话框开启器函式类别
 * 
 * 对话框开启函数实现类。
 * 管理对话框开启和选择结果处理。
 * 
 * @property holder 经验持有者 ViewHolder
 * @property item 数据
 * @property data 编辑工作参数
 * @property binding RequirePeople绑定实例
 * @property listener 编辑工作基本信息Listener
 */
class DialogOpenerFunction(
    private val holder: ExperienceHolder,
    private val item: JobItem,
    private val data: EditJobParameter,
    private val binding: RequirePeopleBinding,
    private val listener: EditJobBaseInfoFragment?
) : (View) -> Unit {
    
    /**
     * The dialog uses the holder's itemView context. Its selection goes to SelectionCallback,
     * which updates the requirePeople type text, the data and the fragment together.
     */
    override fun invoke(view: View) {
        CustomRadioDialog(
            holder.itemView.context, item.fieldName, data,
            SelectionCallback(binding, data, listener)
        ).createDialog().show()
    }
}
