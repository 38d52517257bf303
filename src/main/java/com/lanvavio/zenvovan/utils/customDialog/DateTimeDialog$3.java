package com.lanvavio.zenvovan.utils.customDialog;

import com.google.android.material.tabs.TabLayout;

class DateTimeDialog$3 implements TabLayout.OnTabSelectedListener {
    public final DateTimeDialog dialog;

    public DateTimeDialog$3(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab position d matches the pager index, with date at 0 and time at 1.
        this.dialog.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
