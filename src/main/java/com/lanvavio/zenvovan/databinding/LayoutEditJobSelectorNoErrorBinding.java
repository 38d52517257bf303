/*
 * Binds an inflated layout by finding four required child views: an inner ConstraintLayout, an
 * ImageView and two TextViews. It exposes them as fields along with the root. Lookups run in the
 * order written, and the first one that returns null aborts bind with an exception naming that id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutEditJobSelectorNoErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrow;

  public final TextView tvRange;

  public final TextView tvTittle;

  /**
   * Found by the id v_detail, so it is a descendant of rootView and never the root itself.
   */
  public final ConstraintLayout vDetail;

  private LayoutEditJobSelectorNoErrorBinding(ConstraintLayout rootView,
      ConstraintLayout vDetail, ImageView arrow, TextView tvRange,
      TextView tvTittle) {
    this.rootView = rootView;
    this.vDetail = vDetail;
    this.arrow = arrow;
    this.tvRange = tvRange;
    this.tvTittle = tvTittle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated and must be a ConstraintLayout, or the cast at the end
   * throws; the ids are searched only among its descendants.
   */
  public static LayoutEditJobSelectorNoErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.v_detail;
      ConstraintLayout vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new LayoutEditJobSelectorNoErrorBinding((ConstraintLayout) rootView, vDetail, arrow,
          tvRange, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
