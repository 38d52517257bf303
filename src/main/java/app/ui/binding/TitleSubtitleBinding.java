/*
 * Inflates the title_subtitle layout detached from any parent and binds its title and subtitle
 * texts under a ConstraintLayout root. inflate checks subtitle, title and a third view in that
 * order, storing each ID before its lookup. It throws a NullPointerException naming the first
 * absent one. The caller must add getRoot to a parent itself.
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

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public TitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.title_subtitle, parent, false);
    int id;
    missingId: {
      id = R.id.subtitle_a08;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_a08);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_a09;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title_a09);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // This view must be present; a layout without it fails even though subtitle and title were
      // found.
      View view = ViewBindings.findChildViewById(root, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TitleSubtitleBinding((ConstraintLayout) root, subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
