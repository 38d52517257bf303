/*
 * RecyclerView holder for ActionButtonBinding rows: the binding's root view becomes itemView, and
 * the binding stays available for filling in data.
 */
package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionButtonBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ActionButtonBinding binding;

    public BannerViewHolder(ActionButtonBinding actionButtonBinding) {
        super(actionButtonBinding.rootView);
        this.binding = actionButtonBinding;
    }
}
