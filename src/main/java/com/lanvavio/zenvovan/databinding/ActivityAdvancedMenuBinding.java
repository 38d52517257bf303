/*
 * Gives an activity typed, non-null handles to every view in the advanced menu layout. inflate
 * builds the view tree, and the private constructor looks up each id through find, which throws on
 * the first id absent from the tree, so a built binding never holds a null field. The two nested
 * classes group related views and resolve them from the same outer root during construction, after
 * the top-level fields. getRoot returns the scroll view at the top of the tree.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customView.CustomSelection;

/**
 * Typed view references for the advanced menu layout (activity_advanced_menu), built only through
 * inflate. A missing view fails at once with its resource name.
 */
public final class ActivityAdvancedMenuBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final TextView sectionOne;

  @NonNull
  public final TextView sectionTwo;

  @NonNull
  public final TextView sectionTwoTitle;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView advancedFilterMenuComputerLicenseViewTxtvText;

  @NonNull
  public final TextView advancedFilterMenuLanguageViewTxtvText;

  @NonNull
  public final TextView advancedFilterMenuLiveAreaViewTxtvText;

  @NonNull
  public final CustomSelection selectionOne;

  @NonNull
  public final CustomSelection selectionTwo;

  @NonNull
  public final CustomSelection selectionThree;

  @NonNull
  public final CustomSelection selectionFour;

  @NonNull
  public final CustomSelection selectionFive;

  @NonNull
  public final CustomSelection selectionSix;

  @NonNull
  public final CustomSelection selectionSeven;

  @NonNull
  public final CustomSelection selectionEight;

  @NonNull
  public final CustomSelection selectionNine;

  @NonNull
  public final CustomSelection selectionTen;

  @NonNull
  public final CustomSelection selectionEleven;

  /** The age row: its title, divider, the two bounds and the unit and helper texts. */
  @NonNull
  public final IncludedHeader includedHeader;

  /** The clear (content) and confirm (secondButton) pair. */
  @NonNull
  public final HeaderRow headerRow;

  /**
   * Lookups run in declaration order and stop at the first failure, so the exception names only
   * the earliest missing id; e.g. with both status_text and avatar absent, the message reports
   * status_text. A view found under the right id but of another class fails its cast with
   * ClassCastException instead.
   */
  private ActivityAdvancedMenuBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.nameField = (EditText) find(rootView, R.id.name_field);
    this.emailField = (EditText) find(rootView, R.id.email_field);
    this.header = (LinearLayout) find(rootView, R.id.header);
    this.footer = (LinearLayout) find(rootView, R.id.footer);
    this.statusText = (TextView) find(rootView, R.id.status_text);
    this.notifySwitch = (SwitchCompat) find(rootView, R.id.notify_switch);
    this.autoSwitch = (SwitchCompat) find(rootView, R.id.auto_switch);
    this.contentRow = (LinearLayout) find(rootView, R.id.content_row);
    this.sectionOne = (TextView) find(rootView, R.id.section_one);
    this.sectionTwo = (TextView) find(rootView, R.id.section_two);
    this.sectionTwoTitle = (TextView) find(rootView, R.id.section_two_title);
    this.optionText = (TextView) find(rootView, R.id.option_text);
    this.titleText = (TextView) find(rootView, R.id.title_text);
    this.avatar = (ImageView) find(rootView, R.id.avatar);
    this.footerText = (TextView) find(rootView, R.id.footer_text);
    this.advancedFilterMenuComputerLicenseViewTxtvText = (TextView) find(rootView, R.id.advanced_filter_menu_computer_license_view_txtv_text);
    this.advancedFilterMenuLanguageViewTxtvText = (TextView) find(rootView, R.id.advanced_filter_menu_language_view_txtv_text);
    this.advancedFilterMenuLiveAreaViewTxtvText = (TextView) find(rootView, R.id.advanced_filter_menu_live_area_view_txtv_text);
    this.selectionOne = (CustomSelection) find(rootView, R.id.selection_one);
    this.selectionTwo = (CustomSelection) find(rootView, R.id.selection_two);
    this.selectionThree = (CustomSelection) find(rootView, R.id.selection_three);
    this.selectionFour = (CustomSelection) find(rootView, R.id.selection_four);
    this.selectionFive = (CustomSelection) find(rootView, R.id.selection_five);
    this.selectionSix = (CustomSelection) find(rootView, R.id.selection_six);
    this.selectionSeven = (CustomSelection) find(rootView, R.id.selection_seven);
    this.selectionEight = (CustomSelection) find(rootView, R.id.selection_eight);
    this.selectionNine = (CustomSelection) find(rootView, R.id.selection_nine);
    this.selectionTen = (CustomSelection) find(rootView, R.id.selection_ten);
    this.selectionEleven = (CustomSelection) find(rootView, R.id.selection_eleven);
    // The nested groups are built last, so their ids are checked only after every top-level view
    // has been found.
    this.includedHeader = new IncludedHeader(rootView);
    this.headerRow = new HeaderRow(rootView);
  }

  /**
   * Shared by the constructor and both nested classes. findViewById searches the whole subtree,
   * root included, and returns the first match, so each id looked up here must be unique within
   * the layout.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the int id into its package:type/entry form, e.g.
      // com.lanvavio.zenvovan:id/avatar, which is easier to trace than the raw number.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /**
   * Every lookup starts from the outer root passed in, not from this group's own LinearLayout, so
   * each of these ids must be unique across the whole layout, not just within included_header.
   */
  public static final class IncludedHeader {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView title;
    @NonNull public final View divider;
    @NonNull public final EditText minAgeText;
    @NonNull public final EditText maxAgeText;
    @NonNull public final TextView unitText;
    @NonNull public final TextView helperText;

    IncludedHeader(View rootView) {
      root = (LinearLayout) find(rootView, R.id.included_header);
      title = (TextView) find(rootView, R.id.age_title);
      // Kept as a plain View, so no cast is applied and any view class is accepted under
      // age_divider.
      divider = find(rootView, R.id.age_divider);
      minAgeText = (EditText) find(rootView, R.id.min_age_text);
      maxAgeText = (EditText) find(rootView, R.id.max_age_text);
      unitText = (TextView) find(rootView, R.id.age_unit_text);
      helperText = (TextView) find(rootView, R.id.age_helper_text);
    }
  }

  /**
   * Same lookup rule as IncludedHeader: both button ids are resolved from the outer root, so they
   * must be unique across the whole layout.
   */
  public static final class HeaderRow {
    @NonNull public final LinearLayout root;
    @NonNull public final Button content;
    @NonNull public final Button secondButton;

    HeaderRow(View rootView) {
      root = (LinearLayout) find(rootView, R.id.header_row);
      content = (Button) find(rootView, R.id.header_row_content);
      secondButton = (Button) find(rootView, R.id.header_row_second_button);
    }
  }

  /**
   * Returns the same scroll view that inflate produced; attaching it, e.g. through setContentView,
   * is left to the caller.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached and its
   * root's layout_* attributes are not resolved against any parent. The cast requires the layout's
   * top element to be a NestedScrollView.
   */
  @NonNull
  public static ActivityAdvancedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityAdvancedMenuBinding((NestedScrollView) inflater.inflate(R.layout.activity_advanced_menu, null, false));
  }
}
