/*
 * Inflates the reusme_ctenter_search_content_item layout and binds content text, content view,
 * delete icon and title in that order. It throws a NullPointerException that names the first id
 * missing under the root. The found children go to the private constructor together with the root
 * cast to ConstraintLayout, and each of them is exposed as a public final field. getRoot gives
 * back the unattached root so the caller can place it.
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

public final class ReusmeCtenterSearchContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Holds the child with id content_view, not the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView title;

  private ReusmeCtenterSearchContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView deleteIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.deleteIcon = deleteIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusmeCtenterSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is referenced through R and checked at compile time, so the resource must keep
    // exactly this name.
    View rootView = inflater.inflate(R.layout.reusme_ctenter_search_content_item, parent, false);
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

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ReusmeCtenterSearchContentItemBinding((ConstraintLayout) rootView, contentText,
          rootLayout, deleteIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
