package com.lanvavio.zenvovan.utils.customDialog;

import com.google.android.material.tabs.TabLayout;

class DateTimeDialog$3 implements com.google.android.material.tabs.b {
    public final DateTimeDialog dialog;

    public DateTimeDialog$3(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        // Tab position d matches the pager index, with date at 0 and time at 1.
        this.dialog.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }
}
