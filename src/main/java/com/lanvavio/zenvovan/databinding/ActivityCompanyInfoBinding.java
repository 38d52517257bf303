/*
 * Builds a typed holder for the views of the activity_company_info layout, so screen code reaches
 * them through fields instead of repeated id lookups. Control starts in the static inflate, which
 * inflates the layout without a parent and finds each required child by id in a fixed order. It
 * wraps included layouts in their own binding classes and only then calls the private constructor.
 * If any required view is absent, inflate throws instead of returning a partly filled object, so
 * every field of a returned binding was found. getRoot hands the caller the CoordinatorLayout root
 * to place on screen.
 */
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

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoMenuView;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoNormalView;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTaxView;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from inflate, since the constructor is private; all fields are final and set
 * once, so a binding always points at the views of one inflation.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot; inflate casts the root to CoordinatorLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Backed by id button_2a7; field names here do not follow the layout ids, so inflate is the
   * place to see which id fills which field.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Backed by id icon.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Backed by id company_info_name.
   */
  @NonNull
  public final TextView companyInfoName;

  /**
   * Backed by id company_info_admin_qq.
   */
  @NonNull
  public final CompanyInfoNormalView companyNameField;

  /**
   * Backed by id company_info_admin_tel.
   */
  @NonNull
  public final CompanyInfoNormalView bossNameField;

  /**
   * Holds the binding built from the view with id company_info_capital, not that view itself.
   */
  @NonNull
  public final ItemCompanyInfoCapitalBinding capitalField;

  /**
   * Binding built from the view with id company_info_certification.
   */
  @NonNull
  public final ItemCompanyInfoCheckShowBinding hideCapitalOption;

  /**
   * Binding built from the view with id company_info_coordinate.
   */
  @NonNull
  public final ItemCompanyInfoCheckShowBinding hideTelOption;

  /**
   * Backed by id company_info_credit.
   */
  @NonNull
  public final CompanyInfoTaxView faxField;

  /**
   * Backed by id company_info_fetch_location.
   */
  @NonNull
  public final CompanyInfoNormalView companyEntityField;

  /**
   * Backed by id company_info_founder.
   */
  @NonNull
  public final CompanyInfoTelView phoneField;

  /**
   * Binding built from the view with id company_info_meeting_room.
   */
  @NonNull
  public final ItemCompanyInfoCheckShowBinding hideAddressOption;

  /**
   * Backed by id company_info_office.
   */
  @NonNull
  public final CompanyInfoNormalView basicInfoField;

  /**
   * Backed by id company_info_send_location.
   */
  @NonNull
  public final CompanyInfoNormalView webUrlField;

  /**
   * Backed by id company_info_send_package_company.
   */
  @NonNull
  public final CompanyInfoMenuView categoryMenu;

  /**
   * Backed by id company_info_send_package_date.
   */
  @NonNull
  public final CompanyInfoNormalView detailInfoField;

  /**
   * Backed by id company_info_send_package_limit.
   */
  @NonNull
  public final CompanyInfoMenuView optionMenu;

  /**
   * Backed by id company_info_send_package_times.
   */
  @NonNull
  public final CompanyInfoNormalView extraInfoField;

  /**
   * Backed by id company_info_send_schedule.
   */
  @NonNull
  public final CompanyInfoNormalView introField;

  /**
   * Backed by id company_info_send_way.
   */
  @NonNull
  public final CompanyInfoMenuView statutoryMenu;

  /**
   * Backed by id company_info_scroll_view.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * Backed by id company_info_shimmer_layout.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  /**
   * Backed by id company_title.
   */
  @NonNull
  public final TextView reminderText;

  /**
   * Backed by id coupon_layout.
   */
  @NonNull
  public final LinearLayout formContainer;

  /**
   * Backed by id text_exchange.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Backed by id view_bottom.
   */
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Arguments are matched by position and many share a type, such as the eight
   * CompanyInfoNormalView parameters, so a swap still compiles but binds the wrong view; change
   * this list and the call at the end of inflate together.
   */
  private ActivityCompanyInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button submitButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView companyInfoLogo,
      @NonNull TextView companyInfoName, @NonNull CompanyInfoNormalView companyNameField,
      @NonNull CompanyInfoNormalView bossNameField,
      @NonNull ItemCompanyInfoCapitalBinding capitalField,
      @NonNull ItemCompanyInfoCheckShowBinding hideCapitalOption,
      @NonNull ItemCompanyInfoCheckShowBinding hideTelOption,
      @NonNull CompanyInfoTaxView faxField,
      @NonNull CompanyInfoNormalView companyEntityField,
      @NonNull CompanyInfoTelView phoneField,
      @NonNull ItemCompanyInfoCheckShowBinding hideAddressOption,
      @NonNull CompanyInfoNormalView basicInfoField,
      @NonNull CompanyInfoNormalView webUrlField,
      @NonNull CompanyInfoMenuView categoryMenu,
      @NonNull CompanyInfoNormalView detailInfoField,
      @NonNull CompanyInfoMenuView optionMenu,
      @NonNull CompanyInfoNormalView extraInfoField,
      @NonNull CompanyInfoNormalView introField,
      @NonNull CompanyInfoMenuView statutoryMenu,
      @NonNull NestedScrollView contentLayout,
      @NonNull ShimmerFrameLayout loadingShimmer, @NonNull TextView reminderText,
      @NonNull LinearLayout formContainer, @NonNull ImageView imageClose,
      @NonNull TextView actionText, @NonNull CoordinatorLayout viewAnchor,
      @NonNull BottomSheetDoubleMenuBinding viewBottomExchangeList,
      @NonNull LinearLayout footerLayout, @NonNull TextView viewExchange) {
    this.rootLayout = rootView;
    this.submitButton = submitButton;
    this.constraintLayout = constraintLayout;
    this.companyInfoName = companyInfoName;
    this.companyNameField = companyNameField;
    this.bossNameField = bossNameField;
    this.capitalField = capitalField;
    this.hideCapitalOption = hideCapitalOption;
    this.hideTelOption = hideTelOption;
    this.faxField = faxField;
    this.companyEntityField = companyEntityField;
    this.phoneField = phoneField;
    this.hideAddressOption = hideAddressOption;
    this.basicInfoField = basicInfoField;
    this.webUrlField = webUrlField;
    this.categoryMenu = categoryMenu;
    this.detailInfoField = detailInfoField;
    this.optionMenu = optionMenu;
    this.extraInfoField = extraInfoField;
    this.introField = introField;
    this.statutoryMenu = statutoryMenu;
    this.contentLayout = contentLayout;
    this.loadingShimmer = loadingShimmer;
    this.reminderText = reminderText;
    this.formContainer = formContainer;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns the root stored by the constructor; because inflate passes no parent, this view stays
   * detached until the caller adds it to a window or parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, and the root element's
    // layout_ attributes are not turned into layout params until the caller attaches it.
    View root = inflater.inflate(R.layout.activity_company_info, null, false);
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    // The first required view that is missing leaves this block with its id set.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when none has the id; the check order also decides which id is reported when several are
      // absent.
      id = R.id.button_2a7;
      Button submitButton = ViewBindings.findChildViewById(root, R.id.button_2a7);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, R.id.icon);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.company_info_logo;
      ImageView companyInfoLogo = ViewBindings.findChildViewById(root, R.id.company_info_logo);
      if (companyInfoLogo == null) {
        break missingId;
      }

      id = R.id.company_info_name;
      TextView companyInfoName = ViewBindings.findChildViewById(root, R.id.company_info_name);
      if (companyInfoName == null) {
        break missingId;
      }

      id = R.id.company_info_admin_qq;
      CompanyInfoNormalView companyNameField = ViewBindings.findChildViewById(root, R.id.company_info_admin_qq);
      if (companyNameField == null) {
        break missingId;
      }

      id = R.id.company_info_admin_tel;
      CompanyInfoNormalView bossNameField = ViewBindings.findChildViewById(root, R.id.company_info_admin_tel);
      if (bossNameField == null) {
        break missingId;
      }

      id = R.id.company_info_capital;
      // An included layout is found as a plain View, and its binding class is called only once
      // that view is known to exist.
      View capitalField = ViewBindings.findChildViewById(root, R.id.company_info_capital);
      if (capitalField == null) {
        break missingId;
      }
      ItemCompanyInfoCapitalBinding binding_capitalField = ItemCompanyInfoCapitalBinding.bind(capitalField);

      id = R.id.company_info_certification;
      View hideCapitalOption = ViewBindings.findChildViewById(root, R.id.company_info_certification);
      if (hideCapitalOption == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_hideCapitalOption = ItemCompanyInfoCheckShowBinding.bind(hideCapitalOption);

      id = R.id.company_info_coordinate;
      View hideTelOption = ViewBindings.findChildViewById(root, R.id.company_info_coordinate);
      if (hideTelOption == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_hideTelOption = ItemCompanyInfoCheckShowBinding.bind(hideTelOption);

      id = R.id.company_info_credit;
      CompanyInfoTaxView faxField = ViewBindings.findChildViewById(root, R.id.company_info_credit);
      if (faxField == null) {
        break missingId;
      }

      id = R.id.company_info_fetch_location;
      CompanyInfoNormalView companyEntityField = ViewBindings.findChildViewById(root, R.id.company_info_fetch_location);
      if (companyEntityField == null) {
        break missingId;
      }

      id = R.id.company_info_founder;
      CompanyInfoTelView phoneField = ViewBindings.findChildViewById(root, R.id.company_info_founder);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.company_info_meeting_room;
      View hideAddressOption = ViewBindings.findChildViewById(root, R.id.company_info_meeting_room);
      if (hideAddressOption == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_hideAddressOption = ItemCompanyInfoCheckShowBinding.bind(hideAddressOption);

      id = R.id.company_info_office;
      CompanyInfoNormalView basicInfoField = ViewBindings.findChildViewById(root, R.id.company_info_office);
      if (basicInfoField == null) {
        break missingId;
      }

      id = R.id.company_info_send_location;
      CompanyInfoNormalView webUrlField = ViewBindings.findChildViewById(root, R.id.company_info_send_location);
      if (webUrlField == null) {
        break missingId;
      }

      id = R.id.company_info_send_package_company;
      CompanyInfoMenuView categoryMenu = ViewBindings.findChildViewById(root, R.id.company_info_send_package_company);
      if (categoryMenu == null) {
        break missingId;
      }

      id = R.id.company_info_send_package_date;
      CompanyInfoNormalView detailInfoField = ViewBindings.findChildViewById(root, R.id.company_info_send_package_date);
      if (detailInfoField == null) {
        break missingId;
      }

      id = R.id.company_info_send_package_limit;
      CompanyInfoMenuView optionMenu = ViewBindings.findChildViewById(root, R.id.company_info_send_package_limit);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.company_info_send_package_times;
      CompanyInfoNormalView extraInfoField = ViewBindings.findChildViewById(root, R.id.company_info_send_package_times);
      if (extraInfoField == null) {
        break missingId;
      }

      id = R.id.company_info_send_schedule;
      CompanyInfoNormalView introField = ViewBindings.findChildViewById(root, R.id.company_info_send_schedule);
      if (introField == null) {
        break missingId;
      }

      id = R.id.company_info_send_way;
      CompanyInfoMenuView statutoryMenu = ViewBindings.findChildViewById(root, R.id.company_info_send_way);
      if (statutoryMenu == null) {
        break missingId;
      }

      id = R.id.company_info_scroll_view;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(root, R.id.company_info_scroll_view);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.company_info_shimmer_layout;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(root, R.id.company_info_shimmer_layout);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView reminderText = ViewBindings.findChildViewById(root, R.id.company_title);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout formContainer = ViewBindings.findChildViewById(root, R.id.coupon_layout);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(root, R.id.image_close);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_exchange;
      TextView actionText = ViewBindings.findChildViewById(root, R.id.text_exchange);
      if (actionText == null) {
        break missingId;
      }

      // Cast without a check before the remaining lookups; a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout viewAnchor = (CoordinatorLayout) root;

      id = R.id.view_bottom_exchange_list;
      View viewBottomExchangeList = ViewBindings.findChildViewById(root, R.id.view_bottom_exchange_list);
      if (viewBottomExchangeList == null) {
        break missingId;
      }
      BottomSheetDoubleMenuBinding binding_viewBottomExchangeList = BottomSheetDoubleMenuBinding.bindDoubleMenu(viewBottomExchangeList);

      id = R.id.view_bottom;
      LinearLayout footerLayout = ViewBindings.findChildViewById(root, R.id.view_bottom);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.view_exchange;
      TextView viewExchange = ViewBindings.findChildViewById(root, R.id.view_exchange);
      if (viewExchange == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; root is passed both as rootView and as
      // viewAnchor, so the constructor receives the same object twice.
      return new ActivityCompanyInfoBinding((CoordinatorLayout) root, submitButton, constraintLayout,
          companyInfoLogo, companyInfoName,
          companyNameField, bossNameField, binding_capitalField,
          binding_hideCapitalOption, binding_hideTelOption, faxField,
          companyEntityField, phoneField, binding_hideAddressOption,
          basicInfoField, webUrlField, categoryMenu,
          detailInfoField, optionMenu, extraInfoField,
          introField, statutoryMenu, contentLayout,
          loadingShimmer, reminderText, formContainer, imageClose, actionText,
          viewAnchor, binding_viewBottomExchangeList, footerLayout, viewExchange);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if no
    // company_info_name view exists, id equals R.id.company_info_name and the name ends in
    // id/company_info_name.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a half-filled binding; only the
    // first absent view is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
