/*
 * Row holder for a detail card that hands the binding's root view to RecyclerView and keeps the
 * binding for later use.
 */
package app.jobs;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.ui.binding.DetailCardBinding;

public final class FieldViewHolder extends RecyclerView.ViewHolder {

    public final DetailCardBinding binding;

    public FieldViewHolder(DetailCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        new HashMap<>();
    }
}
