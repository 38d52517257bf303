/*
 * Binds an already-inflated talent search menu. bind looks up, in order, its close, clear and
 * create buttons, header, search input, two guidelines, shadow layout, record list, title text,
 * shadow view and overlay view under the root. It throws a NullPointerException naming the first
 * id with no matching view, and calls the private constructor only when every lookup succeeds. The
 * constructor keeps the root and six of the views as public final fields, and getRoot returns the
 * view the caller passed in.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class TalentSearchMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments; it
   * is the whole menu, not an inner container.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlayView;

  /**
   * shadowView comes before overlayView here, and bind passes them in that order. Both are typed
   * View, so swapping them on either side would still compile but bind the wrong views.
   */
  private TalentSearchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button clearButton, @NonNull Button createButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull EditText searchInput, @NonNull Guideline searchRightGuideline,
      @NonNull Guideline searchSecondLeftGuideline, @NonNull LinearLayout shadowLayout,
      @NonNull RecyclerView recordList, @NonNull TextView titleText, @NonNull View shadowView,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.searchInput = searchInput;
    this.recordList = recordList;
    this.titleText = titleText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentSearchMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after break missingId to name the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // The root is reused here with no id lookup. The cast throws ClassCastException if the
      // passed view is not a ConstraintLayout; because it follows three button lookups, a missing
      // button is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Ids in this layout carry a search_ prefix while the fields do not; for example,
      // headerLayout comes from R.id.search_header_layout.
      id = R.id.search_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_right_guideline;
      Guideline searchRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchRightGuideline == null) {
        break missingId;
      }

      id = R.id.search_second_left_guideline;
      Guideline searchSecondLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchSecondLeftGuideline == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.search_record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.search_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.search_overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new TalentSearchMenuBinding(rootLayout, closeButton, clearButton, createButton,
          rootLayout, headerLayout, searchInput, searchRightGuideline, searchSecondLeftGuideline,
          shadowLayout, recordList, titleText, shadowView, overlayView);
    }
    // For example, if every view but search_overlay_view exists, id holds R.id.search_overlay_view
    // and the message ends with "id/search_overlay_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
