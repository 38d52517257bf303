/*
 * Shows or hides the register screen's overlay as the bottom sheet slides, with a slide offset of
 * 0.4 as the switch point.
 */
package app.register;

import android.view.View;

import app.ui.binding.BottomSheetBinding;

import com.lanvavio.zenvovan.utils.bottomSheetControl.BottomSheetBehaviorControl;
import com.lanvavio.zenvovan.view.register.RegisterActivity;

import base.BaseBindingActivity;

/**
 * 依底部 Sheet 的滑動偏移量切換 overlay 的顯示狀態
 *  偏移量 <= 0.4 時，overlay 隱藏
 *  偏移量 > 0.4 時，overlay 顯示
 */
public final class BottomSheetFadeCallback extends BottomSheetBehaviorControl.BottomSheetCallback {

  private final RegisterActivity activity;

  public BottomSheetFadeCallback(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * Checking the current visibility first means setVisibility is called only on a real change, not
   * on every slide event; an INVISIBLE overlay is left unchanged by both branches.
   */
  @Override
  public void onSheetSlide(View sheet, float slideOffset) {
    // 0.4 itself counts as hidden; an offset of 0.3 hides a visible overlay and 0.5 shows a gone
    // one.
    if (slideOffset <= 0.4f) {
      // 偏移量不超過 0.4 時，overlay 隱藏
      if (((BottomSheetBinding) ((BaseBindingActivity) this.activity).getBinding()).overlay.getVisibility() == View.VISIBLE) {
        ((BottomSheetBinding) ((BaseBindingActivity) this.activity).getBinding()).overlay.setVisibility(View.GONE);
      }
    } else if (((BottomSheetBinding) ((BaseBindingActivity) this.activity).getBinding()).overlay.getVisibility() == View.GONE) {
     // 偏移量超過 0.4 時，overlay 顯示
      ((BottomSheetBinding) ((BaseBindingActivity) this.activity).getBinding()).overlay.setVisibility(View.VISIBLE);
    }

  }
}
