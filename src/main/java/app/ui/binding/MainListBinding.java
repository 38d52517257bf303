package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of main_list, the bottom sheet of the register screen; rootLayout is the sheet itself,
 * a child of the screen's CoordinatorLayout.
 */
public final class MainListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  private MainListBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainListBinding bind(@NonNull View rootView) {
    return new MainListBinding((FrameLayout) rootView);
  }
}
