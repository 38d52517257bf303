/*
 * RecyclerView holder for ButtonCardBinding rows; its root becomes itemView, and the binding is
 * kept for setting data later.
 */
package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonCardBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ButtonCardBinding binding;

    public TitleViewHolder(ButtonCardBinding buttonCardBinding) {
        super(buttonCardBinding.rootView);
        this.binding = buttonCardBinding;
    }
}
