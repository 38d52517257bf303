/*
 * Inflates main_screen and binds its root plus seventeen children: six buttons, a divider, five
 * ConstraintLayout sections, an XRecyclerView, a LinearLayout list container and three texts.
 * inflate checks 34 child ids in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with that id's resource name. Ids that are looked up but not passed to the
 * constructor are still required. The result is never attached to the parent, so the caller must
 * add getRoot() itself or hand it on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanvavio.zenvovan.R;

/**
 * Every field is final and set once by the constructor, which stores the references it is given
 * without checking them.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryValueText;

  /**
   * All eighteen arguments are positional. toolbarDivider sits between thirdButton and
   * fourthButton, and the five section layouts come in header, panel, summary, detail, action
   * order, so a reordered call may compile and bind the wrong views.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull View toolbarDivider, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull Button sixthButton,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout panelLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout actionLayout, @NonNull XRecyclerView recyclerView,
      @NonNull LinearLayout listContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView summaryValueText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.toolbarDivider = toolbarDivider;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.headerLayout = headerLayout;
    this.panelLayout = panelLayout;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.actionLayout = actionLayout;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryValueText = summaryValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attach false the parent is used for layout params only; this overload has no flag to
    // add the root.
    View rootView = inflater.inflate(R.layout.main_screen, parent, false);
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Reaching the return at the end of this block means all 34 lookups returned a view; any break
    // skips it and lands on the error code.
    missingId: {
      // The buttons are fetched first, one to six, with toolbar_divider between the third and
      // fourth, which matches the constructor's parameter order.
      id = R.id.first_button_114;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // toolbar_divider is kept as a plain View, so any view class at that id in the layout
      // satisfies it.
      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button;
      Button sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      // content_layout_19b must exist for inflate to succeed, yet the constructor receives no
      // content layout; the five layouts that follow do reach it.
      id = R.id.content_layout_19b;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout_1be;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The three guidelines, including the one read from option5, are required, but none of them
      // is kept in a field.
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.option5;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.summary_value_guideline;
      Guideline summaryValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueGuideline == null) {
        break missingId;
      }

      // The five ImageViews from state through summary_icon_image are likewise required and not
      // stored, so a layout edit that drops one breaks inflation even though no field refers to
      // it.
      id = R.id.state;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.header_icon_image;
      ImageView headerIconImage = ViewBindings.findChildViewById(rootView, id);
      if (headerIconImage == null) {
        break missingId;
      }

      id = R.id.panel_icon_image;
      ImageView panelIconImage = ViewBindings.findChildViewById(rootView, id);
      if (panelIconImage == null) {
        break missingId;
      }

      id = R.id.summary_icon_image;
      ImageView summaryIconImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryIconImage == null) {
        break missingId;
      }

      id = R.id.summary_label_text;
      TextView summaryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabelText == null) {
        break missingId;
      }

      id = R.id.secondary_summary_text;
      TextView secondarySummaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondarySummaryText == null) {
        break missingId;
      }

      // Assigning the generic result to XRecyclerView inserts a cast. If the layout declares a
      // different view class at recycler_view_579, this line throws ClassCastException instead of
      // the missing-view error.
      id = R.id.recycler_view_579;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // Of the nine TextViews looked up from here on, only title_text_982, subtitle_text_983 and
      // summary_value_text become fields.
      id = R.id.title_text_982;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_983;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.first_label_text;
      TextView firstLabelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelText == null) {
        break missingId;
      }

      id = R.id.second_label_text;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.summary_value_text;
      TextView summaryValueText = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueText == null) {
        break missingId;
      }

      // title_aa5 and urgency fill the third and fifth places in the label lookups; a missing one
      // is reported under those ids, not under a label name.
      id = R.id.title_aa5;
      TextView thirdLabelText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelText == null) {
        break missingId;
      }

      id = R.id.fourth_label_text;
      TextView fourthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabelText == null) {
        break missingId;
      }

      id = R.id.urgency;
      TextView fifthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelText == null) {
        break missingId;
      }

      id = R.id.sixth_label_text;
      TextView sixthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelText == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is detected only
      // after every child lookup has succeeded.
      return new MainScreenBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, toolbarDivider, fourthButton, fifthButton, sixthButton, headerLayout,
          panelLayout, summaryLayout, detailLayout, actionLayout, recyclerView, listContainer,
          titleText, subtitleText, summaryValueText);
    }
    // For example, if every view up to panel_layout exists but summary_layout does not, id is
    // summary_layout, the exception names it, and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
