/*
 * Holds direct references to an ad banner layout's root ConstraintLayout and its banner view, so
 * callers reach the banner without a lookup. The outer class pairs the root with an
 * AdBannerOnlyText, and the nested WithImg pairs it with an AdBannerWithImg. Neither class
 * inflates or searches for views, so whoever builds the views passes both of them to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText;
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg;

public final class AdBannerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AdBannerOnlyText adBanner;

    public AdBannerBinding(ConstraintLayout rootLayout, AdBannerOnlyText adBanner) {
        this.rootLayout = rootLayout;
        this.adBanner = adBanner;
    }

    /**
     * Per the ViewBinding contract, getRoot returns the outermost view, which here is the layout
     * passed in.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * 廣告橫幅元件綁定類，用於簡化視圖操作
     */
    public static final class WithImg implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      /**
       * 廣告橫幅元件，用於顯示帶圖片的廣告
       */
      @NonNull
      public final AdBannerWithImg adBanner;

      public WithImg(@NonNull ConstraintLayout rootView, @NonNull AdBannerWithImg adBanner) {
        this.rootView = rootView;
        this.adBanner = adBanner;
      }

      @Override
      @NonNull
      public final View getRoot() {
        return rootView;
      }
    }
}
