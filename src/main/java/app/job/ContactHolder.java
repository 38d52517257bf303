/*
 * Recycler row holder that uses the binding's root as the item view and keeps the binding for
 * later view access.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContactBinding;

public final class ContactHolder extends RecyclerView.ViewHolder {

  public final ContactBinding binding;

  public ContactHolder(ContactBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
