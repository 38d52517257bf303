/*
 * Inflates the photo viewer layout and exposes its root ConstraintLayout, an ImageView, a
 * PhotoView, and a photoViewerCl field that refers to the root itself. inflate checks three ids in
 * order and casts the root between the second and third checks. A missing id ends in a
 * NullPointerException that names it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanvavio.zenvovan.R;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout photoViewerCl;

  @NonNull
  public final PhotoView photoViewerPv;

  /**
   * photoViewerCl receives whatever layout the caller passes in that position. inflate passes the
   * root there.
   */
  private ActivityPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull ConstraintLayout photoViewerCl, @NonNull PhotoView photoViewerPv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoViewerCl = photoViewerCl;
    this.photoViewerPv = photoViewerPv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, with a null parent and attachToRoot false.
    View rootView = inflater.inflate(R.layout.activity_photo_viewer, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_layout_1c7;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view_4df;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Because this cast comes after two lookups, a missing content_layout or image view is
      // reported before the root's type is ever checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.photo_viewer_pv;
      PhotoView photoViewerPv = ViewBindings.findChildViewById(rootView, id);
      if (photoViewerPv == null) {
        break missingId;
      }

      // The root is passed both as rootView and as photoViewerCl, so the two fields refer to the
      // same ConstraintLayout object.
      return new ActivityPhotoViewerBinding(rootView_, contentLayout, imageView,
          rootView_, photoViewerPv);
    }
    // The id holds the last lookup attempted, which is the one that returned null, for example
    // photo_viewer_pv if only the PhotoView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
