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

/**
 * Binding for the splash screen; only the root and one text view are kept.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The image views and splashCl must be found, but they are not stored.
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
    // Inflated without a parent, so the caller adds getRoot() to a container.
    View rootView = inflater.inflate(2131427401, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131231959;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232076;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131232077;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast comes after three lookups; if the root is not a ConstraintLayout it throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131232767;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed as both rootView and splashCl.
      return new ActivitySplashBinding(constraintLayout, imageView, imageView2,
          imageView3, constraintLayout, textView);
    }
    // Only reached through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
