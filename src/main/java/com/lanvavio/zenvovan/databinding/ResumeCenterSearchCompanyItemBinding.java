/*
 * Inflates the company search item layout and binds its children, failing fast with a
 * NullPointerException that names the first required child id not found. inflate creates the view
 * tree without attaching it to parent. It then checks the name text, the company_new_back view and
 * the picture in that order and passes them to the private constructor, which keeps the root, the
 * name text and the picture.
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

public final class ResumeCenterSearchCompanyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because inflate casts the root instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final ImageView companyPic;

  private ResumeCenterSearchCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView companyNameText,
      @NonNull View companyNewBack, @NonNull ImageView companyPic) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.companyNameText = companyNameText;
    this.companyPic = companyPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCenterSearchCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add the
    // returned root to a container itself.
    View rootView = inflater.inflate(R.layout.resume_center_search_company_item, parent, false);
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.company_name_text;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.company_new_back;
      View companyNewBack = ViewBindings.findChildViewById(rootView, id);
      if (companyNewBack == null) {
        break missingId;
      }

      id = R.id.company_pic;
      ImageView companyPic = ViewBindings.findChildViewById(rootView, id);
      if (companyPic == null) {
        break missingId;
      }

      return new ResumeCenterSearchCompanyItemBinding((ConstraintLayout) rootView, rootLayout,
          companyNameText, companyNewBack, companyPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
