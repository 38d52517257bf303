/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToggleRowBinding;

public final class CheckHolder extends RecyclerView.ViewHolder {

  public final ToggleRowBinding binding;

  public CheckHolder(ToggleRowBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
