/*
 * Reports a click on an Android menu item by passing the stored MenuController.Item's key to the
 * host's onItemSelected function.
 */
package app.actions;

import android.view.MenuItem;

import menu.MenuActions;

public final class DispatchClickListener implements MenuItem.OnMenuItemClickListener {
    public final MenuActions host;
    public final MenuController.Item item;

    public DispatchClickListener(MenuActions host, MenuController.Item item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.host.onItemSelected.invoke(this.item.key);
        // Returning true marks the click as consumed.
        return true;
    }
}
