/*
 * Puts the multi select fragment into search mode when the search box gains focus and takes it out
 * when focus is lost. Each change sets the back button mode, the overlay and the result action
 * view.
 */
package app.model

import android.view.View
import app.common.CloseAction
import app.common.EmptyState

/**
 * 搜索框焦点变化监听器
 * 
 * 处理搜索框获焦/失焦时的UI状态切换。
 * 
 * @property owner 多选Fragment
 */
class SearchFocusListener(
    private val owner: MultiSelectFragment
) : View.OnFocusChangeListener {
    
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            owner.setBackButtonMode(CloseAction.BOTH)
            owner.isLoading = true
            owner.binding.searchOverlay.visibility = View.VISIBLE
            
            // 仅当有HAS_DATA状态的项目时显示结果操作视图
            val visibleItemCount = owner.getMenuAdapter().items
                .count { it.state == EmptyState.HAS_DATA }
            // The action view shows only if at least one adapter item is HAS_DATA. For example, 0
            // such items out of 5 hides it.
            if (visibleItemCount > 0) {
                owner.binding.resultActionView.visibility = View.VISIBLE
            } else {
                owner.binding.resultActionView.visibility = View.GONE
            }
        } else {
            // Losing focus leaves isLoading set; MenuClickListener clears it on back.
            owner.setBackButtonMode(CloseAction.CLOSE)
            owner.binding.searchOverlay.visibility = View.GONE
            owner.binding.resultActionView.visibility = View.GONE
        }
    }
}
