/*
 * Binds the empty_layout_nologin layout and exposes the root, a login Button and a TextView. The
 * two-argument inflate uses parent only for LayoutParams, looks up the button, the Guideline, the
 * icon and two TextViews, and fails with the first missing id. The three-argument overload wraps
 * it and may attach the root afterwards. The field tvTitleEmptyContent holds the view whose id is
 * tvHint.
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

public final class EmptyLayoutNologinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToLogin;

  @NonNull
  public final TextView tvTitleEmptyContent;

  private EmptyLayoutNologinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToLogin, @NonNull ConstraintLayout consNoData,
      @NonNull Guideline guideLine, @NonNull ImageView ivExceptionIcon, @NonNull TextView textView49,
      @NonNull TextView tvTitleEmptyContent) {
    this.rootView = rootView;
    this.buttonGoToLogin = buttonGoToLogin;
    this.tvTitleEmptyContent = tvTitleEmptyContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.empty_layout_nologin, parent, false);
    int id;
    missingId: {
      // This id is the login button in this layout. It differs from the one used in the other
      // empty-state bindings.
      id = R.id.fourth_button;
      Button buttonGoToLogin = ViewBindings.findChildViewById(root, id);
      if (buttonGoToLogin == null) { break missingId; }

      // The root also serves as consNoData. No lookup is done for it, so it cannot lead to the
      // missing-id path.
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

      // To find tvTitleEmptyContent in the layout XML, search for the tvHint id. Renaming that id
      // in the XML makes this lookup fail.
      id = R.id.tvHint;
      TextView tvTitleEmptyContent = ViewBindings.findChildViewById(root, id);
      if (tvTitleEmptyContent == null) { break missingId; }

      return new EmptyLayoutNologinBinding((ConstraintLayout) root, buttonGoToLogin, consNoData,
          guideLine, ivExceptionIcon, textView49, tvTitleEmptyContent);
    }
    // If fourth_button is absent, this is reached right after the first lookup, and the message
    // names that id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The root is added to parent when attachToParent is set. */
  public static EmptyLayoutNologinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is added only after every lookup succeeds, so parent stays unchanged when inflation
    // throws.
    EmptyLayoutNologinBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
