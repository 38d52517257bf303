/*
 * Inflates the two_text_row layout and binds its subtitle and title under a ConstraintLayout root.
 * Because attach is false, parent only lends layout parameters, and the caller adds the returned
 * root. Lookups run subtitle then title, and the first missing one raises a NullPointerException
 * carrying its resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class TwoTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TwoTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attach set to false lets the root's XML layout attributes resolve
    // against the parent without adding the row to it. A null parent is accepted, in which case
    // those attributes are not applied.
    View root = inflater.inflate(R.layout.two_text_row, parent, false);
    int id;
    missingId: {
      id = R.id.subtitle_926;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_926);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_927;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title_927);
      if (title == null) {
        break missingId;
      }

      return new TwoTextRowBinding((ConstraintLayout) root, subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
