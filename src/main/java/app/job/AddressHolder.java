/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OtherCaseBinding;

public final class AddressHolder extends RecyclerView.ViewHolder {

  public final OtherCaseBinding binding;

  public AddressHolder(OtherCaseBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
