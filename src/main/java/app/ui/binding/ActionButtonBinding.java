/*
 * Wraps the item_not_vip layout as a ConstraintLayout root and one button that is reachable under
 * two field names; inflate creates the views and the binding in one call, while the constructor
 * serves callers who already hold the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  // The chat adapter (app.messages.MessageAdapter) names this button autoLogin.
  public final Button autoLogin;

  public ActionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    // Both button fields refer to the same object, so a listener or text set through autoLogin
    // acts on actionButton too.
    this.autoLogin = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The chat's autoLogin row (app.messages.MessageAdapter) inflates item_not_vip. */
  public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes its layout params from the
    // parent; adding it is then done by hand, and only when attachToParent is true.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_not_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActionButtonBinding(root, (Button) root.findViewById(R.id.upgrade_button));
  }
}
