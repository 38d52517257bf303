package app.job

import android.view.View
import app.form.model.JobItem

/**
 * 数值焦点变化监听器
 * 
 * 数值输入框焦点变化事件监听器。
 * 在失去焦点时更新错误显示。
 * 
 * @property listener JobField 展示器
 * @property result 对应视图
 * @property item 数据
 */
class ValueFocusListener(
    private val listener: SalaryUpdater,
    private val result: View,
    private val item: JobItem
) : View.OnFocusChangeListener {
    
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Errors update only on blur, not on every keystroke.
        if (!hasFocus) {
            listener.updateErrorView(result, item)
        }
    }
}
