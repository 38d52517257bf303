/*
 * Inflates a resume-attachment view into a parent without attaching it and binds its image and
 * text. The CardView must exist but is not kept, and the top ConstraintLayout is exposed both as
 * root and as clResumeAttachment. Children are checked in the order card, image, text, and the
 * first missing one throws a NullPointerException naming its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewResumeAttachmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout clResumeAttachment;

  public final ImageView ivResumeAttachment;

  public final TextView tvResumeAttachment;

  /**
   * constraintLayout1 and constraintLayout2 receive the same inflated root, so both public layout
   * fields refer to one view.
   */
  private ViewResumeAttachmentBinding(ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, CardView cardView, ImageView imageView, TextView textView) {
    this.root = constraintLayout1;
    this.clResumeAttachment = constraintLayout2;
    this.ivResumeAttachment = imageView;
    this.tvResumeAttachment = textView;
  }

  public static ViewResumeAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false, so the parent only provides layout parameters and the caller adds
    // getRoot to its container.
    View view = layoutInflater.inflate(R.layout.view_resume_attachment, viewGroup, false);
    // Unlike the empty-page bindings, the root is cast before any lookup, so a top view that is
    // not a ConstraintLayout throws ClassCastException even when all children exist.
    ConstraintLayout constraintLayout = (ConstraintLayout)view;
    // The card is only checked for presence and is dropped by the constructor after this check.
    CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.name_354);
    if (cardView != null) {
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.name_547);
      if (imageView != null) {
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name_9e3);
        if (textView != null)
          return new ViewResumeAttachmentBinding(constraintLayout, constraintLayout, cardView, imageView, textView);
        int id = R.id.name_9e3;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.name_547;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    int id = R.id.name_354;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
