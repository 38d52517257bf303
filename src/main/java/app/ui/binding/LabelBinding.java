/*
 * Binds two layouts that each expose a title under a different root type. bind wraps an already
 * inflated ConstraintLayout-rooted view and sets kind 1. inflate creates the custom_default_toast
 * layout, which has a LinearLayout root, and sets kind 0. rootView is held as a ViewGroup, and
 * getRoot casts it back to the concrete type that kind records.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class LabelBinding implements ViewBinding {
  // 0 when the root is a LinearLayout, otherwise a ConstraintLayout
  public final int kind;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView title;

  /**
   * The caller chooses kind here, and it must agree with the root's real type because getRoot
   * casts by kind. For example, kind 0 with a ConstraintLayout root throws ClassCastException in
   * getRoot.
   */
  public LabelBinding(@NonNull ViewGroup rootView, @NonNull TextView title, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_41c;
      // label and main only need to be present. A root missing either one throws before title is
      // looked up.
      ImageView label = (ImageView) ViewBindings.findChildViewById(rootView, R.id.label_41c);
      if (label == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.title_85b;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_85b);
      if (title == null) {
        break missingId;
      }

      return new LabelBinding((ConstraintLayout) rootView, title, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so layout parameters from its XML root are not
    // applied when it is created.
    View rootView = inflater.inflate(R.layout.custom_default_toast, null, false);
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.title_83d;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_83d);
      if (title == null) {
        break missingId;
      }

      return new LabelBinding(layout, title, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
