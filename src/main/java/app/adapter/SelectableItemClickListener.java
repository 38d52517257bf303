package app.adapter;

import android.view.View;

/**
 * 可选择项目点击事件监听器。
 *
 * 该类实现了 {@link View.OnClickListener} 接口，用于处理可选择项目的点击事件。
 * 当用户点击某个项目时，根据项目是否已选择来决定是选择还是取消选择，并调用适配器的 {@link MenuAdapter#refresh()} 方法更新 UI。
 */
public final class SelectableItemClickListener implements View.OnClickListener {

    /**
     * 事件监听的拥有者适配器。
     */
    public final MenuAdapter owner;

    /**
     * 点击项目的位置。
     */
    public final int position;

    /**
     * 构造函数，初始化监听器并指定拥有者适配器和项目位置。
     *
     * @param owner    适配器实例
     * @param position 项目位置
     */
    public SelectableItemClickListener(final MenuAdapter owner, final int position) {
        super();

        this.owner = owner;
        this.position = position;
    }

    /**
     * 处理点击事件。
     *
     * 根据项目是否已选择来决定是选择还是取消选择，并调用适配器的 {@link MenuAdapter#refresh()} 方法以刷新 UI。
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(final View v) {
        // The item's value is the key, so clicking toggles it: present means deselect, absent
        // means select with its text.
        if (this.owner.selectedValues.containsKey(this.owner.items.get(this.position).getValue())) {
            this.owner.selectedValues.remove(this.owner.items.get(this.position).getValue());
        } else {
            this.owner.selectedValues.put(this.owner.items.get(this.position).getValue(), this.owner.items.get(this.position).getText());
        }
        // Refresh runs on both branches so the UI always reflects the toggled selection.
        this.owner.refresh();
    }
}
