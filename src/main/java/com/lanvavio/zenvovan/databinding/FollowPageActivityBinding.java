/*
 * Binds the follow_page_activity layout to its ConstraintLayout root and a single Lottie animation
 * view. inflate creates the tree with no parent and finds animationView below the root. It either
 * returns the binding or throws a NullPointerException naming that id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FollowPageActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private FollowPageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so whoever shows it must add it to a window or container.
    View root = inflater.inflate(R.layout.follow_page_activity, null, false);;
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) { break missingId; }

      return new FollowPageActivityBinding((ConstraintLayout) root, animationView);
    }
    // Only one lookup is made, so here id can only be animationView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
