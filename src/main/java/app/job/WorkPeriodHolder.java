/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WorkPeriodBinding;

public final class WorkPeriodHolder extends RecyclerView.ViewHolder {

  public final WorkPeriodBinding binding;

  public WorkPeriodHolder(WorkPeriodBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
