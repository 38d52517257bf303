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

/**
 * Holds the views of a ConstraintLayout-rooted row with a title and a subtitle, and is created
 * only through inflate.
 */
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
    // The view is inflated with attachToParent false, so the caller must add the root to a parent
    // itself.
    View root = inflater.inflate(2131427610, parent, false);
    int id;
    missingId: {
      id = 2131233288;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, 2131233288);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131233289;
      TextView title = (TextView) ViewBindings.findChildViewById(root, 2131233289);
      if (title == null) {
        break missingId;
      }

      // This view is looked up only to check that it exists. If it is missing, inflate fails even
      // though no field keeps the view.
      id = 2131233516;
      View view = ViewBindings.findChildViewById(root, 2131233516);
      if (view == null) {
        break missingId;
      }

      return new TitleSubtitleBinding((ConstraintLayout) root, subtitle, title);
    }
    // id still holds the ID of the first lookup that returned null, so the message names that
    // view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
