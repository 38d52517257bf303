/*
 * Inflates the activity_viewnotes layout with no parent, requires a second_layout view below its
 * root, and keeps only the root, which inflate also passes in as rootLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityViewnotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityViewnotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout secondLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewnotesBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_viewnotes, null, false);
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting the root needs no lookup and leaves id unassigned. The compiler still accepts the
      // use of id after the block, because the only break follows the assignment of second_layout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.second_layout;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      return new ActivityViewnotesBinding((ConstraintLayout) rootView, rootLayout, secondLayout);
    }
    // Reached only when second_layout is absent, so the message ends in id/second_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
