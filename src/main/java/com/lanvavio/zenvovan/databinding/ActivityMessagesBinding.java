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

/**
 * Binding for the messages screen layout. Every view it looks up is required, so inflate either
 * returns a complete binding or throws; no field is ever null.
 */
public final class ActivityMessagesBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout composerLayout;

  public final ConstraintLayout conversationList;

  public final ConstraintLayout searchLayout;

  public final ConstraintLayout emptyLayout;

  public final ImageView backButton;

  public final ImageView clearIcon;

  public final ImageView closeIcon;

  public final ImageView sendIcon;

  public final ImageView searchIcon;

  public final LinearLayoutCompat tabBar;

  public final CoordinatorLayout mainLayout;

  public final TextView countText;

  public final ImageView menuIcon;

  public final ImageView filterIcon;

  public final ConstraintLayout toolbarLayout;

  public final TextView badgeText;

  public final TextView dateText;

  public final ConstraintLayout sectionLayout;

  public final RecyclerView conversationListView;

  public final ConstraintLayout messagesListLayout;

  public final RecyclerView messageList;

  public final ConstraintLayout messageLayout;

  public final ConstraintLayout inputLayout;

  public final EditText inputField;

  public final TextView actionText;

  public final TextView unreadCountText;

  public final TextView timeText;

  public final ConstraintLayout headerLayout;

  public final TextView timeLabel;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView nameText;

  public final TextView messageText;

  public final TextView recordText;

  public final View divider;

  /**
   * Takes every looked-up view in layout order, but only the views stored in fields stay
   * reachable. The others are found only so a missing one fails inflation. rootView and mainLayout
   * receive the same object.
   */
  private ActivityMessagesBinding(CoordinatorLayout rootView,
      ConstraintLayout bottomLayout, ConstraintLayout composerLayout,
      ConstraintLayout conversationList, ConstraintLayout emptyStateLayout,
      ConstraintLayout searchLayout, ConstraintLayout emptyLayout, ConstraintLayout listLayout,
      ConstraintLayout unreadLayout, Guideline guide100, Guideline guide0, Guideline guide50,
      ImageView backButton, ImageView moreIcon, ImageView clearIcon, ImageView closeIcon,
      ImageView sendIcon, ImageView attachIcon, ImageView searchIcon, LinearLayoutCompat tabBar,
      CoordinatorLayout mainLayout, TextView countText, ConstraintLayout filterLayout,
      ImageView menuIcon, ImageView filterIcon, ConstraintLayout toolbarLayout,
      TextView badgeText, TextView dateText, ConstraintLayout sectionLayout,
      RecyclerView conversationListView, ConstraintLayout messagesListLayout,
      RecyclerView messageList, ConstraintLayout messageLayout, ConstraintLayout inputLayout,
      EditText inputField, TextView actionText, TextView unreadCountText, TextView timeText,
      ConstraintLayout headerLayout, ImageView avatarIcon, TextView timeLabel,
      TextView statusText, TextView priceText, TextView subtitleText, TextView nameText,
      TextView unreadText, TextView messageText, TextView titleText, TextView recordText,
      View divider) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.composerLayout = composerLayout;
    this.conversationList = conversationList;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.sendIcon = sendIcon;
    this.searchIcon = searchIcon;
    this.tabBar = tabBar;
    this.mainLayout = mainLayout;
    this.countText = countText;
    this.menuIcon = menuIcon;
    this.filterIcon = filterIcon;
    this.toolbarLayout = toolbarLayout;
    this.badgeText = badgeText;
    this.dateText = dateText;
    this.sectionLayout = sectionLayout;
    this.conversationListView = conversationListView;
    this.messagesListLayout = messagesListLayout;
    this.messageList = messageList;
    this.messageLayout = messageLayout;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.actionText = actionText;
    this.unreadCountText = unreadCountText;
    this.timeText = timeText;
    this.headerLayout = headerLayout;
    this.timeLabel = timeLabel;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.messageText = messageText;
    this.recordText = recordText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * or set it as content view. Lookups run in a fixed order and the first missing view ends the
   * search. Nothing is cached, so each call builds a new view tree.
   */
  public static ActivityMessagesBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131427391, null, false);
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path below. The block is left
    // normally only by the return, so reaching the end of the block always means a view was
    // missing.
    missingId: {
      id = 2131231170;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131231235;
      ConstraintLayout composerLayout = ViewBindings.findChildViewById(rootView, id);
      if (composerLayout == null) {
        break missingId;
      }

      id = 2131231236;
      ConstraintLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = 2131231243;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = 2131231271;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131231273;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131231305;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131231518;
      ConstraintLayout unreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadLayout == null) {
        break missingId;
      }

      // Guidelines are looked up and checked like any other view, so taking one out of the layout
      // makes inflation throw even though no field keeps it.
      id = 2131231728;
      Guideline guide100 = ViewBindings.findChildViewById(rootView, id);
      if (guide100 == null) {
        break missingId;
      }

      id = 2131231729;
      Guideline guide0 = ViewBindings.findChildViewById(rootView, id);
      if (guide0 == null) {
        break missingId;
      }

      id = 2131231730;
      Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = 2131231970;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131232004;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = 2131232040;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131232045;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131232048;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = 2131232050;
      ImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachIcon == null) {
        break missingId;
      }

      id = 2131232068;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131232183;
      LinearLayoutCompat tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The root itself is the main layout, so no lookup is done. The cast throws
      // ClassCastException if the layout's root element is ever changed to a type other than
      // CoordinatorLayout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = 2131232270;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131232301;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = 2131232302;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = 2131232303;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = 2131232304;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131232305;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131232306;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131232336;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = 2131232337;
      RecyclerView conversationListView = ViewBindings.findChildViewById(rootView, id);
      if (conversationListView == null) {
        break missingId;
      }

      id = 2131232338;
      ConstraintLayout messagesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesListLayout == null) {
        break missingId;
      }

      id = 2131232339;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = 2131232340;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = 2131232341;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131232342;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131232343;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131232344;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      id = 2131232345;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131232349;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131232350;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = 2131232351;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = 2131232352;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131232895;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131233157;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131233159;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131233183;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = 2131233248;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131233249;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131233250;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = 2131233495;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // mainLayout is passed twice, once as the root and once as the main layout, so getRoot() and
      // the mainLayout field are the same view.
      return new ActivityMessagesBinding(mainLayout, bottomLayout, composerLayout,
          conversationList, emptyStateLayout, searchLayout, emptyLayout, listLayout,
          unreadLayout, guide100, guide0, guide50, backButton, moreIcon, clearIcon, closeIcon,
          sendIcon, attachIcon, searchIcon, tabBar, mainLayout, countText, filterLayout,
          menuIcon, filterIcon, toolbarLayout, badgeText, dateText, sectionLayout,
          conversationListView, messagesListLayout, messageList, messageLayout, inputLayout,
          inputField, actionText, unreadCountText, timeText, headerLayout, avatarIcon,
          timeLabel, statusText, priceText, subtitleText, nameText, unreadText, messageText,
          titleText, recordText, divider);
    }
    // Resolves the failing id to its resource name so the message names the view and not just a
    // number. If the id is not in the resources, getResourceName throws NotFoundException instead
    // of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the null lookup result. Callers
    // that catch a particular exception type need to catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
