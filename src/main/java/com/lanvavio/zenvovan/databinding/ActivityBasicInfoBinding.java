/*
 * Wraps a screen layout whose root is a CoordinatorLayout and exposes that root through the
 * ViewBinding contract. The constructor takes many child views and ItemCompanyDataBinding
 * instances but keeps only the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ActivityBasicInfoBinding implements ViewBinding {
  public final CoordinatorLayout root;

  /**
   * Private, so instances can only be created inside this class. Only rootView is stored; the
   * other views and nested bindings passed in are not kept after the call.
   */
  private ActivityBasicInfoBinding(CoordinatorLayout rootView,
      TextView aboutCompanyContent, ConstraintLayout aboutCompanyLayout,
      ImageView arrowAddress, TextView backBtn, ItemCompanyDataBinding companyData,
      ItemCompanyDataBinding companyData1, ItemCompanyDataBinding companyData2,
      ItemCompanyDataBinding companyData3, ItemCompanyDataBinding companyData4,
      ItemCompanyDataBinding companyData5, ItemCompanyDataBinding companyData6,
      ItemCompanyDataBinding companyData7, ItemCompanyDataBinding companyData8,
      ItemCompanyDataBinding companyData9, CoordinatorLayout 內容單元,
      TextView topNavTitle, ConstraintLayout topNavbar,
      SwitchCompat userClickFalse,
      ConstraintLayout userClickFalseLayout,
      SwitchCompat userClickReport,
      ConstraintLayout userClickReportLayout,
      SwitchCompat userClickSignup,
      TextView userClickSignupContent,
      ImageView userClickSignupContentLock) {
    this.root = rootView;
  }

  /**
   * Returns the CoordinatorLayout held in root, typed as a plain View as the interface requires.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
