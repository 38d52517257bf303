package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText;

/**
 * Pairs a root layout with its text-only ad banner; this class has no inflate or bind, so callers
 * supply both views.
 */
public final class AdBannerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AdBannerOnlyText adBanner;

    public AdBannerBinding(ConstraintLayout rootLayout, AdBannerOnlyText adBanner) {
        this.rootLayout = rootLayout;
        this.adBanner = adBanner;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
