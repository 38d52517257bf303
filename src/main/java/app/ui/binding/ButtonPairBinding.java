/*
 * Binds a layout holding two selection buttons. bind also requires a guideline and a main view to
 * exist before it builds the binding. It walks the IDs in order and throws a NullPointerException
 * naming the first one not found. On success the root itself is passed in as both rootView and
 * main.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanvavio.zenvovan.R;

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * bind sets this to the same object as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull Button button1, @NonNull Button button2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.main = main;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-ID check runs.
    ConstraintLayout view = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.guildline;
      Guideline guildline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guildline);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.selection1;
      Button selection1 = (Button) ViewBindings.findChildViewById(rootView, R.id.selection1);
      if (selection1 == null) {
        break missingId;
      }

      id = R.id.selection2;
      Button selection2 = (Button) ViewBindings.findChildViewById(rootView, R.id.selection2);
      if (selection2 == null) {
        break missingId;
      }

      id = R.id.main_ac4;
      View main = ViewBindings.findChildViewById(rootView, R.id.main_ac4);
      if (main == null) {
        break missingId;
      }

      // the root layout doubles as the main container
      return new ButtonPairBinding(view, view, selection1, selection2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
