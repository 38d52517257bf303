/*
 * Holds a WelfareItemBinding and gives its root view to RecyclerView as this holder's itemView.
 */
package vacancies.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WelfareItemBinding;

public final class WelfareViewHolder extends RecyclerView.ViewHolder {
    public final WelfareItemBinding binding;

    public WelfareViewHolder(WelfareItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
