/*
 * Combines a ConstraintLayout root with a nested ButtonPairBinding header, an image and a
 * RecyclerView. The header is a whole binding rather than a view, so its buttons are reached
 * through header.button1 and header.button2. All parts arrive already resolved through the
 * constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonPairBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  public ListWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPairBinding header, @NonNull ImageView image, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
