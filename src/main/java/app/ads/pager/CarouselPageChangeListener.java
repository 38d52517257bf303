/*
 * Keeps a looping CarouselView in step with its ViewPager. Each page selection is reduced to an ad
 * index and reported as an impression on the view's subject. When scrolling settles on either end
 * page, the pager is moved back without animation so swiping can go on. It reads and writes the
 * carousel's stored position and first-impression flag.
 */
package app.ads.pager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.widget.BannerView.CarouselView;
import com.lanvavio.service_talent_android.dto.response.Ads;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CarouselView carouselView;

    public CarouselPageChangeListener(CarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void onPageSelected(int position) {
        CarouselView carouselView = this.carouselView;
        Ads ads;
        // Pages repeat the ads, so the ad index is the page modulo the ad count: with 4 ads, page
        // 9 is ad 1.
        int adIndex = position % carouselView.getCount();
        PublishSubject<String> adImpressions = carouselView.impressionSubject;
        // Ad 0 is logged once through the pending flag (firstTimeImpression), even when position
        // already equals 0.
        if (adIndex == 0) {
            boolean pending = carouselView.getFirstTimeImpression();
            if (pending) {
                carouselView.setFirstTimeImpression(false);
                ads = carouselView.getList().get(adIndex);
                adImpressions.onNext(String.valueOf(ads.getA_id()));
            }
        }
        // Emits only when the ad index differs from the stored one, so with 4 ads, landing on page
        // 5 right after page 1 sends nothing.
        if (adIndex != carouselView.position) {
            carouselView.position = adIndex;
            ads = carouselView.getList().get(adIndex);
            adImpressions.onNext(String.valueOf(ads.getA_id()));
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        CarouselView carouselView = this.carouselView;
        // Checked only when the state is idle, so the jump never happens mid-swipe.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            ViewPager viewPager = carouselView.viewPager;
            if (viewPager != null) {
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter != null) {
                    // Jump back into the middle range so the carousel keeps looping
                    int currentItem = viewPager.getCurrentItem();
                    int pageCount = adapter.getCount();
                    if (currentItem == pageCount - 1) {
                        int count = carouselView.getCount();
                        viewPager.setCurrentItem(count - 1, false);
                    } else if (viewPager.getCurrentItem() == 0) {
                        int count2 = carouselView.getCount();
                        viewPager.setCurrentItem(count2, false);
                    }
                }
            }
        }
    }
}
