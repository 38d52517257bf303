/*
 * Inflates the search title item layout and binds four children: the history layout, its delete
 * icon, the name text and the title. The lookups run in that order inside a labeled block, so the
 * first absent id is the one reported in the thrown NullPointerException. The private constructor
 * runs only when all four are found. All four children plus the root are exposed as public final
 * fields, and getRoot returns the unattached root created by inflate.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ResumeCenterSearchTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout historyLayout;

  /**
   * Looked up by R.id.history_delete_icon, so the field name differs from the id.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView title;

  private ResumeCenterSearchTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyLayout, @NonNull ImageView deleteIcon,
      @NonNull TextView nameText, @NonNull TextView title) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.deleteIcon = deleteIcon;
    this.nameText = nameText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCenterSearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The inflated root is not attached to parent; parent, which may be null, only informs the
    // layout params.
    View rootView = inflater.inflate(R.layout.resume_center_search_title_item, parent, false);
    int id;
    missingId: {
      id = R.id.history_layout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after all lookups, so a root of another type
      // throws ClassCastException only once every child was found.
      return new ResumeCenterSearchTitleItemBinding((ConstraintLayout) rootView, historyLayout,
          deleteIcon, nameText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
