/*
 * Recycler row holder for a tag row that keeps the binding and a tag adapter slot.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.form.adapter.BusinessTypeAdapter;
import app.ui.binding.TagBinding;

public final class TagHolder extends RecyclerView.ViewHolder {

  public final TagBinding binding;
  /**
   * Not final and not set by the constructor, so it is null until assigned.
   */
  public BusinessTypeAdapter tagData;

  public TagHolder(TagBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
