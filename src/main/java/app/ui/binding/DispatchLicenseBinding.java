package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The dispatch-licence tip card inside ShimmerListBinding: its close button, title and content, with
 * the card root as hintView and as tipLayout. Built only by ShimmerListBinding.
 */
public final class DispatchLicenseBinding implements ViewBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView txJobAmount;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final ConstraintLayout hintView;

  @NonNull
  public final ConstraintLayout tipLayout;

  public DispatchLicenseBinding(@NonNull ImageView closeButton, @NonNull TextView txJobAmount,
      @NonNull TextView jobName, @NonNull ConstraintLayout hintView,
      @NonNull ConstraintLayout tipLayout) {
    this.closeButton = closeButton;
    this.txJobAmount = txJobAmount;
    this.jobName = jobName;
    this.hintView = hintView;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return hintView;
  }
}
