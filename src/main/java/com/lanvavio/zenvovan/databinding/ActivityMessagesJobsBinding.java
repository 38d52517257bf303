/*
 * Inflates the activity_messages_jobs layout, checks nine child views by id in a fixed order, and
 * keeps five of them plus the root in public fields. Instances come only from inflate: the first
 * null lookup breaks out of the labeled block and throws an exception naming that id. As a result,
 * each returned field is non-null. The root is cast to ConstraintLayout and passed both as
 * rootView and as the mainLayout parameter, which is not stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityMessagesJobsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final ImageView closeIcon;

  public final TextView titleText;

  public final RecyclerView jobList;

  public final EditText searchInput;

  /**
   * mainLayout, headerLayout, searchLayout, searchIcon and divider are accepted but not kept;
   * their lookups in inflate only make inflation fail when they are missing.
   */
  private ActivityMessagesJobsBinding(ConstraintLayout rootView, Button actionButton,
      ConstraintLayout mainLayout, ConstraintLayout headerLayout, ImageView closeIcon,
      TextView titleText, RecyclerView jobList, ConstraintLayout searchLayout,
      EditText searchInput, ImageView searchIcon, View divider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.jobList = jobList;
    this.searchInput = searchInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMessagesJobsBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_messages_jobs, null, false);
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast runs after action_button is found, so a root that is not a ConstraintLayout
      // throws ClassCastException before header_layout_208 is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.header_layout_208;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.close_icon_647;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title_text_648;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.job_list;
      RecyclerView jobList = ViewBindings.findChildViewById(rootView, id);
      if (jobList == null) {
        break missingId;
      }

      id = R.id.search_layout_64a;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_input_64b;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon_64c;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.divider_ac8;
      // Typed as View, so only the presence of divider_ac8 matters, not its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityMessagesJobsBinding(mainLayout, actionButton, mainLayout,
          headerLayout, closeIcon, titleText, jobList, searchLayout, searchInput, searchIcon,
          divider);
    }
    // Reached only via break; id names the first failed lookup, e.g. if search_input_64b is
    // missing, search_icon_64c and divider_ac8 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
