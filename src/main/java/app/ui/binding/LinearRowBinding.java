/*
 * Binds two row layouts that each hold a divider text and a title: one is rooted in a LinearLayout
 * (kind 1) and one in a ConstraintLayout (kind 0). inflate creates linear_row detached from the
 * parent, checks both IDs in order and builds the kind 1 form. getRoot casts rootView back
 * according to kind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class LinearRowBinding implements ViewBinding {
  // 0 for the ConstraintLayout-rooted layout, 1 for the LinearLayout-rooted one
  public final int kind;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final View title;

  public LinearRowBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull TextView title) {
    kind = 1;
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout parameters; the row is not attached to it, so the caller must
    // add it.
    View root = inflater.inflate(R.layout.linear_row, parent, false);
    int id;
    missingId: {
      id = R.id.divider_a52;
      TextView divider = (TextView) ViewBindings.findChildViewById(root, R.id.divider_a52);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_a67;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title_a67);
      if (title == null) {
        break missingId;
      }

      return new LinearRowBinding((LinearLayout) root, divider, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Valid only for kind 1; on a kind 0 binding this cast throws ClassCastException.
   */
  public LinearLayout getLinearRoot() {
    return (LinearLayout) rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Here title is a ConstraintLayout, so title may be cast to TextView only when kind is 1.
   */
  public LinearRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout title,
      @NonNull TextView divider) {
    kind = 0;
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
  }
}
