/*
 * Inflates an item of the first-level job search condition list and exposes the root, a container
 * and the title and subtitle TextViews. The container is the root cast to ConstraintLayout, so
 * inflate searches only condition_title_text and then condition_subtitle_text. The first one
 * missing causes a NullPointerException with its resource name.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Item for job search condition first level list
 */
public final class JobSearchConditionFirstLevelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Refers to the same view as root; inflate passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private JobSearchConditionFirstLevelItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static JobSearchConditionFirstLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.job_search_condition_first_level_item, parent, false);
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The ids carry a condition_ prefix while the fields are titleText and subtitleText. A
      // layout that uses plain title_text would fail this lookup.
      id = R.id.condition_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.condition_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new JobSearchConditionFirstLevelItemBinding((ConstraintLayout) rootView, container,
          titleText, subtitleText);
    }
    // Only the two text lookups break out of the block, so id names one of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
