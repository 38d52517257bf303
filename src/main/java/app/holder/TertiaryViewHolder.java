/*
 * RecyclerView holder for a text-and-image row. The constructor leaves binding null until code
 * assigns it.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextImageBinding;

public final class TertiaryViewHolder extends RecyclerView.ViewHolder {
    public ItemTextImageBinding binding;

    public TertiaryViewHolder(View view) {
        super(view);
    }
}
