package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg;

/**
 * 廣告橫幅元件綁定類，用於簡化視圖操作
 */
public final class AdBannerBinding implements H2.a_2 {
  /**
   * This binding has no factory method, so the caller must supply a root and banner that already
   * exist.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 廣告橫幅元件，用於顯示帶圖片的廣告
   */
  @NonNull
  public final AdBannerWithImg adBanner;

  public AdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AdBannerWithImg adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
