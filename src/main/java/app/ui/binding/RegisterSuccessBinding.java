/*
 * Carries the register-success screen's root and three child views exactly as the caller supplies
 * them. No lookup or null check happens here, so the fields hold whatever views the caller passes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_register_success, built by RegisterSuccessActivity's inflater: the confirm
 * button and the step's title and message.
 */
public final class RegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView stepMessage;

  public RegisterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull TextView stepTitle, @NonNull TextView stepMessage) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.stepTitle = stepTitle;
    this.stepMessage = stepMessage;
  }

  /**
   * Narrows getRoot's return type to ConstraintLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
