package app.job

import android.view.View
import com.lanvavio.zenvovan.utils.customDialog.CustomRadioDialog
import app.form.model.EditJobParameter
import app.form.model.JobItem
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

/**
 * 清除并开启对话框监听器
 * 
 * 清除错误信息、更新错误显示后开启选择对话框。
 * 
 * @property item 数据
 * @property presenter JobField 展示器
 * @property adapter 对应视图
 * @property data 编辑工作参数
 * @property listener 编辑工作基本信息Listener
 */
class ClearAndOpenDialogListener(
    private val item: JobItem,
    private val presenter: SalaryUpdater,
    private val adapter: View,
    private val data: EditJobParameter,
    private val listener: EditJobBaseInfoFragment?
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // The error is cleared and redrawn before the dialog opens, so the old message is gone
        // while the user picks.
        item.errorMessage = ""
        presenter.updateErrorView(adapter, item)
        
        // 开启选择对话框
        CustomRadioDialog(
            adapter.context, item.fieldName, data,
            SalaryTypeCallback(presenter, item, data, listener)
        ).createDialog().show()
    }
}
