/*
 * Holds no state; its static initializer creates one unreferenced instance.
 */
package com.lanvavio.zenvovan.source.local.notificationSettingsType;

public final class NotificationSettingsType {
    static {
        new NotificationSettingsType();
    }

    private NotificationSettingsType() {
    }
}
