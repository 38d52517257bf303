/*
 * Row holder that passes the TwoTextRowBinding's rootView to RecyclerView and keeps the binding
 * for later binding calls.
 */
package app.jobs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoTextRowBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final TwoTextRowBinding binding;

    public ButtonViewHolder(TwoTextRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
