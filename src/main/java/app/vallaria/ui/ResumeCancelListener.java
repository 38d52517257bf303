/*
 * When the dialog it is attached to is cancelled, records a "click_more_cancel" analytics event
 * for the activity's screen, tagged with screen "resume".
 */
package app.vallaria.ui;

import analytics.AnalyticsTracker;

import android.content.DialogInterface;

import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity;

import photo.CompanyPhoto;

import java.util.List;

public final class ResumeCancelListener implements DialogInterface.OnCancelListener {

    public final VallaRiaActivity activity;

    public ResumeCancelListener(VallaRiaActivity vallaRiaActivity) {
        this.activity = vallaRiaActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        List<CompanyPhoto> list = VallaRiaActivity.menuItems;
        // Only cancelling triggers this; a plain dismiss does not call onCancel.
        AnalyticsTracker.track(this.activity.getScreenInfo(), "click_more_cancel", "screen", "resume");
    }
}
