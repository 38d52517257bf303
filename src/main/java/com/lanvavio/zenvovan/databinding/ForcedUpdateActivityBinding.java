/*
 * Binds the forced_update_activity layout and stores the root, the btLater Button, a Button held
 * in ivIcon, and two TextViews. inflate builds the tree with no parent and looks up six children
 * in order: btLater, guide_line, ivBkg, ivIcon, textView49, tvHint. The Guideline and the Lottie
 * view ivBkg must exist, but only the other four are kept. consNoData is the root itself.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ForcedUpdateActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btLater;

  /**
   * The element with id ivIcon must be a Button or a subclass of Button. Otherwise the assignment
   * in inflate throws a ClassCastException.
   */
  @NonNull
  public final Button ivIcon;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvHint;

  private ForcedUpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLater, @NonNull ConstraintLayout consNoData,
      @NonNull Guideline guideLine, @NonNull LottieAnimationView ivBkg, @NonNull Button ivIcon,
      @NonNull TextView textView49, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.ivIcon = ivIcon;
    this.textView49 = textView49;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForcedUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.forced_update_activity, null, false);;
    int id;
    missingId: {
      id = R.id.btLater;
      Button btLater = ViewBindings.findChildViewById(root, id);
      if (btLater == null) { break missingId; }

      ConstraintLayout consNoData = (ConstraintLayout) root;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(root, id);
      if (guideLine == null) { break missingId; }

      // ivBkg is checked before ivIcon, so a layout missing both reports ivBkg.
      id = R.id.ivBkg;
      LottieAnimationView ivBkg = ViewBindings.findChildViewById(root, id);
      if (ivBkg == null) { break missingId; }

      id = R.id.ivIcon;
      Button ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) { break missingId; }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(root, id);
      if (textView49 == null) { break missingId; }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) { break missingId; }

      return new ForcedUpdateActivityBinding((ConstraintLayout) root, btLater, consNoData, guideLine,
          ivBkg, ivIcon, textView49, tvHint);
    }
    // Only the first missing id of the six is reported. Restoring it may reveal the next missing
    // one on the following run.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
