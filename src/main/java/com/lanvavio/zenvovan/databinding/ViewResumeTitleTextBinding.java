/*
 * Inflates a two-text resume row into a parent without attaching it and binds a title and a text
 * view. The title id is looked up first and the text id second; either one missing ends inflation
 * with a NullPointerException naming the id that failed.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewResumeTitleTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView tvResumeTitleTextTitle;

  public final TextView tvResumeTitleTextText;

  private ViewResumeTitleTextBinding(ConstraintLayout constraintLayout, TextView textView1, TextView textView2) {
    this.root = constraintLayout;
    this.tvResumeTitleTextTitle = textView1;
    this.tvResumeTitleTextText = textView2;
  }

  /**
   * attachToRoot is false, so the parent only lends layout parameters and the caller adds getRoot
   * where needed.
   */
  public static ViewResumeTitleTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.view_resume_title_text, viewGroup, false);
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.name_9ed);
    if (textView1 != null) {
      TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name_9ee);
      if (textView != null)
        return new ViewResumeTitleTextBinding((ConstraintLayout)view, textView1, textView);
      int id = R.id.name_9ee;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // Reached only when the title view is missing; the second id is never looked up in that case.
    int id = R.id.name_9ed;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
