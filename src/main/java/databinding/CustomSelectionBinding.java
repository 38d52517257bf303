/*
 * Holds final references to the row's nine views, stored once by the constructor from views the
 * caller has already found. Nothing here looks views up or checks them, so the @NonNull marks are
 * a promise the caller must keep. getRoot hands back the ConstraintLayout as the binding's root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of one selection row (layout custom_selection), bound by CustomSelection itself. */
public final class CustomSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView clearText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView actionView;

  /**
   * Arguments are stored in the order they are given. Six of them are TextViews, so swapping two
   * of those still compiles but puts each text into the wrong view.
   */
  public CustomSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView errorText, @NonNull TextView statusText,
      @NonNull TextView clearText, @NonNull TextView titleText, @NonNull TextView titleView,
      @NonNull TextView actionView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.errorText = errorText;
    this.statusText = statusText;
    this.clearText = clearText;
    this.titleText = titleText;
    this.titleView = titleView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same layout passed first to the constructor, so it is the view to attach or
    // show.
    return rootView;
  }
}
