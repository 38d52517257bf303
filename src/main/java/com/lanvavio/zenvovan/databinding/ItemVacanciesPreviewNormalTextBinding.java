/*
 * Inflates the normal-text row of the vacancies preview, exposing the root, a container and the
 * title and content TextViews. The container is the root view cast to ConstraintLayout, so only
 * the two text views are looked up. A missing one causes a NullPointerException naming its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Item for vacancies preview normal text
 */
public final class ItemVacanciesPreviewNormalTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This field refers to the same object as root, because inflate passes rootView for both
   * arguments. Changing padding or listeners through either one affects the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private ItemVacanciesPreviewNormalTextBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView contentText) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVacanciesPreviewNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_vacancies_preview_normal_text, parent, false);
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The title view is found under the id preview_title_text, not title_text. Renaming the id
      // in the layout must be matched here, or every inflate call will throw.
      id = R.id.preview_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemVacanciesPreviewNormalTextBinding((ConstraintLayout) rootView, container,
          titleText, contentText);
    }
    // Only the two text lookups can break out, so id is either preview_title_text or content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
