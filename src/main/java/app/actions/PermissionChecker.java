/*
 * Returns PERMISSION_GRANTED or PERMISSION_DENIED, depending on whether the calling app holds
 * UPDATE_DEVICE_STATS.
 */
package app.actions;

import android.content.Context;

public final class PermissionChecker {
    public static int checkUpdateDeviceStats(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
