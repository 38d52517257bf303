/*
 * Abstract page source for a ViewPager: subclasses create, remove and count pages and match views
 * to page objects, with a DataSetObservable for observers of the data set.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 為ViewPager提供頁面的適配器。
 */
public abstract class ViewPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract Object instantiateItem(ViewPager viewPager, int position);
    public abstract void destroyItem(ViewPager viewPager, Object page);
    public abstract int getCount();
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Entering and leaving the block waits for any thread that holds this object's monitor and
     * gives the memory visibility of a lock hand-off.
     */
    public final void synchronize() {
        // 僅取得並釋放此物件的鎖
        synchronized (this) {

        }
    }
}
