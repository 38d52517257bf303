/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailCardBinding;

public final class VacationHolder extends RecyclerView.ViewHolder {

  public final DetailCardBinding binding;

  public VacationHolder(DetailCardBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
