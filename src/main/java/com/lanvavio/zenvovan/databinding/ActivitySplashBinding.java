/*
 * Inflates the splash layout, confirms four required child views are present, and keeps the root
 * ConstraintLayout and one TextView in fields. inflate checks ids in a fixed order, casts the root
 * after the three image lookups, and throws a NullPointerException naming the first absent id.
 * getRoot returns the inflated root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Receives the three image views and the root a second time as splashCl. Only rootView and
   * textView are stored.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout splashCl, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the tree is detached and its root has no parent layout params
    // applied.
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break from this block means id names the view that was not found.
    missingId: {
      id = R.id.image_view_4d7;
      // The first image must be an AppCompatImageView. A plain ImageView under this id makes the
      // assignment throw ClassCastException instead of reaching the missing-view path.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast comes after the image lookups, so a missing image is reported before a wrong root
      // type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.text_view_7ff;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as splashCl.
      return new ActivitySplashBinding(constraintLayout, imageView, imageView2,
          imageView3, constraintLayout, textView);
    }
    // For example, a missing image_view3 produces a message ending in ":id/image_view3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
