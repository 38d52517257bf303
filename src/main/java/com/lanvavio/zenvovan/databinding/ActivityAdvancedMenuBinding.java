package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.utils.customView.CustomSelection;

/**
 * Typed view references for the advanced menu layout, built only through inflate. Every field is
 * non-null because inflate throws before construction if any required view is missing.
 */
public final class ActivityAdvancedMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView tvConText1;

  @NonNull
  public final TextView tvConText2;

  @NonNull
  public final TextView tvConText3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final TextView tvConText4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final TextView tvConText5;

  @NonNull
  public final TextView tvConText6;

  @NonNull
  public final SwitchCompat switchCon7;

  @NonNull
  public final TextView tvConText7;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Binding of an included layout, not a plain view, so its own children are reached through this
   * object.
   */
  @NonNull
  public final ClMenuBottomButtonViewBinding bottomViews;

  @NonNull
  public final ConstraintLayout conMenuBottomContent;

  @NonNull
  public final CustomSelection selectAddress;

  @NonNull
  public final CustomSelection selectCategory;

  @NonNull
  public final CustomSelection selectDegree;

  @NonNull
  public final CustomSelection selectEmploymentType;

  @NonNull
  public final CustomSelection selectExperience;

  @NonNull
  public final CustomSelection selectIndustry;

  @NonNull
  public final CustomSelection selectLanguage;

  @NonNull
  public final CustomSelection selectLocation;

  @NonNull
  public final CustomSelection selectOfficeHours;

  @NonNull
  public final CustomSelection selectSalary;

  @NonNull
  public final CustomSelection selectWorkingtime;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final EditText edNote;

  /**
   * Binding of an included layout; its child views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final ItemJobSelectGroupBinding group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchCompat switchEnableNotification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every required view, but keeps only the ones exposed as fields. The rest are only
   * checked for presence, so a layout without them still fails in inflate even though nothing here
   * reads them.
   */
  private ActivityAdvancedMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout con1,
      @NonNull TextView tvConTitle1, @NonNull TextView tvConText1, @NonNull TextView tvConHint1,
      @NonNull ConstraintLayout con2, @NonNull ImageView ivCon2, @NonNull TextView tvConText2,
      @NonNull ConstraintLayout con3, @NonNull TextView tvConTitle3, @NonNull TextView tvConText3,
      @NonNull TextView tvConHint3, @NonNull ConstraintLayout con4, @NonNull ImageView ivCon4,
      @NonNull TextView tvConText4, @NonNull ConstraintLayout con5,
      @NonNull TextView tvConTitle5, @NonNull TextView tvConText5, @NonNull TextView tvConHint5,
      @NonNull ConstraintLayout con6, @NonNull ImageView ivCon6, @NonNull TextView tvConText6,
      @NonNull ConstraintLayout con7, @NonNull SwitchCompat switchCon7,
      @NonNull TextView tvConText7, @NonNull TextView tvConHint7, @NonNull LinearLayout llCon,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ClMenuBottomButtonViewBinding bottomViews,
      @NonNull ConstraintLayout conMenuBottomContent, @NonNull ConstraintLayout conMenuContent,
      @NonNull CustomSelection selectAddress, @NonNull CustomSelection selectCategory,
      @NonNull CustomSelection selectDegree, @NonNull CustomSelection selectEmploymentType,
      @NonNull CustomSelection selectExperience, @NonNull CustomSelection selectIndustry,
      @NonNull CustomSelection selectLanguage, @NonNull CustomSelection selectLocation,
      @NonNull CustomSelection selectOfficeHours, @NonNull CustomSelection selectSalary,
      @NonNull CustomSelection selectWorkingtime, @NonNull EditText edCompanyName,
      @NonNull EditText edNote, @NonNull ItemJobSelectGroupBinding group,
      @NonNull ImageView leadingImage, @NonNull ImageView imageView,
      @NonNull ImageView trailingImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwitchCompat switchEnableNotification, @NonNull TextView tvHint,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4) {
    // rootView and mainLayout are the same object (see inflate), so rootLayout is the inflated
    // root itself.
    this.rootLayout = rootView;
    this.con1 = con1;
    this.tvConText1 = tvConText1;
    this.tvConText2 = tvConText2;
    this.tvConText3 = tvConText3;
    this.con4 = con4;
    this.tvConText4 = tvConText4;
    this.con5 = con5;
    this.tvConText5 = tvConText5;
    this.tvConText6 = tvConText6;
    this.switchCon7 = switchCon7;
    this.tvConText7 = tvConText7;
    this.bottomLayout = bottomLayout;
    this.bottomViews = bottomViews;
    this.conMenuBottomContent = conMenuBottomContent;
    this.selectAddress = selectAddress;
    this.selectCategory = selectCategory;
    this.selectDegree = selectDegree;
    this.selectEmploymentType = selectEmploymentType;
    this.selectExperience = selectExperience;
    this.selectIndustry = selectIndustry;
    this.selectLanguage = selectLanguage;
    this.selectLocation = selectLocation;
    this.selectOfficeHours = selectOfficeHours;
    this.selectSalary = selectSalary;
    this.selectWorkingtime = selectWorkingtime;
    this.edCompanyName = edCompanyName;
    this.edNote = edNote;
    this.group = group;
    this.imageView = imageView;
    this.switchEnableNotification = switchEnableNotification;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout and looks up each required view, throwing if any is absent.
   */
  @NonNull
  public static ActivityAdvancedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and any layout
    // params declared on it are not applied. The caller must attach it, for example through
    // setContentView(getRoot()).
    View rootView = inflater.inflate(2131427365, null, false);
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Only a run where
    // every view was found reaches the return. The first missing view in lookup order is the one
    // reported, even if later ones are also missing.
    missingId: {
      id = 2131230753;
      // findChildViewById searches the descendants of rootView by id. It returns null when nothing
      // has that id, and the check below turns that into a break.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131230874;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = 2131230875;
      TextView tvConTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConTitle1 == null) {
        break missingId;
      }

      id = 2131230876;
      TextView tvConText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText1 == null) {
        break missingId;
      }

      id = 2131230877;
      TextView tvConHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConHint1 == null) {
        break missingId;
      }

      id = 2131230878;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = 2131230879;
      ImageView ivCon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon2 == null) {
        break missingId;
      }

      id = 2131230880;
      TextView tvConText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText2 == null) {
        break missingId;
      }

      id = 2131230881;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = 2131230882;
      TextView tvConTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConTitle3 == null) {
        break missingId;
      }

      id = 2131230883;
      TextView tvConText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText3 == null) {
        break missingId;
      }

      id = 2131230884;
      TextView tvConHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConHint3 == null) {
        break missingId;
      }

      id = 2131230885;
      ConstraintLayout con4 = ViewBindings.findChildViewById(rootView, id);
      if (con4 == null) {
        break missingId;
      }

      id = 2131230886;
      ImageView ivCon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon4 == null) {
        break missingId;
      }

      id = 2131230887;
      TextView tvConText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText4 == null) {
        break missingId;
      }

      id = 2131230888;
      ConstraintLayout con5 = ViewBindings.findChildViewById(rootView, id);
      if (con5 == null) {
        break missingId;
      }

      id = 2131230889;
      TextView tvConTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConTitle5 == null) {
        break missingId;
      }

      id = 2131230890;
      TextView tvConText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText5 == null) {
        break missingId;
      }

      id = 2131230891;
      TextView tvConHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConHint5 == null) {
        break missingId;
      }

      id = 2131230892;
      ConstraintLayout con6 = ViewBindings.findChildViewById(rootView, id);
      if (con6 == null) {
        break missingId;
      }

      id = 2131230893;
      ImageView ivCon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon6 == null) {
        break missingId;
      }

      id = 2131230894;
      TextView tvConText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText6 == null) {
        break missingId;
      }

      id = 2131230895;
      ConstraintLayout con7 = ViewBindings.findChildViewById(rootView, id);
      if (con7 == null) {
        break missingId;
      }

      id = 2131230896;
      SwitchCompat switchCon7 = ViewBindings.findChildViewById(rootView, id);
      if (switchCon7 == null) {
        break missingId;
      }

      id = 2131230897;
      TextView tvConText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvConText7 == null) {
        break missingId;
      }

      id = 2131230898;
      TextView tvConHint7 = ViewBindings.findChildViewById(rootView, id);
      if (tvConHint7 == null) {
        break missingId;
      }

      id = 2131230900;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = 2131231126;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231178;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131231224;
      // Looked up as a plain View because it is an included layout. bind then resolves its
      // children and can throw on its own for views missing inside it.
      View bottomViews = ViewBindings.findChildViewById(rootView, id);
      if (bottomViews == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so a failure inside the included layout is reported
      // before any later lookup in this method.
      ClMenuBottomButtonViewBinding binding_bottomViews = ClMenuBottomButtonViewBinding.bind(bottomViews);

      id = 2131231317;
      ConstraintLayout conMenuBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (conMenuBottomContent == null) {
        break missingId;
      }

      id = 2131231318;
      ConstraintLayout conMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (conMenuContent == null) {
        break missingId;
      }

      id = 2131231556;
      CustomSelection selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = 2131231557;
      CustomSelection selectCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      id = 2131231558;
      CustomSelection selectDegree = ViewBindings.findChildViewById(rootView, id);
      if (selectDegree == null) {
        break missingId;
      }

      id = 2131231559;
      CustomSelection selectEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (selectEmploymentType == null) {
        break missingId;
      }

      id = 2131231560;
      CustomSelection selectExperience = ViewBindings.findChildViewById(rootView, id);
      if (selectExperience == null) {
        break missingId;
      }

      id = 2131231561;
      CustomSelection selectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (selectIndustry == null) {
        break missingId;
      }

      id = 2131231562;
      CustomSelection selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = 2131231563;
      CustomSelection selectLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = 2131231564;
      CustomSelection selectOfficeHours = ViewBindings.findChildViewById(rootView, id);
      if (selectOfficeHours == null) {
        break missingId;
      }

      id = 2131231565;
      CustomSelection selectSalary = ViewBindings.findChildViewById(rootView, id);
      if (selectSalary == null) {
        break missingId;
      }

      id = 2131231566;
      CustomSelection selectWorkingtime = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkingtime == null) {
        break missingId;
      }

      id = 2131231625;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = 2131231658;
      EditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = 2131231795;
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // Same pattern as bottomViews: a missing child inside the included group makes bind throw
      // from its own code, not through the missingId path.
      ItemJobSelectGroupBinding binding_group = ItemJobSelectGroupBinding.bind(group);

      id = 2131232049;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = 2131232080;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232092;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = 2131232419;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131232730;
      SwitchCompat switchEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableNotification == null) {
        break missingId;
      }

      id = 2131233021;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = 2131233344;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = 2131233392;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131233393;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = 2131233441;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131233442;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131233444;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131233499;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // mainLayout appears twice: once as the root passed to rootView and once as the mainLayout
      // argument.
      return new ActivityAdvancedMenuBinding(mainLayout, headerImage, con1, tvConTitle1,
          tvConText1, tvConHint1, con2, ivCon2, tvConText2, con3, tvConTitle3, tvConText3,
          tvConHint3, con4, ivCon4, tvConText4, con5, tvConTitle5, tvConText5, tvConHint5, con6,
          ivCon6, tvConText6, con7, switchCon7, tvConText7, tvConHint7, llCon, mainLayout,
          contentLayout, bottomLayout, binding_bottomViews, conMenuBottomContent, conMenuContent,
          selectAddress, selectCategory, selectDegree, selectEmploymentType, selectExperience,
          selectIndustry, selectLanguage, selectLocation, selectOfficeHours, selectSalary,
          selectWorkingtime, edCompanyName, edNote, binding_group, leadingImage, imageView,
          trailingImage, nestedScrollView, switchEnableNotification, tvHint, tvLabel, tvTitle,
          tvSubtitle, divider1, divider2, divider3, divider4);
    }
    // This local String shares its name with the block label. Labels and variables live in
    // separate namespaces, so this is legal. getResourceName throws Resources.NotFoundException if
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the first missing view, so the
    // failing id is readable in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The required ViewBinding accessor; it returns the same root instance every time.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
