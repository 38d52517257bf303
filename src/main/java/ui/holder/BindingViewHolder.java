/*
 * RecyclerView holder carrying a placeholder binding in a public mutable field; the constructor
 * leaves it null, so the creator must assign binding before any code reads it.
 */
package ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPlaceholderBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ItemPlaceholderBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
