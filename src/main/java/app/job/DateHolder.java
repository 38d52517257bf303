/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckBoxRowBinding;

public final class DateHolder extends RecyclerView.ViewHolder {

  public final CheckBoxRowBinding binding;

  public DateHolder(CheckBoxRowBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
