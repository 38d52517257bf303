/*
 * Inflates the bottom_sheet_single_menu_control_2 layout and binds it, checking nine descendant
 * IDs. It exposes the root, a title TextView, two Buttons, a RecyclerView and a close ImageView.
 * inflate creates and optionally attaches the tree, then bind resolves each ID in order. The root
 * itself is reused as listBody without a lookup, and a missing ID ends binding with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class BottomSheetSingleMenuControl2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView found under ID tvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the Button with ID confirmButton; secondButton below holds the one with ID skipButton.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final ImageView closeIcon;

  /**
   * headerLayout, contentLayout, separatorView, listBody and technicalCodeText are accepted but
   * not stored.
   */
  private BottomSheetSingleMenuControl2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull View separatorView, @NonNull ConstraintLayout listBody,
      @NonNull TextView technicalCodeText, @NonNull Button confirmButton,
      @NonNull Button skipButton, @NonNull RecyclerView menuList, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstButton = confirmButton;
    this.secondButton = skipButton;
    this.menuList = menuList;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleMenuControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_single_menu_control_2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static BottomSheetSingleMenuControl2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clBody;
      // The local headerLayout is filled from ID clBody, and contentLayout below from ID clHeader.
      // The constructor receives them by position under these local names.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // listBody is the root cast to ConstraintLayout, not a child lookup, so this step checks no
      // ID. It throws ClassCastException for a root of another type once the first four lookups
      // pass.
      ConstraintLayout listBody = (ConstraintLayout) rootView;

      id = R.id.technicalCodeText;
      TextView technicalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (technicalCodeText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new BottomSheetSingleMenuControl2Binding((ConstraintLayout) rootView, headerLayout,
          contentLayout, titleText, separatorView, listBody, technicalCodeText, confirmButton,
          skipButton, menuList, closeIcon);
    }
    // id is the first unresolved ID. For example, it is R.id.menuList when every earlier ID exists
    // but menuList does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
