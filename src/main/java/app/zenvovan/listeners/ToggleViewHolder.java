package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToggleItemBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final ToggleItemBinding binding;

    public ToggleViewHolder(ToggleItemBinding toggleItemBinding) {
        super(toggleItemBinding.rootView);
        this.binding = toggleItemBinding;
    }
}
