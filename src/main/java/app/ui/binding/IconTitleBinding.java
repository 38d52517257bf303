/*
 * Serves three layouts that each pair a title with a toggle control under a ConstraintLayout root,
 * storing the concrete widgets behind the wider types TextView and View. Each constructor fixes
 * kind: the ImageView-toggle form is 1, the two-TextView form is 2 and the Button-title form is 0.
 * bind only builds kind 1, from an icon and a title found by ID. getRoot returns the same root for
 * every kind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class IconTitleBinding implements ViewBinding {
  // 0, 1 and 2 tell the three layouts apart; all share the same root type
  public final int kind;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toggle;

  public IconTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toggle,
      @NonNull TextView title) {
    kind = 1;
    this.rootView = rootView;
    this.toggle = toggle;
    this.title = title;
  }

  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_2b4;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_2b4);
      if (title == null) {
        break missingId;
      }

      // The view found under R.id.icon becomes toggle. A root lacking title_2b4 never reaches this
      // line and throws a NullPointerException naming that ID instead.
      return new IconTitleBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Here title and toggle are both TextView, so code that needs toggle as an image must check kind
   * first.
   */
  public IconTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView title, @NonNull TextView toggle) {
    kind = 2;
    this.rootView = rootView;
    this.title = title;
    this.toggle = toggle;
  }

  /**
   * A Button fits the title field because Button extends TextView.
   */
  public IconTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Button title,
      @NonNull ImageView toggle) {
    kind = 0;
    this.rootView = rootView;
    this.title = title;
    this.toggle = toggle;
  }
}
