/*
 * Holds a FlexBinding and gives its root view to RecyclerView as this holder's itemView.
 */
package vacancies.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlexBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final FlexBinding binding;

    public ContactViewHolder(FlexBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
