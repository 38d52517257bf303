/*
 * Binds the dialog_time_picker_only layout, whose root is a LinearLayout, to its cancel and done
 * Buttons, a TimePicker and a title TextView. inflate creates the tree with no parent, resolves
 * the four children in order and stores all of them. Otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogTimePickerOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TimePicker feedTimePicker;

  @NonNull
  public final TextView tvTitle;

  private DialogTimePickerOnlyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull TimePicker feedTimePicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.feedTimePicker = feedTimePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams, and
    // the root is returned unattached.
    View root = inflater.inflate(R.layout.dialog_time_picker_only, null, false);;
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) { break missingId; }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(root, id);
      if (btnDone == null) { break missingId; }

      id = R.id.feedTimePicker;
      TimePicker feedTimePicker = ViewBindings.findChildViewById(root, id);
      if (feedTimePicker == null) { break missingId; }

      // This id is the tvTitle view in this layout.
      id = R.id.tv_title_a55;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) { break missingId; }

      // The cast succeeds only if the layout's top element is a LinearLayout. Otherwise a
      // ClassCastException is thrown here after all four lookups have passed.
      return new DialogTimePickerOnlyBinding((LinearLayout) root, btnCancel, btnDone,
          feedTimePicker, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
