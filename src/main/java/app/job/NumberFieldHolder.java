/*
 * Recycler row holder for a number input that keeps the binding plus a lazily built value from
 * ListFactory(4).
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.binding.NumberInputBinding;
import app.lists.ListFactory;

public final class NumberFieldHolder extends RecyclerView.ViewHolder {

  public final NumberInputBinding binding;
  public final Lazy lazyItems;

  public NumberFieldHolder(NumberInputBinding binding) {
    super(binding.root);
    this.binding = binding;
    // Nothing is built here; the factory runs on the first read of lazyItems, and that result is
    // reused afterwards.
    lazyItems = LazyKt.lazy(new ListFactory(4));
  }
}
