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
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView companyInfoName;

  @NonNull
  public final CompanyInfoNormalView companyNameField;

  @NonNull
  public final CompanyInfoNormalView bossNameField;

  @NonNull
  public final ItemCompanyInfoCapitalBinding capitalField;

  @NonNull
  public final ItemCompanyInfoCheckShowBinding hideCapitalOption;

  @NonNull
  public final ItemCompanyInfoCheckShowBinding hideTelOption;

  @NonNull
  public final CompanyInfoTaxView faxField;

  @NonNull
  public final CompanyInfoNormalView companyEntityField;

  @NonNull
  public final CompanyInfoTelView phoneField;

  @NonNull
  public final ItemCompanyInfoCheckShowBinding hideAddressOption;

  @NonNull
  public final CompanyInfoNormalView basicInfoField;

  @NonNull
  public final CompanyInfoNormalView webUrlField;

  @NonNull
  public final CompanyInfoMenuView categoryMenu;

  @NonNull
  public final CompanyInfoNormalView detailInfoField;

  @NonNull
  public final CompanyInfoMenuView optionMenu;

  @NonNull
  public final CompanyInfoNormalView extraInfoField;

  @NonNull
  public final CompanyInfoNormalView introField;

  @NonNull
  public final CompanyInfoMenuView statutoryMenu;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Many parameters share a type, so a swapped argument still compiles but wires the wrong view.
   * Keep the call in inflate in exactly this order.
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
    // The root passed in is the inflated layout itself, and getRoot hands back this same object.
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
      Button submitButton = ViewBindings.findChildViewById(root, 2131231399);
      if (submitButton == null) {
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
      CompanyInfoNormalView companyNameField = ViewBindings.findChildViewById(root, 2131231415);
      if (companyNameField == null) {
        break missingId;
      }

      id = 2131231416;
      CompanyInfoNormalView bossNameField = ViewBindings.findChildViewById(root, 2131231416);
      if (bossNameField == null) {
        break missingId;
      }

      id = 2131231417;
      View capitalField = ViewBindings.findChildViewById(root, 2131231417);
      if (capitalField == null) {
        break missingId;
      }
      // bind runs only after the null check passes, so the included layout's binding always
      // receives a present view. A missing include fails with its own id.
      ItemCompanyInfoCapitalBinding binding_capitalField = ItemCompanyInfoCapitalBinding.bind(capitalField);

      id = 2131231418;
      View hideCapitalOption = ViewBindings.findChildViewById(root, 2131231418);
      if (hideCapitalOption == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_hideCapitalOption = ItemCompanyInfoCheckShowBinding.bind(hideCapitalOption);

      id = 2131231419;
      View hideTelOption = ViewBindings.findChildViewById(root, 2131231419);
      if (hideTelOption == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_hideTelOption = ItemCompanyInfoCheckShowBinding.bind(hideTelOption);

      id = 2131231420;
      CompanyInfoTaxView faxField = ViewBindings.findChildViewById(root, 2131231420);
      if (faxField == null) {
        break missingId;
      }

      id = 2131231421;
      CompanyInfoNormalView companyEntityField = ViewBindings.findChildViewById(root, 2131231421);
      if (companyEntityField == null) {
        break missingId;
      }

      id = 2131231422;
      CompanyInfoTelView phoneField = ViewBindings.findChildViewById(root, 2131231422);
      if (phoneField == null) {
        break missingId;
      }

      id = 2131231423;
      View hideAddressOption = ViewBindings.findChildViewById(root, 2131231423);
      if (hideAddressOption == null) {
        break missingId;
      }
      ItemCompanyInfoCheckShowBinding binding_hideAddressOption = ItemCompanyInfoCheckShowBinding.bind(hideAddressOption);

      id = 2131231424;
      CompanyInfoNormalView basicInfoField = ViewBindings.findChildViewById(root, 2131231424);
      if (basicInfoField == null) {
        break missingId;
      }

      id = 2131231425;
      CompanyInfoNormalView webUrlField = ViewBindings.findChildViewById(root, 2131231425);
      if (webUrlField == null) {
        break missingId;
      }

      id = 2131231426;
      CompanyInfoMenuView categoryMenu = ViewBindings.findChildViewById(root, 2131231426);
      if (categoryMenu == null) {
        break missingId;
      }

      id = 2131231427;
      CompanyInfoNormalView detailInfoField = ViewBindings.findChildViewById(root, 2131231427);
      if (detailInfoField == null) {
        break missingId;
      }

      // This id breaks the ascending run of the others. Lookup order, not id order, decides which
      // missing view is reported first.
      id = 2131231353;
      CompanyInfoMenuView optionMenu = ViewBindings.findChildViewById(root, 2131231353);
      if (optionMenu == null) {
        break missingId;
      }

      id = 2131231428;
      CompanyInfoNormalView extraInfoField = ViewBindings.findChildViewById(root, 2131231428);
      if (extraInfoField == null) {
        break missingId;
      }

      id = 2131231429;
      CompanyInfoNormalView introField = ViewBindings.findChildViewById(root, 2131231429);
      if (introField == null) {
        break missingId;
      }

      id = 2131231430;
      CompanyInfoMenuView statutoryMenu = ViewBindings.findChildViewById(root, 2131231430);
      if (statutoryMenu == null) {
        break missingId;
      }

      id = 2131231437;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(root, 2131231437);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231438;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(root, 2131231438);
      if (loadingShimmer == null) {
        break missingId;
      }

      // Another id outside the ascending run. Only the position of this block in the sequence
      // affects which failure is reported.
      id = 2131231354;
      TextView reminderText = ViewBindings.findChildViewById(root, 2131231354);
      if (reminderText == null) {
        break missingId;
      }

      id = 2131231448;
      LinearLayout formContainer = ViewBindings.findChildViewById(root, 2131231448);
      if (formContainer == null) {
        break missingId;
      }

      id = 2131231449;
      ImageView imageClose = ViewBindings.findChildViewById(root, 2131231449);
      if (imageClose == null) {
        break missingId;
      }

      id = 2131231450;
      TextView actionText = ViewBindings.findChildViewById(root, 2131231450);
      if (actionText == null) {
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
      LinearLayout footerLayout = ViewBindings.findChildViewById(root, 2131232177);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131232915;
      TextView viewExchange = ViewBindings.findChildViewById(root, 2131232915);
      if (viewExchange == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so the constructor never gets null.
      // The root cast repeats the assumption made for viewAnchor.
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
    // Reached only through a break, so id holds the first missing view. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = root.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance. For
    // example, a missing title view yields a message ending with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
