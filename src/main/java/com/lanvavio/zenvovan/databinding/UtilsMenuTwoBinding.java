/*
 * Inflates the two-layer menu screen with no parent and looks up its back icon, close icon,
 * fragment container and title, in that order. The returned object keeps the root ConstraintLayout
 * and the four views; hosts put their fragment into fragmentLayout and set title. Lookup stops at
 * the first absent view, and that view's resource name goes into a NullPointerException.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvavio.zenvovan.R;

/** The two-layer menu screen: title, back and close icons, and the container of its fragment. */
public final class UtilsMenuTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TextView title;

  private UtilsMenuTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull FrameLayout fragmentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.fragmentLayout = fragmentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilsMenuTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against a container,
    // and the caller attaches getRoot itself.
    View root = inflater.inflate(R.layout.utils_menu_two, null, false);
    int id = R.id.back;
    ImageView back = ViewBindings.findChildViewById(root, id);
    if (back != null) {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(root, id);
      if (close != null) {
        id = R.id.fragment_layout;
        FrameLayout fragmentLayout = ViewBindings.findChildViewById(root, id);
        if (fragmentLayout != null) {
          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(root, id);
          if (title != null) {
            // The cast to ConstraintLayout holds only while utils_menu_two's outermost view is
            // one.
            return new UtilsMenuTwoBinding((ConstraintLayout) root, back, close, fragmentLayout, title);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
