/*
 * RecyclerView holder for ContentDetailBinding rows; the binding's root is passed as itemView, and
 * the binding is kept for later binding.
 */
package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentDetailBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ContentDetailBinding binding;

    public DetailViewHolder(ContentDetailBinding contentDetailBinding) {
        super(contentDetailBinding.rootView);
        this.binding = contentDetailBinding;
    }
}
