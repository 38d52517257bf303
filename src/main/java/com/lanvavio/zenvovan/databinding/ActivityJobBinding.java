/*
 * Holds typed references to the views of the activity_job layout. The static inflate method
 * inflates that layout with no parent and looks up each required child by id in a fixed order. It
 * throws as soon as one is absent. When all are present it passes them to the private constructor,
 * which keeps only the root, the button and three text views as public fields. getRoot hands the
 * root back so the caller can install it as the screen's content.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityJobBinding implements ViewBinding {
  /**
   * The root is the same object that inflate casts to CoordinatorLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Bound to R.id.textView30. subtitleView and detailView come from R.id.textView31 and
   * R.id.textView33, matched by argument position in inflate's constructor call.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  /**
   * Receives every view that inflate required but stores only five of them. The two
   * ConstraintLayouts, the second CoordinatorLayout reference, the frame, textView and the plain
   * view are only checked for presence and are not kept.
   */
  private ActivityJobBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final Button button, @NonNull final ConstraintLayout constraintLayout,
      @NonNull final ConstraintLayout constraintLayout1,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final FrameLayout frameLayout,
      @NonNull final TextView textView, @NonNull final TextView titleView,
      @NonNull final TextView subtitleView, @NonNull final TextView detailView,
      @NonNull final View view) {
    this.rootView = rootView;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached and the caller must attach it, for
    // example by setting getRoot() as the content view.
    final View rootView = inflater.inflate(R.layout.activity_job, null, false);
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found. For example, if R.id.button and R.id.constraintLayout resolve but
    // R.id.constraintLayout2 does not, id equals R.id.constraintLayout2 and the message names that
    // resource.
    int id;
    missingId:
    {
      id = R.id.button;
      final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      // This outermost branch has no break of its own. When the button is missing, control falls
      // off the end of the labeled block and reaches the same throw with id still R.id.button.
      if (button != null) {
        id = R.id.constraintLayout;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
          id = R.id.constraintLayout2;
          final ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (constraintLayout1 != null) {
            // The root is cast only after the first three lookups succeed, so a root of another
            // type throws ClassCastException here rather than the missing-view error.
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.frameLayout2;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
              id = R.id.textView3;
              final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (textView != null) {
                id = R.id.textView30;
                final TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView1 != null) {
                  id = R.id.textView31;
                  final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (textView2 != null) {
                    id = R.id.textView33;
                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                      id = R.id.view2;
                      final View view = ViewBindings.findChildViewById(rootView, id);
                      if (view != null) {
                        // Argument order matters: the eighth to tenth positions become titleView,
                        // subtitleView and detailView.
                        return new ActivityJobBinding((CoordinatorLayout) rootView, button, constraintLayout, constraintLayout1, coordinatorLayout, frameLayout, textView, textView1, textView2, textView3, view);
                      }
                      break missingId;
                    }
                    break missingId;
                  }
                  break missingId;
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
      }
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
