/*
 * Glide listener for images shown in a ViewPager: when an image is ready it asks the pager for a
 * new layout pass, so the pager is measured again with the loaded drawable. Both callbacks return
 * false, so Glide still sets the image on the target or runs its own failure handling.
 */
package app.ads.pager;

import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ViewPagerImageLoadListener implements RequestListener<Drawable> {
    public final ViewPager viewPager;

    public ViewPagerImageLoadListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.viewPager.requestLayout();
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
