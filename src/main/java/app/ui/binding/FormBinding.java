/*
 * Gathers the views of a form under one ConstraintLayout root: name, phone, address and mail text
 * inputs, four separator lines, a container title, error and helper texts, and a clear button.
 * Nothing is looked up here. The constructor receives every view already resolved and only stores
 * it, and getRoot returns the root for display.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView containerTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  /**
   * The four line views are plain View, so only generic View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextInputEditText mailValue;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * Parameter order differs from the field declaration order; for example, containerTitle comes
   * second and clearButton last. Callers must match this signature, not the field list.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView containerTitle,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText mailValue,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView errorText, @NonNull TextView helperText, @NonNull TextView mailText,
      @NonNull ImageButton clearButton) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.clearButton = clearButton;
    this.containerTitle = containerTitle;
    this.errorText = errorText;
    this.helperText = helperText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mailText = mailText;
    this.mailValue = mailValue;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
