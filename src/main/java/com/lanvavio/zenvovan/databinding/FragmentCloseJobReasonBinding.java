/*
 * Binds the fragment_close_job_reason layout. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind requires fifteen ids under that root and passes them
 * by position to the private constructor, which keeps a button, a layout, a list and an image. A
 * missing id ends binding with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentCloseJobReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Holds the view found under id layout_hint_text, which reaches the constructor through its
   * layout parameter.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Found under id reason_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under id imageView.
   */
  @NonNull
  public final ImageView jobAlarmLogoNoneImageView;

  /**
   * Positional mapping from bind, in order: button, bottomView, container, layout_hint_text,
   * layout_internal_title, reason_list, container_job_alarm_logo_none, imageView,
   * job_alarm_logo_none_desc, layout_job_alarm_logo_message, line, txtHint, hint_icon,
   * txtInternalTop, view_button. Only four of these are stored.
   */
  private FragmentCloseJobReasonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull View bottomView,
      @NonNull ConstraintLayout hintTextContainer, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutInternalTitle, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout layoutJobAlarmLogoMessage, @NonNull ImageView jobAlarmLogoNoneImageView,
      @NonNull TextView textView, @NonNull ConstraintLayout relativeLayout,
      @NonNull View view, @NonNull TextView textView1, @NonNull ImageView imageView,
      @NonNull TextView textView2, @NonNull View view1) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.jobAlarmLogoNoneImageView = jobAlarmLogoNoneImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseJobReasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-suited layout params. It
    // also returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_close_job_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static FragmentCloseJobReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a break, id holds the id of the failed lookup, which the code after the block reports.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The view under id container goes into the local hintTextContainer. Only the id decides
      // what is found; the local name does not.
      id = R.id.container;
      ConstraintLayout hintTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintTextContainer == null) {
        break missingId;
      }

      id = R.id.layout_hint_text;
      ConstraintLayout layoutHintText = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintText == null) {
        break missingId;
      }

      id = R.id.layout_internal_title;
      ConstraintLayout layoutInternalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternalTitle == null) {
        break missingId;
      }

      id = R.id.reason_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.container_job_alarm_logo_none;
      ConstraintLayout containerJobAlarmLogoNone = ViewBindings.findChildViewById(rootView, id);
      if (containerJobAlarmLogoNone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.job_alarm_logo_none_desc;
      TextView jobAlarmLogoNoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobAlarmLogoNoneDesc == null) {
        break missingId;
      }

      id = R.id.layout_job_alarm_logo_message;
      ConstraintLayout layoutJobAlarmLogoMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobAlarmLogoMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      // The generic lookup casts to ImageView on assignment. A view of another class under
      // hint_icon throws ClassCastException instead of reaching the missing-id path.
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.txtInternalTop;
      TextView txtInternalTop = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalTop == null) {
        break missingId;
      }

      id = R.id.view_button;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Because arguments map by position, containerJobAlarmLogoNone lands in the parameter named
      // layoutJobAlarmLogoMessage. layoutJobAlarmLogoMessage in turn lands in relativeLayout.
      // Follow this order, not the names, when changing either.
      return new FragmentCloseJobReasonBinding((ConstraintLayout) rootView, button, bottomView,
          hintTextContainer, layoutHintText, layoutInternalTitle, recyclerView,
          containerJobAlarmLogoNone, imageView, jobAlarmLogoNoneDesc, layoutJobAlarmLogoMessage, line,
          txtHint, hintIcon, txtInternalTop, viewButton);
    }
    // For example, a missing txtHint is reported with a resource name ending in id/txtHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
