/*
 * Inflates the close-jobs bottom sheet layout and checks that its separator and animation
 * container children exist before building a binding, which then keeps only the root
 * ConstraintLayout. Lookups run inside a labeled block. A failed lookup breaks out to code that
 * turns the last requested id into its resource name and throws NullPointerException.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityBottomSheetCloseJobsBottomBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ActivityBottomSheetCloseJobsBottomBinding(ConstraintLayout rootView,
      ConstraintLayout closeJobsSheet, View closeJobsSheetSeparator,
      FrameLayout lottieView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityBottomSheetCloseJobsBottomBinding inflate(
      LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned view is the layout root
    // itself and the caller must add it to a container.
    View rootView = inflater.inflate(R.layout.activity_bottom_sheet_close_jobs_bottom, null, false);
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // The sheet container is the root cast rather than a child lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout closeJobsSheet = (ConstraintLayout) rootView;

      id = R.id.close_jobs_sheet_separator;
      View closeJobsSheetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (closeJobsSheetSeparator == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      FrameLayout lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ActivityBottomSheetCloseJobsBottomBinding((ConstraintLayout) rootView,
          closeJobsSheet, closeJobsSheetSeparator, lottieView);
    }
    // Reached only through a break, so id names the lookup that returned null. For example, it is
    // R.id.lottie_view when the separator was found but the frame was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
