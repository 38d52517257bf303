/*
 * Runs one of three deferred actions picked by kind: kind 0 moves the target CarouselView's pager
 * one page forward when the pager exists, and kind 1 or any other kind casts the target to its
 * type and calls invoke. The target must match kind, or the cast throws.
 */
package app.ads.pager;

import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.widget.BannerView.CarouselView;

import v1.a_2$o;

public final class CarouselRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CarouselRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CarouselView carouselView = (CarouselView) this.target;
                ViewPager viewPager = carouselView.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                return;
            case 1:
                ((hb.a_2) this.target).invoke();
                return;
            default:
                ((a_2$o) this.target).invoke();
                return;
        }
    }
}
