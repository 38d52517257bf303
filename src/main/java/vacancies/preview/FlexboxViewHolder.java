/*
 * Holds a FlexboxItemBinding and gives its root view to RecyclerView as this holder's itemView.
 */
package vacancies.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlexboxItemBinding;

public final class FlexboxViewHolder extends RecyclerView.ViewHolder {
    public final FlexboxItemBinding binding;

    public FlexboxViewHolder(FlexboxItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
