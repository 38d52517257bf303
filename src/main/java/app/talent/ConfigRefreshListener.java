/*
 * On retry from an empty page, switches the main tab container to tab index 1.
 */
package app.talent;

import empty.page.EmptyPageCallback;

import app.menu.MainTabsFragment;

public final class ConfigRefreshListener implements EmptyPageCallback {
    @Override
    public final void onRetry() {
        MainTabsFragment.Companion companion = MainTabsFragment.Companion;
        companion.getInstance().setCurrentTab(1);
    }
}
