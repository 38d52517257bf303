/*
 * RecyclerView holder for an image-and-two-text row. Its binding is null until it is assigned
 * after construction.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemImageTwoTextBinding;

public final class SecondaryViewHolder extends RecyclerView.ViewHolder {
    public ItemImageTwoTextBinding binding;

    public SecondaryViewHolder(View view) {
        super(view);
    }
}
