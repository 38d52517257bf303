/*
 * Holds typed references to a layout with an image, a title, a subtitle and a clickable control,
 * so callers avoid repeated view lookups. bind resolves each child by ID from an already inflated
 * root and passes them to one of two constructors. The constructor that runs sets kind, and
 * getRoot returns the same root either way. button and title are typed View, so they hold either a
 * Button and a TextView or a ConstraintLayout and an ImageView, depending on which constructor
 * ran.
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
import androidx.constraintlayout.widget.Guideline;

import com.lanvavio.zenvovan.R;

public final class ButtonImageBinding implements ViewBinding {
  // 0 for the layout with a nested ConstraintLayout, 1 for the one with a Button
  public final int kind;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View title;

  /**
   * Used when the clickable area is a nested ConstraintLayout and the title is an image. title
   * comes before subtitle here, the reverse of the other constructor, so argument order matters.
   */
  public ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout button,
      @NonNull ImageView imageView, @NonNull ImageView title, @NonNull TextView subtitle) {
    kind = 0;
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ButtonImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_135;
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.name_135);
      if (button == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, once the first child has been found.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.guildline_3e3;
      Guideline guildline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guildline_3e3);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.image_view_50c;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_50c);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle_8fe;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_8fe);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_8ff;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_8ff);
      if (title == null) {
        break missingId;
      }

      // Because button is statically a Button, overload resolution picks the second constructor,
      // so every binding built by bind has kind 1.
      return new ButtonImageBinding(view, button, imageView, subtitle, title);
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
      default:
        return rootView;
    }
  }

  public ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull TextView subtitle, @NonNull TextView title) {
    kind = 1;
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
  }
}
