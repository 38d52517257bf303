/*
 * Inflates the talents opening menu item and binds its delete icon, resume name and update time,
 * failing with a NullPointerException that names the first of those ids not found. The root also
 * serves as the constructor's rootLayout argument, and the constructor stores the root plus the
 * three looked-up views. getRoot returns the root that inflate left unattached to parent.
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

public final class TalentsOpeningMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final TextView updateTime;

  private TalentsOpeningMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView resumeName, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.delete = delete;
    this.resumeName = resumeName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentsOpeningMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent may be null, since it only lends layout params.
    View rootView = inflater.inflate(R.layout.talents_opening_menu_item, parent, false);
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // This cast sits between the delete and resume_name lookups. A missing delete icon is
      // reported first, while a root that is not a ConstraintLayout then fails with
      // ClassCastException before resume_name is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.resume_name;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new TalentsOpeningMenuItemBinding((ConstraintLayout) rootView, delete, rootLayout,
          resumeName, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
