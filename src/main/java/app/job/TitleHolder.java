/*
 * Recycler row holder for a list layout that keeps the binding plus a lazily built value from
 * ArrayListFactory(4).
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.binding.ListBinding;
import app.factory.ArrayListFactory;

public final class TitleHolder extends RecyclerView.ViewHolder {

  public final ListBinding binding;
  public final Lazy lazyItems;

  public TitleHolder(ListBinding binding) {
    // This binding exposes rootLayout rather than root as its item view.
    super(binding.rootLayout);
    this.binding = binding;
    lazyItems = LazyKt.lazy(new ArrayListFactory(4));
  }
}
