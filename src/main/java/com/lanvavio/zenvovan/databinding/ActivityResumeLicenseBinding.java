/*
 * Inflates the resume license layout and binds fifteen of its views and one nested header binding
 * into final fields for the screen's code to use. inflate looks up sixteen ids in a fixed order.
 * Any absent one stops the process with a NullPointerException naming it. On success, the private
 * constructor maps each found view to a field whose name does not follow the id, so the field
 * comments record which id each one holds. getRoot returns the inflated root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityResumeLicenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final IncludeCardViewHeaderBinding headerBinding;

  /**
   * This is the root ConstraintLayout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText editText;

  /**
   * Holds the view with id tv_resume.
   */
  @NonNull
  public final LinearLayoutCompat firstLinearLayout;

  /**
   * Holds the view with id tv_resume_type.
   */
  @NonNull
  public final LinearLayoutCompat secondLinearLayout;

  /**
   * Holds rv_license. The next four fields hold rv_language, rv_drive, rv_personality and
   * rv_special_strength, in that order.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final RecyclerView fifthRecyclerView;

  /**
   * Holds tv_name. subtitleView below holds tv_create.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Parameters arrive in lookup order and are assigned by position, not by id. Reordering the
   * lookups in inflate without also changing the call would move views into the wrong fields.
   */
  private ActivityResumeLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull Button button2,
      @NonNull IncludeCardViewHeaderBinding includeCv,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText et,
      @NonNull LinearLayoutCompat licenseLl, @NonNull LinearLayoutCompat tvResume,
      @NonNull LinearLayoutCompat tvResumeType, @NonNull RecyclerView rvLicense,
      @NonNull RecyclerView rvLanguage, @NonNull RecyclerView rvDrive, @NonNull RecyclerView rvPersonality,
      @NonNull RecyclerView rvSpecialStrength, @NonNull TextView tvName, @NonNull TextView tvCreate,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.primaryButton = button;
    this.secondaryButton = button2;
    this.headerBinding = includeCv;
    this.contentLayout = constraintLayout;
    this.editText = et;
    this.firstLinearLayout = tvResume;
    this.secondLinearLayout = tvResumeType;
    this.firstRecyclerView = rvLicense;
    this.secondRecyclerView = rvLanguage;
    this.thirdRecyclerView = rvDrive;
    this.fourthRecyclerView = rvPersonality;
    this.fifthRecyclerView = rvSpecialStrength;
    this.titleView = tvName;
    this.subtitleView = tvCreate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, with no parent and no attachment.
    View rootView = inflater.inflate(R.layout.activity_resume_license, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks here, and id then names the first view the layout lacks.
    missingId: {
      id = R.id.bt1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.include_cv;
      View includeCv = ViewBindings.findChildViewById(rootView, id);
      if (includeCv == null) {
        break missingId;
      }
      // The include_cv view is wrapped in its own binding, and the header's inner views are
      // reached through that binding.
      IncludeCardViewHeaderBinding binding_includeCv = IncludeCardViewHeaderBinding.bind(includeCv);

      // This cast runs only after three lookups succeed, so a missing bt1, bt2 or include_cv is
      // reported before the root's type is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.license_ll;
      // Each lookup's declared type is checked by an unchecked cast at assignment, so a view of
      // another type under this id throws ClassCastException.
      LinearLayoutCompat licenseLl = ViewBindings.findChildViewById(rootView, id);
      if (licenseLl == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      LinearLayoutCompat tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_resume_type;
      LinearLayoutCompat tvResumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeType == null) {
        break missingId;
      }

      id = R.id.rv_license;
      RecyclerView rvLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvLicense == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.rv_drive;
      RecyclerView rvDrive = ViewBindings.findChildViewById(rootView, id);
      if (rvDrive == null) {
        break missingId;
      }

      id = R.id.rv_personality;
      RecyclerView rvPersonality = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonality == null) {
        break missingId;
      }

      id = R.id.rv_special_strength;
      RecyclerView rvSpecialStrength = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialStrength == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // view_line1 is looked up as a plain View, so any view type under this id passes the type
      // check.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as the contentLayout argument, which is why both
      // fields refer to the same object.
      return new ActivityResumeLicenseBinding(constraintLayout, bt1, bt2,
          binding_includeCv, constraintLayout, et, licenseLl, tvResume, tvResumeType, rvLicense,
          rvLanguage, rvDrive, rvPersonality, rvSpecialStrength, tvName, tvCreate, viewLine1);
    }
    // The message names the first absent id, for example ending in ":id/rv_drive" when rv_drive
    // alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
