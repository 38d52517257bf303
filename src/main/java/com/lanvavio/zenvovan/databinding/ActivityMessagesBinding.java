/*
 * Inflates the activity_messages layout and resolves its child views by id into one object, so
 * callers reach each view through a public final field instead of repeated lookups. The
 * constructor is private, so instances come only from inflate. inflate inflates without a parent
 * and looks up each id in a fixed order inside a labeled block. On the first null it breaks out
 * and throws an exception that names that id, and only after every lookup succeeds does it call
 * the constructor, so every field filled from a lookup is non-null. The layout root is cast rather
 * than looked up, and it serves both as getRoot() and as messageConsMain.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Holds references only and keeps no state of its own; each inflate call inflates a fresh tree, so
 * two bindings do not share views.
 */
public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to CoordinatorLayout; it is the same object as messageConsMain.
   */
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with id panel_layout, not from an id matching the field name; a rename on
   * either side must keep the lookup in inflate in step.
   */
  public final ConstraintLayout clFollow;

  public final ConstraintLayout clFollowFolder;

  public final ConstraintLayout clInputArea;

  public final ConstraintLayout clMessageBottom;

  /**
   * Filled from id body_layout_229.
   */
  public final ConstraintLayout clMessageHeader;

  /**
   * Filled from id back_button.
   */
  public final ImageView ivBack;

  /**
   * Filled from id header_icon_image.
   */
  public final ImageView ivInviteResume;

  public final ImageView ivMore;

  public final ImageView ivTopActionEnd;

  public final ImageView ivZalmeLin;

  public final LinearLayoutCompat llQuickMessageToggle;

  /**
   * Not found by id: it is the cast layout root, identical to rootView.
   */
  public final CoordinatorLayout messageConsMain;

  public final TextView countText;

  public final ImageView menuIcon;

  public final ImageView filterIcon;

  /**
   * Filled from id toolbar_layout, while ivZalmeLin and tvZalmeLin come from their own ids.
   */
  public final ConstraintLayout clZalmeLin;

  public final TextView badgeText;

  public final TextView dateText;

  public final ConstraintLayout sectionLayout;

  public final RecyclerView rvMessages;

  public final ConstraintLayout messagesListLayout;

  public final RecyclerView rvQuickMessages;

  public final ConstraintLayout messageLayout;

  public final ConstraintLayout inputLayout;

  public final EditText etMessage;

  public final TextView actionText;

  public final TextView unreadCountText;

  /**
   * Filled from id time_text.
   */
  public final TextView tvFollow;

  public final ConstraintLayout headerLayout;

  public final TextView tvInputDisabled;

  /**
   * Filled from id status_text.
   */
  public final TextView tvMessageInviteResumeText;

  public final TextView tvResumeTitle;

  public final TextView tvSend;

  public final TextView tvTipMessageAction;

  public final TextView tvZalmeLin;

  /**
   * Declared as plain View, so any view class under view_input_mask satisfies it.
   */
  public final View viewInputMask;

  public final ConstraintLayout clInviteResume;

  public final ConstraintLayout clResumeInfo;

  /**
   * Filled from id unread_layout.
   */
  public final ConstraintLayout clShowOptions;

  /**
   * Filled from id filter_layout.
   */
  public final ConstraintLayout clTipMessage;

  public final ImageView ivFollow;

  public final ImageView ivTopActionStart;

  /**
   * Filled from id price_text_87f.
   */
  public final TextView tvResumeSubTitle;

  public final TextView tvTipMessage;

  public final TextView tvTopAction;

  /**
   * Takes every looked-up view in layout order, but only the views stored in fields stay
   * reachable. The others are found only so a missing one fails inflation. rootView and messageConsMain
   * receive the same object.
   */
  private ActivityMessagesBinding(CoordinatorLayout rootView,
      ConstraintLayout clFollow, ConstraintLayout clFollowFolder,
      ConstraintLayout clInputArea, ConstraintLayout clInviteResume,
      ConstraintLayout clMessageBottom, ConstraintLayout clMessageHeader, ConstraintLayout clResumeInfo,
      ConstraintLayout clShowOptions, Guideline guide100, Guideline guide0, Guideline guide50,
      ImageView ivBack, ImageView ivFollow, ImageView ivInviteResume, ImageView ivMore,
      ImageView ivTopActionEnd, ImageView ivTopActionStart, ImageView ivZalmeLin, LinearLayoutCompat llQuickMessageToggle,
      CoordinatorLayout messageConsMain, TextView countText, ConstraintLayout clTipMessage,
      ImageView menuIcon, ImageView filterIcon, ConstraintLayout clZalmeLin,
      TextView badgeText, TextView dateText, ConstraintLayout sectionLayout,
      RecyclerView rvMessages, ConstraintLayout messagesListLayout,
      RecyclerView rvQuickMessages, ConstraintLayout messageLayout, ConstraintLayout inputLayout,
      EditText etMessage, TextView actionText, TextView unreadCountText, TextView tvFollow,
      ConstraintLayout headerLayout, ImageView avatarIcon, TextView tvInputDisabled,
      TextView tvMessageInviteResumeText, TextView tvResumeSubTitle, TextView tvResumeTitle, TextView tvSend,
      TextView tvTipMessage, TextView tvTipMessageAction, TextView tvTopAction, TextView tvZalmeLin,
      View viewInputMask) {
    this.rootView = rootView;
    this.clFollow = clFollow;
    this.clFollowFolder = clFollowFolder;
    this.clInputArea = clInputArea;
    this.clMessageBottom = clMessageBottom;
    this.clMessageHeader = clMessageHeader;
    this.ivBack = ivBack;
    this.ivInviteResume = ivInviteResume;
    this.ivMore = ivMore;
    this.ivTopActionEnd = ivTopActionEnd;
    this.ivZalmeLin = ivZalmeLin;
    this.llQuickMessageToggle = llQuickMessageToggle;
    this.messageConsMain = messageConsMain;
    this.countText = countText;
    this.menuIcon = menuIcon;
    this.filterIcon = filterIcon;
    this.clZalmeLin = clZalmeLin;
    this.badgeText = badgeText;
    this.dateText = dateText;
    this.sectionLayout = sectionLayout;
    this.rvMessages = rvMessages;
    this.messagesListLayout = messagesListLayout;
    this.rvQuickMessages = rvQuickMessages;
    this.messageLayout = messageLayout;
    this.inputLayout = inputLayout;
    this.etMessage = etMessage;
    this.actionText = actionText;
    this.unreadCountText = unreadCountText;
    this.tvFollow = tvFollow;
    this.headerLayout = headerLayout;
    this.tvInputDisabled = tvInputDisabled;
    this.tvMessageInviteResumeText = tvMessageInviteResumeText;
    this.tvResumeTitle = tvResumeTitle;
    this.tvSend = tvSend;
    this.tvTipMessageAction = tvTipMessageAction;
    this.tvZalmeLin = tvZalmeLin;
    this.viewInputMask = viewInputMask;
    this.clInviteResume = clInviteResume;
    this.clResumeInfo = clResumeInfo;
    this.clShowOptions = clShowOptions;
    this.clTipMessage = clTipMessage;
    this.ivFollow = ivFollow;
    this.ivTopActionStart = ivTopActionStart;
    this.tvResumeSubTitle = tvResumeSubTitle;
    this.tvTipMessage = tvTipMessage;
    this.tvTopAction = tvTopAction;
  }

  /**
   * Returns the view created by inflate, which is also messageConsMain, so either reference
   * reaches the same tree.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned tree is detached and the caller
   * decides where it goes. Lookups run in the order written and stop at the first missing id: with
   * both back_button and iv_more absent, the exception names only back_button, because it is
   * looked up earlier.
   */
  public static ActivityMessagesBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_messages, null, false);
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any break skips the constructor call and falls through to the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.panel_layout;
      // findChildViewById returns its result as the declared variable type, so a view of another
      // class under this id fails here with ClassCastException rather than with the missing-view
      // exception.
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_follow_folder;
      ConstraintLayout clFollowFolder = ViewBindings.findChildViewById(rootView, id);
      if (clFollowFolder == null) {
        break missingId;
      }

      id = R.id.cl_input_area;
      ConstraintLayout clInputArea = ViewBindings.findChildViewById(rootView, id);
      if (clInputArea == null) {
        break missingId;
      }

      id = R.id.cl_invite_resume;
      ConstraintLayout clInviteResume = ViewBindings.findChildViewById(rootView, id);
      if (clInviteResume == null) {
        break missingId;
      }

      id = R.id.cl_message_bottom;
      ConstraintLayout clMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (clMessageBottom == null) {
        break missingId;
      }

      id = R.id.body_layout_229;
      ConstraintLayout clMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMessageHeader == null) {
        break missingId;
      }

      id = R.id.cl_resume_info;
      ConstraintLayout clResumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clResumeInfo == null) {
        break missingId;
      }

      id = R.id.unread_layout;
      ConstraintLayout clShowOptions = ViewBindings.findChildViewById(rootView, id);
      if (clShowOptions == null) {
        break missingId;
      }

      // The three guidelines are checked for presence but not stored; guide50 is read from
      // vertical_guideline.
      id = R.id.guide100;
      Guideline guide100 = ViewBindings.findChildViewById(rootView, id);
      if (guide100 == null) {
        break missingId;
      }

      id = R.id.guide0;
      Guideline guide0 = ViewBindings.findChildViewById(rootView, id);
      if (guide0 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.header_icon_image;
      ImageView ivInviteResume = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteResume == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top_action_end;
      ImageView ivTopActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopActionEnd == null) {
        break missingId;
      }

      id = R.id.iv_top_action_start;
      ImageView ivTopActionStart = ViewBindings.findChildViewById(rootView, id);
      if (ivTopActionStart == null) {
        break missingId;
      }

      id = R.id.iv_zalme_lin;
      ImageView ivZalmeLin = ViewBindings.findChildViewById(rootView, id);
      if (ivZalmeLin == null) {
        break missingId;
      }

      id = R.id.ll_quick_message_toggle;
      LinearLayoutCompat llQuickMessageToggle = ViewBindings.findChildViewById(rootView, id);
      if (llQuickMessageToggle == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException, but only
      // after every lookup above has succeeded; a missing earlier view is reported first.
      CoordinatorLayout messageConsMain = (CoordinatorLayout) rootView;

      id = R.id.count_text_60e;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout clTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (clTipMessage == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout clZalmeLin = ViewBindings.findChildViewById(rootView, id);
      if (clZalmeLin == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.date_text_632;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.section_layout_650;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.messages_list_layout;
      ConstraintLayout messagesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesListLayout == null) {
        break missingId;
      }

      id = R.id.rv_quick_messages;
      RecyclerView rvQuickMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessages == null) {
        break missingId;
      }

      id = R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.unread_count_text;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The field named tvFollow takes the view with id time_text.
      id = R.id.time_text;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.header_layout_65d;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // avatarIcon is only checked and then dropped by the constructor, yet removing avatar_icon
      // from the layout still makes inflation fail.
      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.tv_input_disabled;
      TextView tvInputDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvInputDisabled == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView tvMessageInviteResumeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInviteResumeText == null) {
        break missingId;
      }

      id = R.id.price_text_87f;
      TextView tvResumeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_title;
      TextView tvResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_action;
      TextView tvTipMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_top_action;
      TextView tvTopAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAction == null) {
        break missingId;
      }

      id = R.id.tv_zalme_lin;
      TextView tvZalmeLin = ViewBindings.findChildViewById(rootView, id);
      if (tvZalmeLin == null) {
        break missingId;
      }

      // Typed as View, so this lookup checks only that the id exists.
      id = R.id.view_input_mask;
      View viewInputMask = ViewBindings.findChildViewById(rootView, id);
      if (viewInputMask == null) {
        break missingId;
      }

      // messageConsMain is passed twice, once as the root and once as the main layout, so getRoot() and
      // the messageConsMain field are the same view.
      return new ActivityMessagesBinding(messageConsMain, clFollow, clFollowFolder,
          clInputArea, clInviteResume, clMessageBottom, clMessageHeader, clResumeInfo,
          clShowOptions, guide100, guide0, guide50, ivBack, ivFollow, ivInviteResume, ivMore,
          ivTopActionEnd, ivTopActionStart, ivZalmeLin, llQuickMessageToggle, messageConsMain, countText, clTipMessage,
          menuIcon, filterIcon, clZalmeLin, badgeText, dateText, sectionLayout,
          rvMessages, messagesListLayout, rvQuickMessages, messageLayout, inputLayout,
          etMessage, actionText, unreadCountText, tvFollow, headerLayout, avatarIcon,
          tvInputDisabled, tvMessageInviteResumeText, tvResumeSubTitle, tvResumeTitle, tvSend, tvTipMessage, tvTipMessageAction,
          tvTopAction, tvZalmeLin, viewInputMask);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and before any binding is built, so no partially filled
    // binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
