/*
 * Hosts a tab strip and a view pager, inflated from a layout into this relative layout, and
 * exposes setters that drive them. Child views are found by id through a lazily created map, so
 * repeated lookups skip findViewById. A pager adapter is held in a field that must be set before
 * it is read. The nested adapter serves one page per fragment and takes each page's title from a
 * parallel list.
 */
package com.lanvavio.zenvovan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import tw.com.bankcomp518.R;

import pager.FragmentPageAdapter;

public final class CustomTabView extends RelativeLayout {

    /**
     * Maps view ids to the views found by findCachedView, and stays null until the first lookup
     * creates it.
     */
    public HashMap viewCache;

    public final FundDetailsViewPagerAdapter getFundDetailsViewPagerAdapter() {
        FundDetailsViewPagerAdapter adapter = this.fundDetailsViewPagerAdapter;
        // Reading the adapter before setFundDetailsViewPagerAdapter has run throws, so callers
        // must set it first.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fundDetailsViewPagerAdapter");
            throw null;
        }
        return adapter;
    }

    public final void setFundDetailsViewPagerAdapter(FundDetailsViewPagerAdapter adapter) {
        // A null adapter is rejected here, so once the setter has run the getter cannot fail.
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.fundDetailsViewPagerAdapter = adapter;
    }

    public FundDetailsViewPagerAdapter fundDetailsViewPagerAdapter;

    public final void setViewPagerIndex(int pageIndex) {
        ViewPager viewPager = (NoScrollViewPager) this.findCachedView(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");

        viewPager.setCurrentItem(pageIndex);
    }

    public final void setNoScroll(boolean isNoScroll) {
        NoScrollViewPager noScrollViewPager = (NoScrollViewPager) this.findCachedView(R.id.viewPager);
        noScrollViewPager.setNoScroll(isNoScroll);
    }

    public final void setTabBackground(int color) {
        SlidingTabLayout tabLayout = (SlidingTabLayout) this.findCachedView(R.id.tabLayout);
        tabLayout.setBackgroundColor(color);

        SlidingTabLayout tabLayout2 = (SlidingTabLayout) this.findCachedView(R.id.tabLayout);
        Intrinsics.checkNotNullExpressionValue(tabLayout2, "tabLayout");
        tabLayout2.getCurrentTab();
    }


    public final class FundDetailsViewPagerAdapter extends FragmentPageAdapter {
        public List<Fragment> fragments;
        public List<String> titles;

        public FundDetailsViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count comes only from fragments, so titles must hold at least as many
            // entries or getPageTitle throws at the extra positions.
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }


    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Inflates view_custom_tab with this view as the root, so the layout's children can be
        // reached through findViewById on this view.
        LayoutInflater.from(context).inflate(R.layout.view_custom_tab, this);
    }

    // Looks up a child view by id, caching the result
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null reads the same as a miss, so an id missing from the hierarchy is searched
        // again on every call. A view that was found is served from the map from the second call
        // on.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
