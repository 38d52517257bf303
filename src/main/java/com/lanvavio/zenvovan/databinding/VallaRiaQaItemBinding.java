/*
 * Inflates the talent_resume_qa_item layout and binds its answer and question text views. It
 * throws a NullPointerException carrying the resource name of the first one missing. Unlike the
 * other bindings shown here, its root is a LinearLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class VallaRiaQaItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  private VallaRiaQaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VallaRiaQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.talent_resume_qa_item, parent, false);
    int id;
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, and it runs
      // only after both lookups succeed.
      return new VallaRiaQaItemBinding((LinearLayout) rootView, answerText, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
