/*
 * Inflates the contact row of the vacancies preview and binds its icon and text views. The root
 * itself serves as the container, so only contact_icon and contact_text are searched for, in that
 * order. If either is missing, inflate throws a NullPointerException carrying that id's resource
 * name.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Item for vacancies preview contact
 */
public final class ItemVacanciesPreviewContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactText;

  private ItemVacanciesPreviewContactBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ImageView contactIcon,
      @NonNull TextView contactText) {
    this.root = root;
    this.contactIcon = contactIcon;
    this.contactText = contactText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVacanciesPreviewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_vacancies_preview_contact, parent, false);
    int id;
    missingId: {
      // The container comes from casting the root view rather than from a lookup, so it can never
      // be reported missing. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      return new ItemVacanciesPreviewContactBinding((ConstraintLayout) rootView, container,
          contactIcon, contactText);
    }
    // id holds whichever of the two lookups returned null. If contact_icon was found but
    // contact_text was not, the message names R.id.contact_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
