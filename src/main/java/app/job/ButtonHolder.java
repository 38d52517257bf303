/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchBarBinding;

public final class ButtonHolder extends RecyclerView.ViewHolder {

  public final SearchBarBinding binding;

  public ButtonHolder(SearchBarBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
