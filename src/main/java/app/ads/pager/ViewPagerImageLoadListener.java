package app.ads.pager;

import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide listener that relayouts the pager after an image loads.
 */
public final class ViewPagerImageLoadListener implements z7.e_2<Drawable> {
    public final ViewPager viewPager;

    public ViewPagerImageLoadListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final boolean b(Object obj) {
        // Relayout lets the pager resize to the loaded image; false leaves Glide to show it.
        this.viewPager.requestLayout();
        return false;
    }

    @Override
    public final boolean d(GlideException glideException) {
        // Load failures are not handled here, so Glide's default failure handling still runs.
        return false;
    }
}
