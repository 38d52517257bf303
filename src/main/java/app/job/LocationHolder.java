/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;

public final class LocationHolder extends RecyclerView.ViewHolder {

  public final TextPairBinding binding;

  public LocationHolder(TextPairBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
