/*
 * Inflates the search content item layout and finds its text, content view, delete icon and
 * divider line in that order. It fails with a NullPointerException naming the first id that no
 * child carries. The field called rootLayout holds the content_view child, not the root; the root
 * is cast separately and kept as rootView. getRoot returns that root for the caller to attach,
 * since inflation does not attach it to parent.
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

public final class ResumeCenterSearchContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Bound to R.id.content_view, a child under the root, not the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View line;

  private ResumeCenterSearchContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ImageView deleteIcon,
      @NonNull View line) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.deleteIcon = deleteIcon;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCenterSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.resume_center_search_content_item, parent, false);
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Casts the root for the constructor's rootConstraintLayout argument. It sits after two
      // lookups, so a missing content_text or content_view is reported before a wrong root type
      // shows up as ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ResumeCenterSearchContentItemBinding((ConstraintLayout) rootView, contentText,
          rootLayout, rootView_, deleteIcon, line);
    }
    // For example, if content_text and content_view exist but deleteIcon does not, id still holds
    // R.id.deleteIcon and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
