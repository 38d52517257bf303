/*
 * Binds the item_no_data layout, that is its ConstraintLayout root and the
 * item_no_data_action_button button, which is exposed as both actionButton and back.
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

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  // The chat adapter (app.messages.MessageAdapter) names this button back.
  public final Button back;

  public ButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    // back is an alias, not a second view; changes made through either field reach the same
    // button.
    this.back = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The chat's back row (app.messages.MessageAdapter) inflates item_no_data. */
  public static ButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, the root is added as the
    // parent's last child, which needs a non-null parent.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ButtonCardBinding(root, (Button) root.findViewById(R.id.item_no_data_action_button));
  }
}
