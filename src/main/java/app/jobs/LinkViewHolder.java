/*
 * Row holder for a link item that passes the binding's rootView to RecyclerView and keeps the
 * binding.
 */
package app.jobs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinkItemBinding;

public final class LinkViewHolder extends RecyclerView.ViewHolder {

    public final LinkItemBinding binding;

    public LinkViewHolder(LinkItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
