package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionItemBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ActionItemBinding binding;

    public ActionViewHolder(ActionItemBinding actionItemBinding) {
        super(actionItemBinding.rootView);
        this.binding = actionItemBinding;
    }
}
