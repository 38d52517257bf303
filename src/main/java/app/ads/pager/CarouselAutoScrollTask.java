package app.ads.pager;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.widget.BannerView.CarouselView;

import java.util.TimerTask;

/**
 * Timer task that runs one carousel step.
 */
public final class CarouselAutoScrollTask extends TimerTask {
    public final CarouselView carouselView;

    public CarouselAutoScrollTask(CarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void run() {
        // Timer tasks run on a background thread, so the step is posted to the main thread where
        // views may be changed. The step moves the pager one page forward; nothing happens if the
        // pager is null.
        new Handler(Looper.getMainLooper()).post(() -> {
            ViewPager viewPager = this.carouselView.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
    }
}
