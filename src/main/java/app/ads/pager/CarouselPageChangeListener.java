package app.ads.pager;

import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.widget.BannerView.CarouselView;
import com.lanvavio.service_talent_android.dto.response.Ads;

/**
 * Logs ad impressions and keeps the looping carousel away from its first and last pages.
 */
public final class CarouselPageChangeListener implements ViewPager.i_2 {
    public final CarouselView carouselView;

    public CarouselPageChangeListener(CarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void b(int position) {
        CarouselView carouselView = this.carouselView;
        Ads ads;
        // The adapter has more pages than ads, so the page is reduced modulo the ad count, e.g.
        // page 5 with 3 ads is ad 2.
        int count = position % carouselView.getCount();
        Na.a_2<String> adImpressions = carouselView.adImpressions;
        // Ad 0 is logged once through the pending flag, even when lastIndex already equals 0.
        if (count == 0) {
            boolean pending = carouselView.pendingFirstImpression;
            if (pending) {
                carouselView.pendingFirstImpression = false;
                ads = (Ads) CarouselView.from(carouselView).get(count);
                adImpressions.d(String.valueOf(ads.getA_id()));
            }
        }
        // Other ads are logged only when the index changes, so staying on a page adds nothing.
        if (count != carouselView.lastIndex) {
            carouselView.lastIndex = count;
            ads = (Ads) CarouselView.from(carouselView).get(count);
            adImpressions.d(String.valueOf(ads.getA_id()));
        }
    }

    @Override
    public final void c(float f, int i, int i2) {
    }

    @Override
    public final void a(int i) {
        CarouselView carouselView = this.carouselView;
        // Checked only when the state is 0 (idle), so the jump never happens mid-swipe.
        if (i == 0) {
            ViewPager viewPager = carouselView.viewPager;
            if (viewPager != null) {
                I2.a_2 adapter = viewPager.getAdapter();
                if (adapter != null) {
                    // Jump back into the middle range so the carousel keeps looping
                    int currentItem = viewPager.getCurrentItem();
                    int intValue = adapter.b();
                    // The last page jumps to count minus 1 and page 0 jumps to count, without
                    // animation.
                    if (currentItem == intValue - 1) {
                        int count = carouselView.getCount();
                        viewPager.y = false;
                        viewPager.v(count - 1, 0, false, false);
                    } else if (viewPager.getCurrentItem() == 0) {
                        int count2 = carouselView.getCount();
                        viewPager.y = false;
                        viewPager.v(count2, 0, false, false);
                    }
                }
            }
        }
    }
}
