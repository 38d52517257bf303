package app.job

import android.view.View
import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem
import com.lanvavio.zenvovan.view.job.JobActivity

/**
 * Job 编辑点击监听器
 * 
 * 点击后由 Activity 开启对应字段的菜单。
 * 
 * @property activity Job Activity 实例
 * @property field Job 编辑项目数据
 * @property data 编辑工作参数
 */
class JobEditClickListener(
    private val activity: JobActivity,
    private val field: OtherCaseItem,
    private val data: EditJobParameter
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // v!! throws if the click arrives with a null view. fieldName tells the activity which
        // menu to open.
        activity.openMenu(v!!, field.fieldName, data)
    }
}
