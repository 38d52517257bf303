/*
 * Recycler row holder for a panel layout that uses the binding's container as the item view and
 * keeps the binding.
 */
package app.job;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.ui.binding.PanelBinding;

public final class ConstraintHolder extends RecyclerView.ViewHolder {

  public final PanelBinding binding;

  public ConstraintHolder(PanelBinding binding) {
    // The container must be a ConstraintLayout, or this cast throws ClassCastException.
    super((ConstraintLayout) binding.container);
    this.binding = binding;
    new HashMap<>();
  }
}
