/*
 * Inflates the activity_my_account layout, checks twenty-one child views by id, and keeps eight of
 * them plus the root in public fields. Instances come only from inflate, which runs every lookup
 * in a fixed order inside a labeled block. It breaks out on the first null and throws an exception
 * naming that id, so each stored field is non-null. The root is cast to ConstraintLayout only in
 * the constructor call, after all lookups.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyAccountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final CircleImageView avatarImage;

  public final ImageView editIcon;

  public final TextView genderText;

  public final TextView birthdayText;

  public final TextView addressTextView;

  /**
   * Stores addressTextView but not addressText, and birthdayText but not birthdayTextView; inflate
   * still requires all four ids in the layout, and the guidelines, barrier, labels and layouts are
   * likewise checked only.
   */
  private ActivityMyAccountBinding(ConstraintLayout rootView, View addressGuideline,
      ConstraintLayout addressLayout, TextView addressText, TextView nameText,
      TextView emailText, TextView phoneText, CircleImageView avatarImage, ImageView editIcon,
      ConstraintLayout genderLayout, TextView genderLabel, TextView genderText,
      TextView birthdayLabel, TextView birthdayText, TextView identityText,
      ConstraintLayout identityLayout, Barrier dataBarrier, View dataGuideline,
      ConstraintLayout mainDataLayout, TextView phoneLabel, TextView addressTextView,
      TextView birthdayTextView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.avatarImage = avatarImage;
    this.editIcon = editIcon;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.addressTextView = addressTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMyAccountBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_my_account, null, false);
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.address_guideline;
      // Typed as View, so any class under address_guideline passes; data_guideline is handled the
      // same way.
      View addressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addressGuideline == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.name_text_107;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.phone_text_2db;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.avatar_image_2dc;
      // Typed as CircleImageView from the de.hdodenhof library, so a plain ImageView under
      // avatar_image_2dc throws ClassCastException at this assignment instead of the missing-view
      // exception.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.identity_text;
      TextView identityText = ViewBindings.findChildViewById(rootView, id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      ConstraintLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.data_barrier;
      // A Barrier is checked for presence here and not kept.
      Barrier dataBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dataBarrier == null) {
        break missingId;
      }

      id = R.id.data_guideline;
      View dataGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dataGuideline == null) {
        break missingId;
      }

      id = R.id.main_data_layout;
      ConstraintLayout mainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDataLayout == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.birthday_text_view;
      TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      // The root cast sits in the constructor call, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all twenty-one lookups succeed; a missing child is
      // reported first.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, addressGuideline,
          addressLayout, addressText, nameText, emailText, phoneText, avatarImage, editIcon,
          genderLayout, genderLabel, genderText, birthdayLabel, birthdayText, identityText,
          identityLayout, dataBarrier, dataGuideline, mainDataLayout, phoneLabel,
          addressTextView, birthdayTextView);
    }
    // Reached only via break; with birthday_label and phone_label both missing, the message names
    // birthday_label, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
