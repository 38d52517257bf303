/*
 * Binds the activity_login layout: a RelativeLayout root holding a background RelativeLayout and
 * two FrameLayouts. inflate finds the children by id and hands them to the private constructor,
 * which keeps the root and contentContainer. getRoot returns the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.contentContainer. Of the two frames only this one is kept; R.id.contentFrame is
   * only required to exist.
   */
  @NonNull
  public final FrameLayout contentContainer;

  private ActivityLoginBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout relativeLayout,
      @NonNull final RelativeLayout relativeLayout1,
      @NonNull final FrameLayout contentContainer,
      @NonNull final FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    final View rootView = inflater.inflate(R.layout.activity_login, null, false);
    int id;
    missingId:
    {
      id = R.id.bg;
      final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout != null) {
        // The root doubles as relativeLayout1, so the constructor receives the same object both as
        // rootView and as its third argument.
        final RelativeLayout relativeLayout1 = (RelativeLayout) rootView;
        id = R.id.contentContainer;
        final FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer != null) {
          id = R.id.contentFrame;
          final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          if (contentFrame != null) {
            return new ActivityLoginBinding(relativeLayout1, relativeLayout, relativeLayout1, contentContainer, contentFrame);
          }
          break missingId;
        }
        break missingId;
      }
    }
    // id names the lookup that failed. For example, it is R.id.contentFrame when R.id.bg and
    // R.id.contentContainer were found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
