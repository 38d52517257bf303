/*
 * Binds the fragment_job_big_banner layout to two image fields. inflate always inflates without a
 * parent and never attaches the root. bind requires both image ids under the root and throws a
 * NullPointerException naming the first missing one.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentJobBigBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id banner_image_view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Found under id logo_image_view, passed as the third constructor argument.
   */
  @NonNull
  public final ImageView imageView1;

  private FragmentJobBigBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no parent layout params. The caller must
    // attach getRoot() and provide any params.
    View root = inflater.inflate(R.layout.fragment_job_big_banner, null, false);
    return bind(root);
  }

  @NonNull
  private static FragmentJobBigBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new FragmentJobBigBannerBinding((ConstraintLayout) rootView, imageView,
          logoImageView);
    }
    // For example, a missing logo_image_view yields a name ending in id/logo_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
