/*
 * Inflates a layout whose top view is a single TextView and exposes that one view under two names,
 * root and secondText, so text set through either field lands on the same widget.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvavio.zenvovan.R;

public final class VacanciesPreviewQuestionItemBinding implements ViewBinding {
  public final TextView root;

  public final TextView secondText;

  private VacanciesPreviewQuestionItemBinding(TextView textView1, TextView textView2) {
    this.root = textView1;
    this.secondText = textView2;
  }

  public static VacanciesPreviewQuestionItemBinding inflate(LayoutInflater layoutInflater, LinearLayout linearLayout) {
    // With attachToRoot false the parent only supplies layout parameters, so the caller must add
    // getRoot to a container itself.
    View view = layoutInflater.inflate(R.layout.vacancies_preview_question_item, linearLayout, false);
    if (view == null)
      throw new NullPointerException("rootView");
    // The cast throws ClassCastException if the layout's top view is not a TextView.
    TextView textView = (TextView) view;
    return new VacanciesPreviewQuestionItemBinding(textView, textView);
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
