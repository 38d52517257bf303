/*
 * Row holder for an input card that hands the binding's root view to RecyclerView and keeps the
 * binding.
 */
package app.jobs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InputCardBinding;

public final class IntroViewHolder extends RecyclerView.ViewHolder {

    public final InputCardBinding binding;

    public IntroViewHolder(InputCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
