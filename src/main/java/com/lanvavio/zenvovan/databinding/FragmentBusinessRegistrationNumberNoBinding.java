/*
 * Inflates fragment_business_registration_number_no and resolves twelve required views in bind,
 * stopping at the first id with no matching descendant. Views are gathered as plain View and cast
 * by position when the binding is built, so the id order, the casts and the constructor parameters
 * must stay in step. bind also accepts a view inflated elsewhere, provided it is a
 * ConstraintLayout holding all twelve ids.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvavio.zenvovan.R;

/**
 * Binding of fragment_business_registration_number_no, the register form for a company without a
 * unified business number: referral code (1), email (2), phone (3), password (4) in its layout
 * (textInputLayout2) with its underline and error, the send-code label (textView4), the
 * business-type list, the agreement tick and rules, and submit.
 */
public final class FragmentBusinessRegistrationNumberNoBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputEditText textInputEditText3;

  @NonNull
  public final TextInputEditText textInputEditText4;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * A plain View field, so divider4 may be any view type.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView ruleLabel;

  @NonNull
  public final Button button;

  private FragmentBusinessRegistrationNumberNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputEditText textInputEditText2,
      @NonNull TextInputEditText textInputEditText3, @NonNull TextInputEditText textInputEditText4,
      @NonNull TextInputLayout textInputLayout2,
      @NonNull View divider4, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull RecyclerView recyclerView, @NonNull ImageView checkIcon,
      @NonNull TextView ruleLabel, @NonNull Button button) {
    this.rootView = rootView;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputEditText3 = textInputEditText3;
    this.textInputEditText4 = textInputEditText4;
    this.textInputLayout2 = textInputLayout2;
    this.divider4 = divider4;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.recyclerView = recyclerView;
    this.checkIcon = checkIcon;
    this.ruleLabel = ruleLabel;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessRegistrationNumberNoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_registration_number_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessRegistrationNumberNoBinding bind(@NonNull View rootView) {
    // With four editors instead of five, each later index is one lower than in the five-editor
    // form. text_input_layout2 sits at 4 and is cast to TextInputLayout, divider4 at 5 stays a
    // View, and button at 11 is cast to Button. Reordering ids without changing the casts makes a
    // cast fail or binds the wrong view.
    int[] ids = {R.id.text_input_edit_text1, R.id.text_input_edit_text2,
        R.id.text_input_edit_text3, R.id.text_input_edit_text4,
        R.id.text_input_layout2, R.id.divider4, R.id.text_view4, R.id.text_view5,
        R.id.recycler_view, R.id.check_icon, R.id.rule_label, R.id.button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches below rootView only. The first null throws, so the message names the earliest
      // missing id in array order and later ids go unchecked.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Once every id is found, a view of an unexpected type or a root that is not a
    // ConstraintLayout still fails here with ClassCastException.
    return new FragmentBusinessRegistrationNumberNoBinding((ConstraintLayout) rootView,
        (TextInputEditText) views[0], (TextInputEditText) views[1], (TextInputEditText) views[2],
        (TextInputEditText) views[3], (TextInputLayout) views[4],
        views[5], (TextView) views[6], (TextView) views[7], (RecyclerView) views[8],
        (ImageView) views[9], (TextView) views[10], (Button) views[11]);
  }
}
