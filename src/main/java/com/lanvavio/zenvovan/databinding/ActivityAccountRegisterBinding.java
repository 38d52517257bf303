/*
 * Inflates the account registration screen, whose root is a CoordinatorLayout holding a fragment
 * container, a bottom sheet and a toolbar. inflate checks each required child in order and binds
 * the bottom sheet include through BottomSheetDoubleMenuBinding.bindDoubleMenu. It passes the
 * results to the constructor, which keeps the header texts, the nested sheet binding, the
 * navigation icon and the navigation text. A missing id stops the lookups and produces a
 * NullPointerException with that id's resource name.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityAccountRegisterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubTitle;

  /**
   * textSummary holds the view with id __success_title.
   */
  @NonNull
  public final TextView textSummary;

  /**
   * Nested binding produced by bindDoubleMenu over the view found under bottom_sheet.
   */
  @NonNull
  public final BottomSheetDoubleMenuBinding bottomSheet;

  /**
   * closeIcon holds the view with id __back_icon.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * textOption holds the view with id __nav_text.
   */
  @NonNull
  public final TextView textOption;

  /**
   * Receives the root twice, as rootView and clAccountRegisterEntry, and keeps the root plus six
   * child references.
   */
  private ActivityAccountRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView textSubTitle, @NonNull TextView textSummary,
      @NonNull CoordinatorLayout clAccountRegisterEntry, @NonNull FrameLayout fragmentContent,
      @NonNull BottomSheetDoubleMenuBinding bottomSheet, @NonNull Toolbar toolbar,
      @NonNull ImageView closeIcon, @NonNull TextView toolbarTitle,
      @NonNull TextView textOption) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textSubTitle = textSubTitle;
    this.textSummary = textSummary;
    this.bottomSheet = bottomSheet;
    this.closeIcon = closeIcon;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to show it.
    View rootView = inflater.inflate(R.layout.activity_account_register, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.__title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.__sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.__success_title;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      // The root is cast after the three header lookups, so a missing header id is reported before
      // a wrong root type.
      CoordinatorLayout clAccountRegisterEntry = (CoordinatorLayout) rootView;

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // bindDoubleMenu runs before the toolbar lookups, so an error it throws surfaces ahead of
      // any later missing id.
      BottomSheetDoubleMenuBinding bindingBottomSheet = BottomSheetDoubleMenuBinding.bindDoubleMenu(bottomSheet);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.__back_icon;
      ImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.__nav_text;
      TextView textNav = ViewBindings.findChildViewById(rootView, id);
      if (textNav == null) {
        break missingId;
      }

      // clAccountRegisterEntry fills both the root and the entry parameters because they are one
      // view.
      return new ActivityAccountRegisterBinding(clAccountRegisterEntry, textTitle, textSubTitle,
          textSummary, clAccountRegisterEntry, fragmentContent, bindingBottomSheet, toolbar,
          imageNavigation, textToolbarTitle, textNav);
    }
    // The message names the last id tried; for example, a layout without __nav_text passes every
    // earlier check and reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
