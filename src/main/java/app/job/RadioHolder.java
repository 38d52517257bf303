/*
 * Recycler row holder for an input row that keeps the binding plus a lazily built value from
 * TextBannerAdSupplier(5).
 */
package app.job;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.dispatch.TextBannerAdSupplier;
import app.ui.binding.InputRowBinding;

public final class RadioHolder extends RecyclerView.ViewHolder {

  public final InputRowBinding binding;
  public final Lazy lazyItems;

  public RadioHolder(InputRowBinding binding) {
    super(binding.root);
    this.binding = binding;
    // The supplier runs only on the first read of lazyItems, and the result is cached.
    lazyItems = LazyKt.lazy(new TextBannerAdSupplier(5));
  }
}
