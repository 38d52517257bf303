/*
 * Holds an item row binding and an EditorMenuAdapter that is created on first use. A static helper
 * shows or hides any RecyclerView child by rewriting its layout params.
 */
package app.job

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding

/**
 * 可折叠视图持有者
 * 
 * 提供展开/收合状态切换。
 */
class CollapsibleViewHolder(
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * 懒加载的编辑器菜单适配器
     * 
     * 首次访问时创建。
     */
    val editor: EditorMenuAdapter by lazy { EditorMenuAdapter() }
    
    companion object {
        /**
         * 展开/收起视图
         */
        fun setExpanded(
            view: View,
            isExpanded: Boolean,
        ) {
            // The cast assumes the view is a direct RecyclerView child. Any other layout params
            // type throws ClassCastException.
            val param = view.layoutParams as RecyclerView.LayoutParams
            when (isExpanded) {
                true -> {
                    // 展开状态：WRAP_CONTENT高度、MATCH_PARENT宽度
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    param.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.visibility = View.VISIBLE
                }
                false -> {
                    // 收合状态：高度和宽度均隐藏
                    view.visibility = View.GONE
                    // Size is set to 0 by 0 along with GONE, so the stored params also describe a
                    // collapsed row.
                    param.height = 0
                    param.width   = 0
                }
            }
            // Reassigning layoutParams makes the view request a new layout, so the new size takes
            // effect.
            view.layoutParams = param
        }
    }
}
