/*
 * Inflates the reusme_ctenter_search_title_item layout and binds its history layout, name text and
 * title. It checks them in that order and throws a NullPointerException with the resource name of
 * the first one absent. The private constructor stores each found view plus the root, and getRoot
 * returns the root, which inflate leaves unattached to parent.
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

public final class ReusmeCtenterSearchTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView title;

  private ReusmeCtenterSearchTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyLayout, @NonNull TextView nameText, @NonNull TextView title) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.nameText = nameText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusmeCtenterSearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.reusme_ctenter_search_title_item, parent, false);
    // Updated before each lookup so that after break missingId it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.history_layout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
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

      return new ReusmeCtenterSearchTitleItemBinding((ConstraintLayout) rootView, historyLayout,
          nameText, title);
    }
    // For example, a layout with history_layout but no nameText leaves id at R.id.nameText, and
    // the exception message ends with "id/nameText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
