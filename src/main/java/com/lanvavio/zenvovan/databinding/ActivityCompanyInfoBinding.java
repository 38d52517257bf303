package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoMenuView;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoNormalView;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTaxView;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of the company info layout. Instances come only from inflate, which checks every
 * required view before the private constructor runs.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView companyInfoName;

  @NonNull
  public final CompanyInfoNormalView companyInfoAdminQq;

  @NonNull
  public final CompanyInfoNormalView companyInfoAdminTel;

  @NonNull
  public final ItemCompanyInfoCapitalBinding companyInfoCapital;

  @NonNull
  public final ItemCompanyInfoCheckShowBinding companyInfoCertification;

  @NonNull
  public final ItemCompanyInfoCheckShowBinding companyInfoCoordinate;

  @NonNull
  public final CompanyInfoTaxView companyInfoCredit;

  @NonNull
  public final CompanyInfoNormalView companyInfoFetchLocation;

  @NonNull
  public final CompanyInfoTelView companyInfoFounder;

  @NonNull
  public final ItemCompanyInfoCheckShowBinding companyInfoMeetingRoom;

  @NonNull
  public final CompanyInfoNormalView companyInfoOffice;

  @NonNull
  public final CompanyInfoNormalView companyInfoSendLocation;

  @NonNull
  public final CompanyInfoMenuView companyInfoSendPackageCompany;

  @NonNull
  public final CompanyInfoNormalView companyInfoSendPackageDate;

  @NonNull
  public final CompanyInfoMenuView companyInfoSendPackageLimit;

  @NonNull
  public final CompanyInfoNormalView companyInfoSendPackageTimes;

  @NonNull
  public final CompanyInfoNormalView companyInfoSendSchedule;

  @NonNull
  public final CompanyInfoMenuView companyInfoSendWay;

  @NonNull
  public final NestedScrollView companyInfoScrollView;

  @NonNull
  public final ShimmerFrameLayout companyInfoShimmerLayout;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView textExchange;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Many parameters share a type, so a swapped argument still compiles but wires the wrong view.
   * Keep the call in inflate in exactly this order.
   */
  private ActivityCompanyInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView companyInfoLogo,
      @NonNull TextView companyInfoName, @NonNull CompanyInfoNormalView companyInfoAdminQq,
      @NonNull CompanyInfoNormalView companyInfoAdminTel,
      @NonNull ItemCompanyInfoCapitalBinding companyInfoCapital,
      @NonNull ItemCompanyInfoCheckShowBinding companyInfoCertification,
      @NonNull ItemCompanyInfoCheckShowBinding companyInfoCoordinate,
      @NonNull CompanyInfoTaxView companyInfoCredit,
      @NonNull CompanyInfoNormalView companyInfoFetchLocation,
      @NonNull CompanyInfoTelView companyInfoFounder,
      @NonNull ItemCompanyInfoCheckShowBinding companyInfoMeetingRoom,
      @NonNull CompanyInfoNormalView companyInfoOffice,
      @NonNull CompanyInfoNormalView companyInfoSendLocation,
      @NonNull CompanyInfoMenuView companyInfoSendPackageCompany,
      @NonNull CompanyInfoNormalView companyInfoSendPackageDate,
      @NonNull CompanyInfoMenuView companyInfoSendPackageLimit,
      @NonNull CompanyInfoNormalView companyInfoSendPackageTimes,
      @NonNull CompanyInfoNormalView companyInfoSendSchedule,
      @NonNull CompanyInfoMenuView companyInfoSendWay,
      @NonNull NestedScrollView companyInfoScrollView,
      @NonNull ShimmerFrameLayout companyInfoShimmerLayout, @NonNull TextView companyTitle,
      @NonNull LinearLayout couponLayout, @NonNull ImageView imageClose,
      @NonNull TextView textExchange, @NonNull CoordinatorLayout viewAnchor,
      @NonNull BottomSheetDoubleMenuBinding viewBottomExchangeList,
      @NonNull LinearLayout viewBottom, @NonNull TextView viewExchange) {
    // The root passed in is the inflated layout itself, and getRoot hands back this same object.
    this.rootLayout = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.companyInfoName = companyInfoName;
    this.companyInfoAdminQq = companyInfoAdminQq;
    this.companyInfoAdminTel = companyInfoAdminTel;
    this.companyInfoCapital = companyInfoCapital;
    this.companyInfoCertification = companyInfoCertification;
    this.companyInfoCoordinate = companyInfoCoordinate;
    this.companyInfoCredit = companyInfoCredit;
    this.companyInfoFetchLocation = companyInfoFetchLocation;
    this.companyInfoFounder = companyInfoFounder;
    this.companyInfoMeetingRoom = companyInfoMeetingRoom;
    this.companyInfoOffice = companyInfoOffice;
    this.companyInfoSendLocation = companyInfoSendLocation;
    this.companyInfoSendPackageCompany = companyInfoSendPackageCompany;
    this.companyInfoSendPackageDate = companyInfoSendPackageDate;
    this.companyInfoSendPackageLimit = companyInfoSendPackageLimit;
    this.companyInfoSendPackageTimes = companyInfoSendPackageTimes;
    this.companyInfoSendSchedule = companyInfoSendSchedule;
    this.companyInfoSendWay = companyInfoSendWay;
    this.companyInfoScrollView = companyInfoScrollView;
    this.companyInfoShimmerLayout = companyInfoShimmerLayout;
    this.companyTitle = companyTitle;
    this.couponLayout = couponLayout;
    this.textExchange = textExchange;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout that inflate produced. The caller adds it to the window,
    // because inflate never attaches it.
    return rootLayout;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives back an unattached view tree. It gets no layout
    // params from a parent until the caller attaches it.
    View root = inflater.inflate(2131427374, null, false);
    int id;
    // The first required view that is missing leaves this block with its id set.
    missingId: {
      // Set id before each lookup so a break reports this view's id. If the assignment moved after
      // the lookup, the error would name the previous view.
      id = 2131231399;
      Button button = ViewBindings.findChildViewById(root, 2131231399);
      if (button == null) {
        break missingId;
      }

      id = 2131231411;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, 2131231411);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231413;
      ImageView companyInfoLogo = ViewBindings.findChildViewById(root, 2131231413);
      if (companyInfoLogo == null) {
        break missingId;
      }

      id = 2131231414;
      TextView companyInfoName = ViewBindings.findChildViewById(root, 2131231414);
      if (companyInfoName == null) {
        break missingId;
      }

      id = 2131231415;
      CompanyInfoNormalView companyInfoAdminQq = ViewBindings.findChildViewById(root, 2131231415);
      if (companyInfoAdminQq == null) {
        break missingId;
      }

      id = 2131231416;
      CompanyInfoNormalView companyInfoAdminTel = ViewBindings.findChildViewById(root, 2131231416);
      if (companyInfoAdminTel == null) {
        break missingId;
      }

      id = 2131231417;
      View companyInfoCapital = ViewBindings.findChildViewById(root, 2131231417);
      if (companyInfoCapital == null) {
        break missingId;
      }
      // bind runs only after the null check passes, so the included layout's binding always
      // receives a present view. A missing include fails with its own id.
      ItemCompanyInfoCapitalBinding binding_companyInfoCapital = ItemCompanyInfoCapitalBinding.bind(companyInfoCapital);

      id = 2131231418;
      View companyInfoCertification = ViewBindings.findChildViewById(root, 2131231418);
      if (companyInfoCertification == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_companyInfoCertification = ItemCompanyInfoCheckShowBinding.bind(companyInfoCertification);

      id = 2131231419;
      View companyInfoCoordinate = ViewBindings.findChildViewById(root, 2131231419);
      if (companyInfoCoordinate == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_companyInfoCoordinate = ItemCompanyInfoCheckShowBinding.bind(companyInfoCoordinate);

      id = 2131231420;
      CompanyInfoTaxView companyInfoCredit = ViewBindings.findChildViewById(root, 2131231420);
      if (companyInfoCredit == null) {
        break missingId;
      }

      id = 2131231421;
      CompanyInfoNormalView companyInfoFetchLocation = ViewBindings.findChildViewById(root, 2131231421);
      if (companyInfoFetchLocation == null) {
        break missingId;
      }

      id = 2131231422;
      CompanyInfoTelView companyInfoFounder = ViewBindings.findChildViewById(root, 2131231422);
      if (companyInfoFounder == null) {
        break missingId;
      }

      id = 2131231423;
      View companyInfoMeetingRoom = ViewBindings.findChildViewById(root, 2131231423);
      if (companyInfoMeetingRoom == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_companyInfoMeetingRoom = ItemCompanyInfoCheckShowBinding.bind(companyInfoMeetingRoom);

      id = 2131231424;
      CompanyInfoNormalView companyInfoOffice = ViewBindings.findChildViewById(root, 2131231424);
      if (companyInfoOffice == null) {
        break missingId;
      }

      id = 2131231425;
      CompanyInfoNormalView companyInfoSendLocation = ViewBindings.findChildViewById(root, 2131231425);
      if (companyInfoSendLocation == null) {
        break missingId;
      }

      id = 2131231426;
      CompanyInfoMenuView companyInfoSendPackageCompany = ViewBindings.findChildViewById(root, 2131231426);
      if (companyInfoSendPackageCompany == null) {
        break missingId;
      }

      id = 2131231427;
      CompanyInfoNormalView companyInfoSendPackageDate = ViewBindings.findChildViewById(root, 2131231427);
      if (companyInfoSendPackageDate == null) {
        break missingId;
      }

      // This id breaks the ascending run of the others. Lookup order, not id order, decides which
      // missing view is reported first.
      id = 2131231353;
      CompanyInfoMenuView companyInfoSendPackageLimit = ViewBindings.findChildViewById(root, 2131231353);
      if (companyInfoSendPackageLimit == null) {
        break missingId;
      }

      id = 2131231428;
      CompanyInfoNormalView companyInfoSendPackageTimes = ViewBindings.findChildViewById(root, 2131231428);
      if (companyInfoSendPackageTimes == null) {
        break missingId;
      }

      id = 2131231429;
      CompanyInfoNormalView companyInfoSendSchedule = ViewBindings.findChildViewById(root, 2131231429);
      if (companyInfoSendSchedule == null) {
        break missingId;
      }

      id = 2131231430;
      CompanyInfoMenuView companyInfoSendWay = ViewBindings.findChildViewById(root, 2131231430);
      if (companyInfoSendWay == null) {
        break missingId;
      }

      id = 2131231437;
      NestedScrollView companyInfoScrollView = ViewBindings.findChildViewById(root, 2131231437);
      if (companyInfoScrollView == null) {
        break missingId;
      }

      id = 2131231438;
      ShimmerFrameLayout companyInfoShimmerLayout = ViewBindings.findChildViewById(root, 2131231438);
      if (companyInfoShimmerLayout == null) {
        break missingId;
      }

      // Another id outside the ascending run. Only the position of this block in the sequence
      // affects which failure is reported.
      id = 2131231354;
      TextView companyTitle = ViewBindings.findChildViewById(root, 2131231354);
      if (companyTitle == null) {
        break missingId;
      }

      id = 2131231448;
      LinearLayout couponLayout = ViewBindings.findChildViewById(root, 2131231448);
      if (couponLayout == null) {
        break missingId;
      }

      id = 2131231449;
      ImageView imageClose = ViewBindings.findChildViewById(root, 2131231449);
      if (imageClose == null) {
        break missingId;
      }

      id = 2131231450;
      TextView textExchange = ViewBindings.findChildViewById(root, 2131231450);
      if (textExchange == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup, so id is not updated. A root of
      // another type fails here with ClassCastException instead of the missing-view message.
      CoordinatorLayout viewAnchor = (CoordinatorLayout) root;

      id = 2131231800;
      View viewBottomExchangeList = ViewBindings.findChildViewById(root, 2131231800);
      if (viewBottomExchangeList == null) {
        break missingId;
      }
      // The bottom sheet include is bound through bindDoubleMenu rather than bind. The null check
      // above still guarantees it gets a view.
      BottomSheetDoubleMenuBinding binding_viewBottomExchangeList = BottomSheetDoubleMenuBinding.bindDoubleMenu(viewBottomExchangeList);

      id = 2131232177;
      LinearLayout viewBottom = ViewBindings.findChildViewById(root, 2131232177);
      if (viewBottom == null) {
        break missingId;
      }

      id = 2131232915;
      TextView viewExchange = ViewBindings.findChildViewById(root, 2131232915);
      if (viewExchange == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so the constructor never gets null.
      // The root cast repeats the assumption made for viewAnchor.
      return new ActivityCompanyInfoBinding((CoordinatorLayout) root, button, constraintLayout,
          companyInfoLogo, companyInfoName,
          companyInfoAdminQq, companyInfoAdminTel, binding_companyInfoCapital,
          binding_companyInfoCertification, binding_companyInfoCoordinate, companyInfoCredit,
          companyInfoFetchLocation, companyInfoFounder, binding_companyInfoMeetingRoom,
          companyInfoOffice, companyInfoSendLocation, companyInfoSendPackageCompany,
          companyInfoSendPackageDate, companyInfoSendPackageLimit, companyInfoSendPackageTimes,
          companyInfoSendSchedule, companyInfoSendWay, companyInfoScrollView,
          companyInfoShimmerLayout, companyTitle, couponLayout, imageClose, textExchange,
          viewAnchor, binding_viewBottomExchangeList, viewBottom, viewExchange);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = root.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance. For
    // example, a missing title view yields a message ending with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
