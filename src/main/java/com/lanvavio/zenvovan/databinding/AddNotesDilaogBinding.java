/*
 * Inflates add_notes_dilaog without a parent and looks up its four child views one at a time,
 * returning a binding only when all are found. A labelled block lets any failed lookup jump to one
 * error path. Because id is set before each lookup, that path names the view that was missing,
 * using the full resource name from getResourceName. The root is cast to ConstraintLayout, so a
 * root of another type fails with ClassCastException.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Binding for add_notes_dilaog: the note text, its character counter and the cancel and confirm
 * buttons.
 */
public final class AddNotesDilaogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button buttonReportConfirm;

  private AddNotesDilaogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TextView messageText, @NonNull Button firstButton,
      @NonNull Button buttonReportConfirm) {
    this.rootView = rootView;
    this.editText = editText;
    this.messageText = messageText;
    this.firstButton = firstButton;
    this.buttonReportConfirm = buttonReportConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNotesDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so whichever
    // container later adds the root supplies them.
    View root = inflater.inflate(R.layout.add_notes_dilaog, null, false);
    int id;
    missingId: {
      id = R.id.edit_text;
      // findChildViewById searches the descendants of root, not root itself.
      EditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.button_report_confirm;
      Button buttonReportConfirm = ViewBindings.findChildViewById(root, id);
      if (buttonReportConfirm == null) {
        break missingId;
      }
      return new AddNotesDilaogBinding((ConstraintLayout) root, editText, messageText, firstButton,
          buttonReportConfirm);
    }
    // Reached only through a break, with id holding the last id tried. For example, it holds
    // R.id.message_text when the edit text was found but the message text was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
