/*
 * Dialog click handler that opens the system Wi-Fi settings screen through the stored context. It
 * starts that activity without dismissing the dialog itself.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class OpenWifiSettingsListener implements DialogInterface.OnClickListener {
    public final Context $context;

    public OpenWifiSettingsListener(Context context) {
        this.$context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.$context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
