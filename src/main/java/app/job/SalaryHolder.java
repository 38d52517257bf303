/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InputCardBinding;

public final class SalaryHolder extends RecyclerView.ViewHolder {

  public final InputCardBinding binding;

  public SalaryHolder(InputCardBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
