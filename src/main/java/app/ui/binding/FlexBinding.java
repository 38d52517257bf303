/*
 * Pairs a ConstraintLayout root with the FlexboxLayout inside it. Callers pass both views in
 * already resolved, and getRoot hands back the root for attaching to a parent or window.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  public FlexBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flex) {
    this.rootView = rootView;
    this.flex = flex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
