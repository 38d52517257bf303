/*
 * Builds the upload file preview item from its layout and exposes the root, the content area, the
 * file and delete icons and the file-name text as final fields. inflate looks up five child ids in
 * a fixed order: container, content_layout, file_icon, delete_icon, file_name. It stops at the
 * first one that is absent and throws a NullPointerException whose message carries that id's
 * resource name. The constructor is private, so instances come only from inflate.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Item for upload file preview
 */
public final class ItemUploadFilePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView fileName;

  private ItemUploadFilePreviewBinding(@NonNull ConstraintLayout root,
      @NonNull CardView container, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView fileIcon, @NonNull ImageView deleteIcon, @NonNull TextView fileName) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.fileIcon = fileIcon;
    this.deleteIcon = deleteIcon;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemUploadFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_upload_file_preview, parent, false);
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a null result the break leaves id naming
      // the missing view. For example, if file_icon is absent, the message ends with the resource
      // name of R.id.file_icon, and delete_icon and file_name are never searched.
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The root cast works only when the layout's top element is a ConstraintLayout. Any other
      // root type fails here with a ClassCastException rather than the missing-view message.
      return new ItemUploadFilePreviewBinding((ConstraintLayout) rootView, container, contentLayout,
          fileIcon, deleteIcon, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
