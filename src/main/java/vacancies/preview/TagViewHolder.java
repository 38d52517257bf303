/*
 * Holds a TagItemBinding and gives its root view to RecyclerView as this holder's itemView.
 */
package vacancies.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TagItemBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final TagItemBinding binding;

    public TagViewHolder(TagItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
