/*
 * Holds a job row binding and two menu data objects that are created on first use. Static helpers
 * keyed by "trip" and "tripTime" test, clear and load the business trip fields and their menus.
 * The "tripTime" key maps to the model's tripMonth field. Every helper throws on any other key, so
 * callers must pass one of these two.
 */
package app.job

import androidx.recyclerview.widget.RecyclerView
import app.events.ActionCallback
import app.form.adapter.MenuData
import app.talent.state.TalentMenuStore
import app.ui.binding.JobBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data

/**
 * 出差菜单持有者
 * 
 * 出差（trip）与出差时间（tripTime）菜单项的持有者。
 * 
 * @property binding Job 绑定实例
 * @property tripSelector 出差菜单
 * @property tripTimeSelector 出差时间菜单
 */
class TripMenuViewHolder(
    val binding: JobBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * 出差菜单的懒加载
     */
    val tripSelector: MenuData by lazy { MenuData() }
    
    /**
     * 出差时间菜单的懒加载
     */
    val tripTimeSelector: MenuData by lazy { MenuData() }
    
    companion object {
        /**
         * 出差信息是否已填写
         * 
         * @param data 编辑工作基本信息
         * @param type 类型字符串
         * @return 如果已填写信息返回 true，否则返回 false
         */
        fun isFilled(
            data: JobEditStep1Data,
            type: String
        ): Boolean {
            // A field counts as filled when its value is non-empty, whatever its text. For
            // example, text "x" with value "" returns false.
            return when (type) {
                "trip" -> data.trip.value.isNotEmpty()
                "tripTime" -> data.tripMonth.value.isNotEmpty()
                else -> throw Exception("no list type !!")
            }
        }
        
        /**
         * 清除出差信息
         * 
         * @param data 编辑工作基本信息
         * @param type 类型字符串
         * @param callback 回调函数
         * 
         * 清除对应的出差信息，并执行回调函数。
         */
        fun clearField(
            data: JobEditStep1Data,
            type: String,
            callback: ActionCallback
        ) {
            // The refresh callback runs only after a known key is cleared. An unknown key throws
            // before the callback is reached.
            when (type) {
                "trip" -> {
                    // Value and text are both reset, so the label and the stored choice cannot
                    // disagree.
                    data.trip.value = ""
                    data.trip.text = ""
                }
                "tripTime" -> {
                    data.tripMonth.value = ""
                    data.tripMonth.text = ""
                }
                else -> throw Exception("no list type !!")
            }
            
            // 执行回调函数
            callback.refresh()
        }
        
        /**
         * 加载菜单
         * 
         * @param type 类型字符串
         * @return 菜单列表
         * 
         * 根据类型取得相应的菜单列表。
         */
        fun loadMenu(type: String): ArrayList<*> {
            // The list is read from the shared app menu on each call.
            return when (type) {
                "trip" -> TalentMenuStore.getAppMenu().businessTrip
                "tripTime" -> TalentMenuStore.getAppMenu().businessTripTime
                else -> throw Exception("menu type not found!!")
            }
        }
    }
}
