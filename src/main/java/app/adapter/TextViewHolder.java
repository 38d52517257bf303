package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于显示文本信息的 ViewHolder。
 *
 * 该类通过一个文本标签（{@code label}）来展示文本内容。
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * 文本标签，用于显示文本信息。
     */
    public TextView label;

    /**
     * 构造函数，初始化 ViewHolder 并传入视图。
     *
     * @param view 视图
     */
    public TextViewHolder(final View view) {
        // The label field is not looked up here; callers must assign it before binding text, or it
        // stays null.
        super(view);
    }
}
