/*
 * Recycler row holder for a custom selection row that uses the binding's root as the item view and
 * keeps the binding.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CustomSelectionBinding;

public final class SpinnerHolder extends RecyclerView.ViewHolder {

  public final CustomSelectionBinding binding;

  public SpinnerHolder(CustomSelectionBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
