/*
 * Row holder for a text pair that passes the binding's root view to RecyclerView and keeps the
 * binding.
 */
package app.jobs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public TitleViewHolder(TextPairBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
