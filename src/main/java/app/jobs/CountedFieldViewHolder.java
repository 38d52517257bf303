/*
 * Row holder for a counted text field. It keeps the binding plus a mutable slot recording the
 * watcher attached to that field.
 */
package app.jobs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CountedFieldItemBinding;

public final class CountedFieldViewHolder extends RecyclerView.ViewHolder {

    public final CountedFieldItemBinding binding;
    public CountTextWatcher watcher;

    public CountedFieldViewHolder(CountedFieldItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
