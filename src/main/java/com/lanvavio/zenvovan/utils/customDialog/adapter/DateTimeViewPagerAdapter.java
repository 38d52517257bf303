/*
 * Supplies a ViewPager with a fixed list of prebuilt views. Each page is the list item at its
 * position: it is added to the container when instantiated and removed when destroyed. The view
 * itself serves as the page key.
 */
package com.lanvavio.zenvovan.utils.customDialog.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DateTimeViewPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so getCount always reflects the caller's current list.
     */
    public final List<View> views;

    public DateTimeViewPagerAdapter(List<View> viewList) {
        this.views = viewList;
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        container.removeView(view);
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position){
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View aview, Object obj){
        return aview == obj;
    }
}
