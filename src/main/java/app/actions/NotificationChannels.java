/*
 * Looks up the notification channel with a fixed id; Android returns null when no such channel has
 * been created.
 */
package app.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
