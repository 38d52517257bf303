/*
 * Binds the apply record layout for an activity: inflate builds the tree, then checks each
 * required id one by one inside a labeled block, and calls the private constructor only when all
 * are present. Two of the ids hold included layouts, which are wrapped in their own binding
 * classes before construction. A missing id leaves the block with that id still in the local
 * variable, and the code after the block turns it into a NullPointerException carrying the
 * resource name. getRoot then returns the top ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for activity_apply_record; instances come only from inflate, so every field is
 * non-null once built.
 */
public final class ActivityApplyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included empty-page view rather than the view itself; its children are reached
   * through that binding.
   */
  @NonNull
  public final ViewEmptyPagePublicBinding applyEmpty;

  @NonNull
  public final TextView applyTxEmail;

  @NonNull
  public final TextView applyTxEmailValue;

  @NonNull
  public final TextView applyTxIndustry;

  @NonNull
  public final ImageView applyTxLogo;

  @NonNull
  public final TextView applyTxPhone;

  /**
   * Binding of the included loading view found under the extra id, used the same way as
   * applyEmpty.
   */
  @NonNull
  public final LoadingViewEmptyLayoutBinding extra;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final CircleImageView rec;

  @NonNull
  public final TextView recBonus;

  @NonNull
  public final TextView recDate;

  @NonNull
  public final TextView recJobTitle;

  @NonNull
  public final TextView recLocation;

  @NonNull
  public final TextView recRecommender;

  @NonNull
  public final TextView recStatus;

  @NonNull
  public final TextView recTitle;

  @NonNull
  public final TextView recNote;

  /**
   * Receives views that inflate has already checked, so it does no lookups and only assigns
   * fields. As called from inflate, rootView and mainLayout are the same object.
   */
  private ActivityApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewEmptyPagePublicBinding applyEmpty, @NonNull TextView applyTxEmail,
      @NonNull TextView applyTxEmailValue, @NonNull TextView applyTxIndustry,
      @NonNull ImageView applyTxLogo, @NonNull TextView applyTxPhone,
      @NonNull LoadingViewEmptyLayoutBinding extra, @NonNull LottieAnimationView lav,
      @NonNull NestedScrollView nsv, @NonNull CircleImageView rec, @NonNull TextView recBonus,
      @NonNull TextView recCompanyName, @NonNull TextView recDate, @NonNull TextView recJobTitle,
      @NonNull TextView recLocation, @NonNull TextView recRecommender,
      @NonNull TextView recStatus, @NonNull TextView recTitle, @NonNull TextView tvLabel,
      @NonNull TextView recNote, @NonNull ConstraintLayout recommendLayout) {
    this.rootLayout = rootView;
    this.applyEmpty = applyEmpty;
    this.applyTxEmail = applyTxEmail;
    this.applyTxEmailValue = applyTxEmailValue;
    this.applyTxIndustry = applyTxIndustry;
    this.applyTxLogo = applyTxLogo;
    this.applyTxPhone = applyTxPhone;
    this.extra = extra;
    this.lav = lav;
    this.rec = rec;
    this.recBonus = recBonus;
    this.recDate = recDate;
    this.recJobTitle = recJobTitle;
    this.recLocation = recLocation;
    this.recRecommender = recRecommender;
    this.recStatus = recStatus;
    this.recTitle = recTitle;
    this.recNote = recNote;
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, for the caller to attach.
    View rootView = inflater.inflate(R.layout.activity_apply_record, null, false);
    // The cast requires the layout's top element to be a ConstraintLayout; any other class throws
    // ClassCastException before a single id is checked.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still names
    // the view that was not found. The order is fixed: with both apply_tx_email and rec absent,
    // the failure reports apply_tx_email.
    missingId: {
      id = R.id.content_layout_196;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.apply_empty;
      View applyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (applyEmpty == null) {
        break missingId;
      }
      // bind is reached only after the null check above, so it always receives the found
      // apply_empty view.
      ViewEmptyPagePublicBinding binding_applyEmpty = ViewEmptyPagePublicBinding.bind(applyEmpty);

      id = R.id.apply_tx_email;
      TextView applyTxEmail = ViewBindings.findChildViewById(rootView, id);
      if (applyTxEmail == null) {
        break missingId;
      }

      id = R.id.apply_tx_email_value;
      TextView applyTxEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (applyTxEmailValue == null) {
        break missingId;
      }

      id = R.id.apply_tx_industry;
      TextView applyTxIndustry = ViewBindings.findChildViewById(rootView, id);
      if (applyTxIndustry == null) {
        break missingId;
      }

      id = R.id.apply_tx_logo;
      ImageView applyTxLogo = ViewBindings.findChildViewById(rootView, id);
      if (applyTxLogo == null) {
        break missingId;
      }

      id = R.id.apply_tx_phone;
      TextView applyTxPhone = ViewBindings.findChildViewById(rootView, id);
      if (applyTxPhone == null) {
        break missingId;
      }

      id = R.id.extra;
      View extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }
      // Like applyEmpty, the included view is wrapped only after it has been found.
      LoadingViewEmptyLayoutBinding binding_extra = LoadingViewEmptyLayoutBinding.bind(extra);

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rec;
      CircleImageView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rec_bonus;
      TextView recBonus = ViewBindings.findChildViewById(rootView, id);
      if (recBonus == null) {
        break missingId;
      }

      id = R.id.rec_company_name;
      TextView recCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (recCompanyName == null) {
        break missingId;
      }

      id = R.id.rec_date;
      TextView recDate = ViewBindings.findChildViewById(rootView, id);
      if (recDate == null) {
        break missingId;
      }

      id = R.id.rec_job_title;
      TextView recJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (recJobTitle == null) {
        break missingId;
      }

      id = R.id.rec_location;
      TextView recLocation = ViewBindings.findChildViewById(rootView, id);
      if (recLocation == null) {
        break missingId;
      }

      id = R.id.rec_recommender;
      TextView recRecommender = ViewBindings.findChildViewById(rootView, id);
      if (recRecommender == null) {
        break missingId;
      }

      id = R.id.rec_status;
      TextView recStatus = ViewBindings.findChildViewById(rootView, id);
      if (recStatus == null) {
        break missingId;
      }

      id = R.id.rec_title;
      TextView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.rec_note;
      TextView recNote = ViewBindings.findChildViewById(rootView, id);
      if (recNote == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      ConstraintLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; this return is the sole normal
      // exit from inflate.
      return new ActivityApplyRecordBinding(mainLayout, mainLayout, contentLayout,
          binding_applyEmpty, applyTxEmail, applyTxEmailValue, applyTxIndustry, applyTxLogo,
          applyTxPhone, binding_extra, lav, nsv, rec, recBonus, recCompanyName, recDate,
          recJobTitle, recLocation, recRecommender, recStatus, recTitle, tvLabel, recNote,
          recommendLayout);
    }
    // Runs only after a break. getResourceName yields the package:type/entry form, e.g.
    // com.lanvavio.zenvovan:id/rec_date, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the inflated root, the same ConstraintLayout the constructor received as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
