/*
 * Inflates the about page layout, confirms by id that thirteen children are present, and keeps the
 * root and one ImageView for the caller. The root cast comes after every lookup, so missing ids
 * are reported before a wrong root type. Control leaves the labeled block at the first null
 * lookup, and a NullPointerException names that id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Holds only the root and the image found under ivAboutUsTypeImage.
 */
public final class ActivityAbout518Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvAbout518 holds the ImageView found under ivAboutUsTypeImage.
   */
  @NonNull
  public final ImageView tvAbout518;

  /**
   * Takes every checked view plus the root twice, and keeps only rootView and tvAbout518.
   */
  private ActivityAbout518Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityBg, @NonNull ConstraintLayout layoutAccountTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView tvAbout518,
      @NonNull TextView tvDescription, @NonNull ConstraintLayout viewMarketing,
      @NonNull TextView viewMarketingContent, @NonNull TextView viewMarketingCs,
      @NonNull TextView viewOffice, @NonNull ConstraintLayout viewOfficeCs,
      @NonNull TextView viewOfficeHr, @NonNull TextView viewSignMaintain,
      @NonNull TextView viewSignMaintainContent,
      @NonNull ConstraintLayout viewSignMaintainOther) {
    this.rootView = rootView;
    this.tvAbout518 = tvAbout518;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout built by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAbout518Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; getRoot() must be attached by the caller.
    View rootView = inflater.inflate(R.layout.activity_about_518, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBg == null) {
        break missingId;
      }

      id = R.id.layoutAccountTop;
      ConstraintLayout layoutAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ivAboutUsTypeImage;
      ImageView tvAbout518 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout518 == null) {
        break missingId;
      }

      // tvDescription is the view with id tvAboutUsTypeTitle.
      id = R.id.tvAboutUsTypeTitle;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewMarketing;
      ConstraintLayout viewMarketing = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketing == null) {
        break missingId;
      }

      id = R.id.viewMarketingContent;
      TextView viewMarketingContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketingContent == null) {
        break missingId;
      }

      id = R.id.viewMarketingCs;
      TextView viewMarketingCs = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketingCs == null) {
        break missingId;
      }

      id = R.id.viewOffice;
      TextView viewOffice = ViewBindings.findChildViewById(rootView, id);
      if (viewOffice == null) {
        break missingId;
      }

      // Resource ids are case sensitive, so the id spelled viewOfficeCS must exist exactly as
      // written; its view goes to the local viewOfficeCs.
      id = R.id.viewOfficeCS;
      ConstraintLayout viewOfficeCs = ViewBindings.findChildViewById(rootView, id);
      if (viewOfficeCs == null) {
        break missingId;
      }

      id = R.id.viewOfficeHr;
      TextView viewOfficeHr = ViewBindings.findChildViewById(rootView, id);
      if (viewOfficeHr == null) {
        break missingId;
      }

      id = R.id.viewSignMaintain;
      TextView viewSignMaintain = ViewBindings.findChildViewById(rootView, id);
      if (viewSignMaintain == null) {
        break missingId;
      }

      id = R.id.viewSignMaintainContent;
      TextView viewSignMaintainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSignMaintainContent == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every id was found.
      ConstraintLayout viewSignMaintainOther = (ConstraintLayout) rootView;

      // The root is cast again here and passed twice, as rootView and as viewSignMaintainOther.
      return new ActivityAbout518Binding((ConstraintLayout) rootView, ivActivityBg, layoutAccountTop,
          nestedScrollView, tvAbout518, tvDescription, viewMarketing, viewMarketingContent,
          viewMarketingCs, viewOffice, viewOfficeCs, viewOfficeHr, viewSignMaintain,
          viewSignMaintainContent, viewSignMaintainOther);
    }
    // For example, if viewOfficeHr is missing, the ten earlier checks pass and this line reports
    // the resource name of viewOfficeHr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
