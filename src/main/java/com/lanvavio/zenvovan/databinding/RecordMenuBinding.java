/*
 * Binds an already-inflated record menu view tree by looking up its child views by resource id and
 * exposing the ones callers need as public final fields. bind walks a fixed list of ids in order
 * inside a labeled block. The first lookup that returns null breaks out with that id still held,
 * and the method turns it into an exception that names the view. When every lookup succeeds, the
 * private constructor stores the root and a subset of the found views, and getRoot hands back the
 * same root the caller passed in.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class RecordMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds the root view itself, cast to ConstraintLayout in bind, so it is the same object as
   * rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout recordsLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView requestDetailText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View shadowView;

  private RecordMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout recordsLayout, @NonNull Guideline recordsRightGuideline,
      @NonNull Guideline recordsSecondLeftGuideline, @NonNull ConstraintLayout requestLayout,
      @NonNull RecyclerView recordList, @NonNull TextView requestDetailText,
      @NonNull TextView requestTitleText, @NonNull TextView titleText, @NonNull View overlayView,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.recordsLayout = recordsLayout;
    this.recordList = recordList;
    this.requestDetailText = requestDetailText;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordMenuBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was absent.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // triggers the break below.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is reused as the records layout with no id lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. Because it follows three
      // lookups, a missing btn_close, content_layout or header_layout is reported first.
      ConstraintLayout recordsLayout = (ConstraintLayout) rootView;

      id = R.id.records_right_guideline;
      Guideline recordsRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (recordsRightGuideline == null) {
        break missingId;
      }

      id = R.id.records_second_left_guideline;
      Guideline recordsSecondLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (recordsSecondLeftGuideline == null) {
        break missingId;
      }

      id = R.id.request_layout;
      ConstraintLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.request_detail_text;
      TextView requestDetailText = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailText == null) {
        break missingId;
      }

      id = R.id.request_title_text;
      TextView requestTitleText = ViewBindings.findChildViewById(rootView, id);
      if (requestTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every argument passed here is non-null.
      return new RecordMenuBinding((ConstraintLayout) rootView, closeButton, contentLayout,
          headerLayout, recordsLayout, recordsRightGuideline, recordsSecondLeftGuideline,
          requestLayout, recordList, requestDetailText, requestTitleText, titleText, overlayView,
          shadowView);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if btn_close and
    // content_layout exist but header_layout does not, id still holds R.id.header_layout and the
    // message ends with ":id/header_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
