/*
 * Recycler row holder for the required-people row that uses the binding's root as the item view
 * and keeps the binding.
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RequirePeopleBinding;

public final class ExperienceHolder extends RecyclerView.ViewHolder {

  public final RequirePeopleBinding binding;

  public ExperienceHolder(RequirePeopleBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
