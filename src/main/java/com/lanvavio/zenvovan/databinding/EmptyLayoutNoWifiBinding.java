/*
 * Binds the empty_layout_no_wifi layout and exposes its root and a reload Button stored as
 * buttonGoWifi. The two-argument inflate inflates against parent without attaching, checks that
 * the Guideline, the ImageView and two TextViews exist, and returns the binding. The
 * three-argument overload calls it and then may add the root to parent. The root is also cast and
 * passed again as consNoData, and only rootView and buttonGoWifi are stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class EmptyLayoutNoWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoWifi;

  private EmptyLayoutNoWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoWifi, @NonNull ConstraintLayout consNoData,
      @NonNull Guideline guideLine, @NonNull ImageView ivExceptionIcon, @NonNull TextView textView49,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.buttonGoWifi = buttonGoWifi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit
    // parent's type, while leaving the attaching to the caller or to the overload below.
    View root = inflater.inflate(R.layout.empty_layout_no_wifi, parent, false);
    int id;
    missingId: {
      // This id is the reload button in this layout.
      id = R.id.btn_reload_page_13f;
      Button buttonGoWifi = ViewBindings.findChildViewById(root, id);
      if (buttonGoWifi == null) { break missingId; }

      // consNoData is not looked up by id; it is the root, cast. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout consNoData = (ConstraintLayout) root;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(root, id);
      if (guideLine == null) { break missingId; }

      id = R.id.ivExceptionIcon;
      ImageView ivExceptionIcon = ViewBindings.findChildViewById(root, id);
      if (ivExceptionIcon == null) { break missingId; }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(root, id);
      if (textView49 == null) { break missingId; }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) { break missingId; }

      return new EmptyLayoutNoWifiBinding((ConstraintLayout) root, buttonGoWifi, consNoData,
          guideLine, ivExceptionIcon, textView49, tvHint);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The root is added to parent when attachToParent is set. */
  public static EmptyLayoutNoWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is added only after the two-argument call returns, so a missing view throws before
    // parent is changed. Passing true for attachToParent with a null parent fails at addView.
    EmptyLayoutNoWifiBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
