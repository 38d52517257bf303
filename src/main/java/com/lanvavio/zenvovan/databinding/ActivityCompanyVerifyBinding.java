/*
 * Gives the activity_company_verify screen typed access to its views. The static inflate inflates
 * the layout with no parent and looks up each required child by id in a set order. It binds three
 * included layouts through their own binding classes and throws on the first id it cannot find.
 * The private constructor stores the found views, builds info from the header binding's root and
 * five of its text views, and looks up backButton and emptyView itself. getRoot returns the
 * ConstraintLayout root for the caller to attach.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.SearchBarBinding;
import com.lanvavio.zenvovan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate, since the constructor is private; the fields are final and set
 * once, so each binding belongs to exactly one inflation.
 */
public final class ActivityCompanyVerifyBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; inflate casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Backed by id button_first; field names here do not always match layout ids, so inflate shows
   * which id fills which field.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Backed by id button_second.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Backed by id content_layout_19b.
   */
  @NonNull
  public final ConstraintLayout companyVerifyButtonLayout;

  /**
   * Backed by id company_verify_copy_layout.
   */
  @NonNull
  public final ConstraintLayout companyVerifyCopyLayout;

  /**
   * Backed by id company_verify_mail_layout.
   */
  @NonNull
  public final ConstraintLayout companyVerifyMailLayout;

  /**
   * Backed by id company_verify_content_layout.
   */
  @NonNull
  public final ConstraintLayout companyVerifyContentLayout;

  /**
   * Binding built from the view with id include_empty_page, not that view itself.
   */
  @NonNull
  public final ViewEmptyPagePublicBinding emptyPage;

  /**
   * Binding built from the view with id include_hint_header_layout; the constructor also reads its
   * root and text views to build info.
   */
  @NonNull
  public final LayoutCompanyVerifyHintBinding includeHintHeaderLayout;

  /**
   * Backed by id imageview_mail.
   */
  @NonNull
  public final ImageView imageviewMail;

  /**
   * Backed by id imageview_mail_check.
   */
  @NonNull
  public final ImageView imageviewMailCheck;

  /**
   * Backed by id imageview_submit_check.
   */
  @NonNull
  public final ImageView imageviewSubmitCheck;

  /**
   * Backed by id imageview_status.
   */
  @NonNull
  public final ImageView imageviewStatus;

  /**
   * Backed by id linear_layout_confirm_hint.
   */
  @NonNull
  public final LinearLayout linearLayoutConfirmHint;

  /**
   * Backed by id linear_layout_content.
   */
  @NonNull
  public final LinearLayout linearLayoutContent;

  /**
   * Backed by id scroll_view.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Backed by id recycler_view_company_verify_docs; inflate only checks that it exists and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView photoList;

  /**
   * Backed by id text_view_button_hint.
   */
  @NonNull
  public final TextView textViewButtonHint;

  /**
   * Backed by id tag_text_885.
   */
  @NonNull
  public final TextView textViewClipboard;

  /**
   * Backed by id text_view_company_verify_docs.
   */
  @NonNull
  public final TextView textViewCompanyVerifyDocs;

  /**
   * Backed by id text_view_company_verify_title.
   */
  @NonNull
  public final TextView textViewCompanyVerifyTitle;

  /**
   * Backed by id text_view_mail.
   */
  @NonNull
  public final TextView textViewMail;

  /**
   * Backed by id text_view_mail_hint.
   */
  @NonNull
  public final TextView textViewMailHint;

  /** The notes header (the hint include's five texts) under the names the screen reads. */
  @NonNull
  public final SearchBarBinding info;

  /**
   * Not checked by inflate; the constructor fills it with findViewById, so it holds null when the
   * layout has no back_button view.
   */
  @NonNull
  public final ImageView backButton;

  /** The entry that adds a file. */
  @NonNull
  public final ImageView emptyView;

  /**
   * Arguments are matched by position, and many share a type: seven ConstraintLayout and twelve
   * TextView parameters follow rootView. A swap still compiles but binds the wrong view, so change
   * this list and the call at the end of inflate together.
   */
  private ActivityCompanyVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull Button cancelButton, @NonNull ConstraintLayout companyVerifyButtonLayout,
      @NonNull ConstraintLayout companyVerifyConfirmLayout,
      @NonNull ConstraintLayout companyVerifyCopyLayout,
      @NonNull ConstraintLayout companyVerifyMailLayout,
      @NonNull ConstraintLayout companyVerifySubmitLayout,
      @NonNull ConstraintLayout companyVerifyContentLayout,
      @NonNull ConstraintLayout companyVerifyHeaderLayout,
      @NonNull ViewEmptyPagePublicBinding emptyPage,
      @NonNull LayoutCompanyVerifyUploadHintBinding companyVerifyUploadHint,
      @NonNull LayoutCompanyVerifyHintBinding includeHintHeaderLayout,
      @NonNull ImageView imageviewMail, @NonNull ImageView imageviewMailCheck,
      @NonNull ImageView imageviewSubmit, @NonNull ImageView imageviewSubmitCheck,
      @NonNull ImageView imageviewStatus,
      @NonNull LinearLayout linearLayoutConfirmHint,
      @NonNull LinearLayout linearLayoutVerifyComponent,
      @NonNull LinearLayout linearLayoutContent,
      @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView photoList, @NonNull TextView textViewButtonHint,
      @NonNull TextView textViewClipboard, @NonNull TextView textViewCompanyVerifyConfirm,
      @NonNull TextView textViewCompanyVerifyDocs, @NonNull TextView textViewCompanyVerifyTitle,
      @NonNull TextView textViewMail, @NonNull TextView textViewMailHint,
      @NonNull TextView textViewMailHintTitle, @NonNull TextView textViewMailTitle,
      @NonNull TextView textViewSubmit, @NonNull TextView textViewSubmitHint,
      @NonNull TextView textViewSubmitTitle,
      @NonNull View viewGradient) {
    this.rootLayout = rootView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.companyVerifyButtonLayout = companyVerifyButtonLayout;
    this.companyVerifyCopyLayout = companyVerifyCopyLayout;
    this.companyVerifyMailLayout = companyVerifyMailLayout;
    this.companyVerifyContentLayout = companyVerifyContentLayout;
    this.emptyPage = emptyPage;
    this.includeHintHeaderLayout = includeHintHeaderLayout;
    this.imageviewMail = imageviewMail;
    this.imageviewMailCheck = imageviewMailCheck;
    this.imageviewSubmitCheck = imageviewSubmitCheck;
    this.imageviewStatus = imageviewStatus;
    this.linearLayoutConfirmHint = linearLayoutConfirmHint;
    this.linearLayoutContent = linearLayoutContent;
    this.nestedScrollview = nestedScrollview;
    this.photoList = photoList;
    this.textViewButtonHint = textViewButtonHint;
    this.textViewClipboard = textViewClipboard;
    this.textViewCompanyVerifyDocs = textViewCompanyVerifyDocs;
    this.textViewCompanyVerifyTitle = textViewCompanyVerifyTitle;
    this.textViewMail = textViewMail;
    this.textViewMailHint = textViewMailHint;
    // Built only after includeHintHeaderLayout is assigned; the header's root and five text views
    // are passed by position, so their order here decides which SearchBarBinding slot each fills.
    this.info = new SearchBarBinding(includeHintHeaderLayout.rootView,
        includeHintHeaderLayout.companyVerifyHintSubtitle1, includeHintHeaderLayout.companyVerifyHintTip,
        includeHintHeaderLayout.textView253, includeHintHeaderLayout.textView255,
        includeHintHeaderLayout.textView256);
    // View.findViewById checks rootView itself as well as its descendants and returns null when no
    // view has the id. Inflate checks neither back_button nor empty_view, so both fields can hold
    // null.
    this.backButton = rootView.findViewById(R.id.back_button);
    this.emptyView = rootView.findViewById(R.id.empty_view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root stored by the constructor; since inflate passes no parent, it stays
    // detached until the caller attaches it.
    return rootLayout;
  }

  @NonNull
  public static ActivityCompanyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, with no layout params made
    // from its layout_ attributes until it is attached.
    View root = inflater.inflate(R.layout.activity_company_verify, null, false);
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    // The first required view that is missing leaves this block with its id set.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when none has the id; this order decides which id is reported when several are absent.
      id = R.id.button_first;
      Button submitButton = ViewBindings.findChildViewById(root, R.id.button_first);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.button_second;
      Button cancelButton = ViewBindings.findChildViewById(root, R.id.button_second);
      if (cancelButton == null) {
        break missingId;
      }

      // The id does not follow the field name: content_layout_19b fills companyVerifyButtonLayout,
      // and content_layout_1c7 further down fills companyVerifyHeaderLayout.
      id = R.id.content_layout_19b;
      ConstraintLayout companyVerifyButtonLayout = ViewBindings.findChildViewById(root, R.id.content_layout_19b);
      if (companyVerifyButtonLayout == null) {
        break missingId;
      }

      id = R.id.company_verify_confirm_layout;
      ConstraintLayout companyVerifyConfirmLayout = ViewBindings.findChildViewById(root, R.id.company_verify_confirm_layout);
      if (companyVerifyConfirmLayout == null) {
        break missingId;
      }

      id = R.id.company_verify_copy_layout;
      ConstraintLayout companyVerifyCopyLayout = ViewBindings.findChildViewById(root, R.id.company_verify_copy_layout);
      if (companyVerifyCopyLayout == null) {
        break missingId;
      }

      id = R.id.company_verify_mail_layout;
      ConstraintLayout companyVerifyMailLayout = ViewBindings.findChildViewById(root, R.id.company_verify_mail_layout);
      if (companyVerifyMailLayout == null) {
        break missingId;
      }

      id = R.id.company_verify_submit_layout;
      ConstraintLayout companyVerifySubmitLayout = ViewBindings.findChildViewById(root, R.id.company_verify_submit_layout);
      if (companyVerifySubmitLayout == null) {
        break missingId;
      }

      id = R.id.company_verify_content_layout;
      ConstraintLayout companyVerifyContentLayout = ViewBindings.findChildViewById(root, R.id.company_verify_content_layout);
      if (companyVerifyContentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_1c7;
      ConstraintLayout companyVerifyHeaderLayout = ViewBindings.findChildViewById(root, R.id.content_layout_1c7);
      if (companyVerifyHeaderLayout == null) {
        break missingId;
      }

      // An included layout is found as a plain View, and its binding class is called only once
      // that view is known to exist.
      id = R.id.include_empty_page;
      View emptyPage = ViewBindings.findChildViewById(root, R.id.include_empty_page);
      if (emptyPage == null) {
        break missingId;
      }
      ViewEmptyPagePublicBinding binding_emptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);

      id = R.id.company_verify_upload_hint;
      View companyVerifyUploadHint = ViewBindings.findChildViewById(root, R.id.company_verify_upload_hint);
      if (companyVerifyUploadHint == null) {
        break missingId;
      }
      LayoutCompanyVerifyUploadHintBinding binding_companyVerifyUploadHint = LayoutCompanyVerifyUploadHintBinding.bind(companyVerifyUploadHint);

      // This header binding is used twice: stored as includeHintHeaderLayout and, inside the
      // constructor, as the source of the views that make up info.
      id = R.id.include_hint_header_layout;
      View includeHintHeaderLayout = ViewBindings.findChildViewById(root, R.id.include_hint_header_layout);
      if (includeHintHeaderLayout == null) {
        break missingId;
      }
      LayoutCompanyVerifyHintBinding binding_includeHintHeaderLayout = LayoutCompanyVerifyHintBinding.bind(includeHintHeaderLayout);

      id = R.id.imageview_mail;
      ImageView imageviewMail = ViewBindings.findChildViewById(root, R.id.imageview_mail);
      if (imageviewMail == null) {
        break missingId;
      }

      id = R.id.imageview_mail_check;
      ImageView imageviewMailCheck = ViewBindings.findChildViewById(root, R.id.imageview_mail_check);
      if (imageviewMailCheck == null) {
        break missingId;
      }

      id = R.id.imageview_submit;
      ImageView imageviewSubmit = ViewBindings.findChildViewById(root, R.id.imageview_submit);
      if (imageviewSubmit == null) {
        break missingId;
      }

      id = R.id.imageview_submit_check;
      ImageView imageviewSubmitCheck = ViewBindings.findChildViewById(root, R.id.imageview_submit_check);
      if (imageviewSubmitCheck == null) {
        break missingId;
      }

      id = R.id.imageview_status;
      ImageView imageviewStatus = ViewBindings.findChildViewById(root, R.id.imageview_status);
      if (imageviewStatus == null) {
        break missingId;
      }

      id = R.id.linear_layout_confirm_hint;
      LinearLayout linearLayoutConfirmHint = ViewBindings.findChildViewById(root, R.id.linear_layout_confirm_hint);
      if (linearLayoutConfirmHint == null) {
        break missingId;
      }

      id = R.id.linear_layout_verify_component;
      LinearLayout linearLayoutVerifyComponent = ViewBindings.findChildViewById(root, R.id.linear_layout_verify_component);
      if (linearLayoutVerifyComponent == null) {
        break missingId;
      }

      id = R.id.linear_layout_content;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(root, R.id.linear_layout_content);
      if (linearLayoutContent == null) {
        break missingId;
      }

      // The field is named nestedScrollview, but the id is scroll_view.
      id = R.id.scroll_view;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(root, R.id.scroll_view);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view_company_verify_docs;
      RecyclerView photoList = ViewBindings.findChildViewById(root, R.id.recycler_view_company_verify_docs);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.text_view_button_hint;
      TextView textViewButtonHint = ViewBindings.findChildViewById(root, R.id.text_view_button_hint);
      if (textViewButtonHint == null) {
        break missingId;
      }

      // tag_text_885 fills textViewClipboard.
      id = R.id.tag_text_885;
      TextView textViewClipboard = ViewBindings.findChildViewById(root, R.id.tag_text_885);
      if (textViewClipboard == null) {
        break missingId;
      }

      id = R.id.text_view_company_verify_confirm;
      TextView textViewCompanyVerifyConfirm = ViewBindings.findChildViewById(root, R.id.text_view_company_verify_confirm);
      if (textViewCompanyVerifyConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_company_verify_docs;
      TextView textViewCompanyVerifyDocs = ViewBindings.findChildViewById(root, R.id.text_view_company_verify_docs);
      if (textViewCompanyVerifyDocs == null) {
        break missingId;
      }

      id = R.id.text_view_company_verify_title;
      TextView textViewCompanyVerifyTitle = ViewBindings.findChildViewById(root, R.id.text_view_company_verify_title);
      if (textViewCompanyVerifyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_mail;
      TextView textViewMail = ViewBindings.findChildViewById(root, R.id.text_view_mail);
      if (textViewMail == null) {
        break missingId;
      }

      id = R.id.text_view_mail_hint;
      TextView textViewMailHint = ViewBindings.findChildViewById(root, R.id.text_view_mail_hint);
      if (textViewMailHint == null) {
        break missingId;
      }

      id = R.id.text_view_mail_hint_title;
      TextView textViewMailHintTitle = ViewBindings.findChildViewById(root, R.id.text_view_mail_hint_title);
      if (textViewMailHintTitle == null) {
        break missingId;
      }

      id = R.id.text_view_mail_title;
      TextView textViewMailTitle = ViewBindings.findChildViewById(root, R.id.text_view_mail_title);
      if (textViewMailTitle == null) {
        break missingId;
      }

      id = R.id.text_view_submit;
      TextView textViewSubmit = ViewBindings.findChildViewById(root, R.id.text_view_submit);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.text_view_submit_hint;
      TextView textViewSubmitHint = ViewBindings.findChildViewById(root, R.id.text_view_submit_hint);
      if (textViewSubmitHint == null) {
        break missingId;
      }

      id = R.id.text_view_submit_title;
      TextView textViewSubmitTitle = ViewBindings.findChildViewById(root, R.id.text_view_submit_title);
      if (textViewSubmitTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so no particular view type is required here, only that the view
      // exists.
      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(root, R.id.view_gradient);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout without a
      // check, so another root type throws ClassCastException here.
      return new ActivityCompanyVerifyBinding((ConstraintLayout) root, submitButton, cancelButton,
          companyVerifyButtonLayout, companyVerifyConfirmLayout, companyVerifyCopyLayout,
          companyVerifyMailLayout, companyVerifySubmitLayout, companyVerifyContentLayout,
          companyVerifyHeaderLayout, binding_emptyPage, binding_companyVerifyUploadHint,
          binding_includeHintHeaderLayout, imageviewMail, imageviewMailCheck, imageviewSubmit,
          imageviewSubmitCheck, imageviewStatus, linearLayoutConfirmHint,
          linearLayoutVerifyComponent, linearLayoutContent, nestedScrollview,
          photoList, textViewButtonHint, textViewClipboard,
          textViewCompanyVerifyConfirm, textViewCompanyVerifyDocs, textViewCompanyVerifyTitle,
          textViewMail, textViewMailHint, textViewMailHintTitle, textViewMailTitle, textViewSubmit,
          textViewSubmitHint, textViewSubmitTitle, viewGradient);
    }
    // getResourceName gives the full package:type/entry name; for example, without a scroll_view
    // child, id equals R.id.scroll_view and the name ends in id/scroll_view.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a half-filled binding; only the
    // first absent view in check order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
