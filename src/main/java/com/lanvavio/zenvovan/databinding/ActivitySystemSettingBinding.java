/*
 * Inflates the system setting layout and keeps its root ConstraintLayout, an ImageView and a
 * RecyclerView in final fields. inflate casts the root first, then checks six ids in a fixed
 * order. The first id it cannot find ends the process with a NullPointerException naming it. The
 * private constructor receives every found view and stores three of them.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root is received twice, as rootView and rootView2. The imageView field holds the view with
   * id image.
   */
  private ActivitySystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout containerCl, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout versionCl,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, with a null parent and attachToRoot false.
    View rootView = inflater.inflate(R.layout.activity_system_setting, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and leaves id naming the view that was absent.
    missingId: {
      // The cast is the first step inside the block, so a root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.container_cl;
      // A view under container_cl that is not a ConstraintLayout fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view_78c;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.version;
      // The view with id version must also be a ConstraintLayout, and it is passed on as
      // versionCl.
      ConstraintLayout version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Arguments follow lookup order, with the root in the first two positions.
      return new ActivitySystemSettingBinding(constraintLayout, constraintLayout, image,
          containerCl, nameTv, recyclerView, version, versionTv);
    }
    // The message uses the full resource name, for example ending in ":id/version_tv" when only
    // that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
