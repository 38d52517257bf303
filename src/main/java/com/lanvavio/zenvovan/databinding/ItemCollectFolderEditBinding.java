/*
 * Holds typed references to the views of the item_collect_folder_edit layout. inflate builds the
 * view tree without attaching it, finds the icon and then the title by id, and passes them to the
 * private constructor, so an instance exists only when both children were found. getRoot returns
 * the inflated top view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCollectFolderEditBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final ImageView icon;

  /**
   * Same object as rootView, because it is taken by cast rather than by an id lookup.
   */
  public final LinearLayoutCompat root;

  public final TextView title;

  private ItemCollectFolderEditBinding(LinearLayoutCompat rootView,
      ImageView icon, LinearLayoutCompat root, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach set to false lets the inflater give the root parent's layout
   * params, while adding the view to a parent is left to the caller.
   */
  public static ItemCollectFolderEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_collect_folder_edit, parent, false);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_511;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      // The first id that fails ends the search, so only that one is named even if later views are
      // also missing.
      if (icon == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.title_907;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCollectFolderEditBinding((LinearLayoutCompat) rootView, icon, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
