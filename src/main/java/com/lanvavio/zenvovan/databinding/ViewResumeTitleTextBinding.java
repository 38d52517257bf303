package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes two required TextViews under a ConstraintLayout root.
 */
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
   * Inflated without attaching; the caller adds root to the parent. The first missing text aborts
   * with its resource name.
   */
  public static ViewResumeTitleTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(2131427755, viewGroup, false);
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131233261);
    if (textView1 != null) {
      TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131233262);
      if (textView != null)
        return new ViewResumeTitleTextBinding((ConstraintLayout)view, textView1, textView);
      int id = 2131233262;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    int id = 2131233261;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
