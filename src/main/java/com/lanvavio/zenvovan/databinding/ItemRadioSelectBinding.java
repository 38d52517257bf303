/*
 * Builds the views of one radio-select row. inflate creates the row from item_radio_select and
 * hands it to bind, which looks for the icon and then the title under the row. bind can also wrap
 * a row inflated elsewhere. The row view is both the root and the clickable main layout, so both
 * fields hold the same ConstraintLayout.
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

/**
 * Holds the views of one row of a radio-select list (item_radio_select): the clickable row, its
 * check icon and its title.
 */
public final class ItemRadioSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRadioSelectMain;

  @NonNull
  public final ImageView ivItemRadioSelectIcon;

  @NonNull
  public final TextView tvItemRadioSelectTitle;

  private ItemRadioSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRadioSelectMain, @NonNull ImageView ivItemRadioSelectIcon,
      @NonNull TextView tvItemRadioSelectTitle) {
    this.rootView = rootView;
    this.clItemRadioSelectMain = clItemRadioSelectMain;
    this.ivItemRadioSelectIcon = ivItemRadioSelectIcon;
    this.tvItemRadioSelectTitle = tvItemRadioSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation. It is added to parent afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_radio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to one shared error path, where id
    // still holds the id that was not found.
    missingId: {
      id = R.id.iv_item_radio_select_icon;
      ImageView ivItemRadioSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRadioSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_radio_select_title;
      TextView tvItemRadioSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRadioSelectTitle == null) {
        break missingId;
      }

      // The row itself is the clickable main layout.
      ConstraintLayout clItemRadioSelectMain = (ConstraintLayout) rootView;
      return new ItemRadioSelectBinding((ConstraintLayout) rootView, clItemRadioSelectMain,
          ivItemRadioSelectIcon, tvItemRadioSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
