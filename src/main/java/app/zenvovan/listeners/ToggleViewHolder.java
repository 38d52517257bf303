/*
 * RecyclerView holder for GreetBinding rows, with the binding's root as itemView and the binding
 * kept for later binding.
 */
package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GreetBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final GreetBinding binding;

    public ToggleViewHolder(GreetBinding greetBinding) {
        super(greetBinding.rootView);
        this.binding = greetBinding;
    }
}
