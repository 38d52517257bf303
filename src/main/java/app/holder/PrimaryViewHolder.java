/*
 * RecyclerView holder for a primary item row. The constructor leaves binding null, so it has to be
 * set after construction before any code reads it.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPrimaryBinding;

public final class PrimaryViewHolder extends RecyclerView.ViewHolder {
    public ItemPrimaryBinding binding;

    public PrimaryViewHolder(View view) {
        super(view);
    }
}
