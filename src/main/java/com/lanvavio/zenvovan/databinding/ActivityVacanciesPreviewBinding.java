/*
 * Inflates the activity_vacancies_preview layout with no parent and looks up 49 child ids below
 * its root in a fixed order. If one is missing, it throws a NullPointerException naming the first
 * id it cannot find. Only when every lookup succeeds does it build the binding, whose 32 public
 * final view fields plus rootView are all the caller gets. Views such as the card, toolbar, scroll
 * view and guideline must exist but are not kept. lyAbout is not looked up at all, because it is
 * the root itself, and the instance holds no other state once built.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.widget.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityVacanciesPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout checkJobHeadLayoutTopRoot;

  @NonNull
  public final ConstraintLayout clParameter;

  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FlexboxLayout flVacanciesLabelsLayout;

  @NonNull
  public final TextView jobInfoHeaderTitleText;

  @NonNull
  public final LinearLayout llPreview;

  /**
   * Holds the same ConstraintLayout object as rootView, since inflate assigns the cast root to it
   * instead of searching by id. Padding, visibility or listeners set through either field act on
   * the same view.
   */
  @NonNull
  public final ConstraintLayout lyAbout;

  /**
   * inflate sets no adapter on this list, so any items it shows come from code outside this
   * binding after inflate returns.
   */
  @NonNull
  public final RecyclerView rvApplicantsList;

  @NonNull
  public final ImageButton toolbarCancel;

  @NonNull
  public final TextView tvCompensationContent;

  @NonNull
  public final TextView tvJobLocation;

  /**
   * Typed as ExpandableTextView, so the lookup result is cast on assignment. A layout that puts a
   * plain TextView under the tvJobRequirements id fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ExpandableTextView tvJobRequirements;

  @NonNull
  public final TextView tvMainPost;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvV6;

  @NonNull
  public final TextView tvV7;

  @NonNull
  public final TextView tvVacancyCount;

  @NonNull
  public final TextView tvVacancyType;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView vacanciesStatusIcon;

  @NonNull
  public final TextView vacanciesStatusText;

  @NonNull
  public final View viewMainDivision2;

  @NonNull
  public final View dividerView;

  /**
   * Keeps 32 of its 50 view arguments. The card, base and content layouts, coordinator, scroll
   * view, toolbar, guideline and several text, image and divider views arrive here but are held
   * only by the view tree.
   */
  private ActivityVacanciesPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull CardView cardView,
      @NonNull ConstraintLayout checkJobHeadLayoutTopRoot, @NonNull ConstraintLayout clParameter,
      @NonNull ConstraintLayout clRootview, @NonNull TextView commonToolbarTitle,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayoutBase,
      @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView cztvDetailOtfContractContentTitle,
      @NonNull TextView cztvDetailOtfProjectName, @NonNull FlexboxLayout flVacanciesLabelsLayout,
      @NonNull Guideline guideTop, @NonNull ImageView ivArrow, @NonNull ImageView ivDeleteA,
      @NonNull ImageView ivDeleteC, @NonNull TextView jobInfoHeaderTitleText,
      @NonNull LinearLayout llOtfPop, @NonNull LinearLayout llPreview, @NonNull ConstraintLayout lyAbout,
      @NonNull RecyclerView rvApplicantsList, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarCancel,
      @NonNull TextView tvCompensationContent, @NonNull TextView tvJobLocation,
      @NonNull ExpandableTextView tvJobRequirements, @NonNull TextView tvMainJob,
      @NonNull TextView tvMainPost, @NonNull TextView tvP, @NonNull TextView tvS2,
      @NonNull TextView tvS3, @NonNull TextView tvS4, @NonNull TextView tvT3, @NonNull TextView tvT4,
      @NonNull TextView tvT5, @NonNull TextView tvV5, @NonNull TextView tvV6, @NonNull TextView tvV7,
      @NonNull TextView tvVacancyCount, @NonNull TextView tvVacancyCount2,
      @NonNull TextView tvVacancyType, @NonNull TextView detailText,
      @NonNull ImageView vacanciesStatusIcon,
      @NonNull TextView vacanciesStatusText, @NonNull View viewMainDivision,
      @NonNull View viewMainDivision2, @NonNull View dividerView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkJobHeadLayoutTopRoot = checkJobHeadLayoutTopRoot;
    this.clParameter = clParameter;
    this.clRootview = clRootview;
    this.commonToolbarTitle = commonToolbarTitle;
    this.constraintLayout4 = constraintLayout4;
    this.flVacanciesLabelsLayout = flVacanciesLabelsLayout;
    this.jobInfoHeaderTitleText = jobInfoHeaderTitleText;
    this.llPreview = llPreview;
    this.lyAbout = lyAbout;
    this.rvApplicantsList = rvApplicantsList;
    this.toolbarCancel = toolbarCancel;
    this.tvCompensationContent = tvCompensationContent;
    this.tvJobLocation = tvJobLocation;
    this.tvJobRequirements = tvJobRequirements;
    this.tvMainPost = tvMainPost;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvVacancyCount = tvVacancyCount;
    this.tvVacancyType = tvVacancyType;
    this.detailText = detailText;
    this.vacanciesStatusIcon = vacanciesStatusIcon;
    this.vacanciesStatusText = vacanciesStatusText;
    this.viewMainDivision2 = viewMainDivision2;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The returned view is the same object held in lyAbout.
    return rootView;
  }

  @NonNull
  public static ActivityVacanciesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false returns the layout's own root, attached
    // nowhere, with its layout_ attributes not applied. The caller attaches getRoot(), for
    // instance with setContentView.
    View rootView = inflater.inflate(R.layout.activity_vacancies_preview, null, false);
    // Each missing view breaks out with its id for the error below.
    int id;
    // Every lookup assigns id before calling findChildViewById, so a break leaves id set to the
    // view that failed. Each result is also cast to its declared type, so a view with the right id
    // but another class throws ClassCastException instead.
    missingId: {
      // Lookups run in this order. If btn_left and tv_p were both absent, the message names
      // btn_left, and tv_p would surface only on a later inflate once btn_left exists.
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed only on the root element is reported missing. If two children contain the
      // same id, the first child in order wins.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkJob_head_layout_top_root;
      ConstraintLayout checkJobHeadLayoutTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkJobHeadLayoutTopRoot == null) {
        break missingId;
      }

      id = R.id.cl_parameter;
      ConstraintLayout clParameter = ViewBindings.findChildViewById(rootView, id);
      if (clParameter == null) {
        break missingId;
      }

      id = R.id.cl_rootview;
      ConstraintLayout clRootview = ViewBindings.findChildViewById(rootView, id);
      if (clRootview == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_base;
      ConstraintLayout constraintLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBase == null) {
        break missingId;
      }

      // The variable and its id differ in name. The binding depends only on a view with id
      // content_layout_322 being present below the root.
      id = R.id.content_layout_322;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cztv_detail_otf_contract_content_title;
      TextView cztvDetailOtfContractContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cztvDetailOtfContractContentTitle == null) {
        break missingId;
      }

      id = R.id.cztv_detail_otf_project_name;
      TextView cztvDetailOtfProjectName = ViewBindings.findChildViewById(rootView, id);
      if (cztvDetailOtfProjectName == null) {
        break missingId;
      }

      id = R.id.fl_vacancies_labels_layout;
      FlexboxLayout flVacanciesLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVacanciesLabelsLayout == null) {
        break missingId;
      }

      // The guideline is required even though it is not kept.
      id = R.id.horizontal_guideline;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete_a;
      ImageView ivDeleteA = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteA == null) {
        break missingId;
      }

      id = R.id.iv_delete_c;
      ImageView ivDeleteC = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteC == null) {
        break missingId;
      }

      id = R.id.job_info_header_title_text;
      TextView jobInfoHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.ll_otf_pop;
      LinearLayout llOtfPop = ViewBindings.findChildViewById(rootView, id);
      if (llOtfPop == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      // The root serves as lyAbout, so this step does no lookup, cannot break and leaves id
      // unchanged. If the root is not a ConstraintLayout, the cast throws ClassCastException
      // before any of the remaining lookups run.
      ConstraintLayout lyAbout = (ConstraintLayout) rootView;

      id = R.id.rv_applicants_list;
      RecyclerView rvApplicantsList = ViewBindings.findChildViewById(rootView, id);
      if (rvApplicantsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      ImageButton toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.tv_compensation_content;
      TextView tvCompensationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensationContent == null) {
        break missingId;
      }

      id = R.id.tv_job_location;
      TextView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tvJobRequirements;
      ExpandableTextView tvJobRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRequirements == null) {
        break missingId;
      }

      id = R.id.tv_main_job;
      TextView tvMainJob = ViewBindings.findChildViewById(rootView, id);
      if (tvMainJob == null) {
        break missingId;
      }

      id = R.id.tv_main_post;
      TextView tvMainPost = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPost == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_s2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_s3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tv_s4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tv_t4;
      TextView tvT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvT4 == null) {
        break missingId;
      }

      id = R.id.tv_t5;
      TextView tvT5 = ViewBindings.findChildViewById(rootView, id);
      if (tvT5 == null) {
        break missingId;
      }

      id = R.id.tv_v5;
      TextView tvV5 = ViewBindings.findChildViewById(rootView, id);
      if (tvV5 == null) {
        break missingId;
      }

      id = R.id.tv_v6;
      TextView tvV6 = ViewBindings.findChildViewById(rootView, id);
      if (tvV6 == null) {
        break missingId;
      }

      id = R.id.tv_v7;
      TextView tvV7 = ViewBindings.findChildViewById(rootView, id);
      if (tvV7 == null) {
        break missingId;
      }

      id = R.id.tv_vacancy_count;
      TextView tvVacancyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVacancyCount == null) {
        break missingId;
      }

      // tv_vacancy_count2 must exist as well, though only tv_vacancy_count above becomes a field.
      id = R.id.tv_vacancy_count2;
      TextView tvVacancyCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVacancyCount2 == null) {
        break missingId;
      }

      id = R.id.tv_vacancy_type;
      TextView tvVacancyType = ViewBindings.findChildViewById(rootView, id);
      if (tvVacancyType == null) {
        break missingId;
      }

      // The view found under detail_text_a6d is the one exposed as detailText.
      id = R.id.detail_text_a6d;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.vacancies_status_icon;
      ImageView vacanciesStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesStatusIcon == null) {
        break missingId;
      }

      id = R.id.vacancies_status_text;
      TextView vacanciesStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesStatusText == null) {
        break missingId;
      }

      id = R.id.view_main_division;
      View viewMainDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewMainDivision == null) {
        break missingId;
      }

      id = R.id.view_main_division2;
      View viewMainDivision2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMainDivision2 == null) {
        break missingId;
      }

      // dividerView and viewMainDivision2 are kept, but viewMainDivision is not.
      id = R.id.divider_view_adc;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so swapping two of them still
      // compiles but binds the wrong fields. The order must match the constructor's parameter list
      // exactly, and rootView and lyAbout both receive the root.
      return new ActivityVacanciesPreviewBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          cardView, checkJobHeadLayoutTopRoot, clParameter, clRootview, commonToolbarTitle,
          constraintLayout4, constraintLayoutBase, contentLayout, coordinatorLayout,
          cztvDetailOtfContractContentTitle, cztvDetailOtfProjectName, flVacanciesLabelsLayout,
          guideTop, ivArrow, ivDeleteA, ivDeleteC, jobInfoHeaderTitleText, llOtfPop, llPreview,
          lyAbout, rvApplicantsList, scrollView, toolbar, toolbarCancel, tvCompensationContent,
          tvJobLocation, tvJobRequirements, tvMainJob, tvMainPost, tvP, tvS2, tvS3, tvS4, tvT3,
          tvT4, tvT5, tvV5, tvV6, tvV7, tvVacancyCount, tvVacancyCount2, tvVacancyType,
          detailText, vacanciesStatusIcon, vacanciesStatusText, viewMainDivision,
          viewMainDivision2, dividerView);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_s3 gives a message
    // ending in :id/tv_s3. The exception leaves inflate itself, so no binding is returned on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
