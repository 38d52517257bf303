/*
 * Binds to an already inflated card header view instead of inflating one, and collects its two
 * icons, title text and divider into public final fields. bind checks six ids in a fixed order and
 * throws at the first one that is missing. It then casts the passed view to ConstraintLayout to
 * use as the root. The headerLayout and spareText views must exist but are not kept.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class IncludeCardViewHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private IncludeCardViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout spareLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView titleText, @NonNull TextView spareText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardViewHeaderBinding bind(@NonNull View rootView) {
    // findChildViewById searches the descendants of rootView and skips rootView itself.
    // headerLayout must therefore be a child layout, not the view passed in.
    ConstraintLayout spareLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
    if (spareLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerLayout)));
    }

    ImageView firstIcon = ViewBindings.findChildViewById(rootView, R.id.firstIcon);
    if (firstIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstIcon)));
    }

    ImageView secondIcon = ViewBindings.findChildViewById(rootView, R.id.secondIcon);
    if (secondIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondIcon)));
    }

    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.headerTitle);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerTitle)));
    }

    TextView spareText = ViewBindings.findChildViewById(rootView, R.id.spareText);
    if (spareText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spareText)));
    }

    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.divider)));
    }

    // The cast runs only after all six views were found. Passing a view whose class is not
    // ConstraintLayout fails here with ClassCastException.
    return new IncludeCardViewHeaderBinding((ConstraintLayout) rootView, spareLayout, firstIcon,
        secondIcon, titleText, spareText, divider);
  }
}
