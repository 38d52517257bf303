/*
 * Holds a list row's container, icon and title views for a RecyclerView; the constructor only
 * passes the item view on to RecyclerView.ViewHolder.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有容器、图标和标题的 ViewHolder。
 */
public final class DetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * 容器，用于包裹列表项的布局。
     */
    public ConstraintLayout container;

    /**
     * 图标。
     */
    public ImageView icon;

    /**
     * 标题。
     */
    public TextView title;

    /**
     * 构造函数，初始化 ViewHolder 并传入视图。
     *
     * @param view 视图
     */
    public DetailViewHolder(final View view) {
        // The three view fields are still null after construction, so whoever creates the holder
        // must assign them before binding.
        super(view);
    }
}
