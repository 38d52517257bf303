package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

/**
 * 持有 item 布局绑定对象的 ViewHolder。
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * 绑定实例，用于访问 item 布局中的控件。
     */
    public ItemBinding binding;

    /**
     * 构造函数，初始化 ViewHolder 并传入 item 视图。
     *
     * @param view item 视图
     */
    public BindingViewHolder(final View view) {
        // Only the item view is stored; binding stays null until something outside this
        // constructor assigns it.
        super(view);
    }
}
