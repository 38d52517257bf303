/*
 * Deferred action for the company verification screen. The type fixed at construction decides what
 * invoke does: type 0 opens the system app-details settings for this package, and any other type
 * builds a photo option filter dialog.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.lang.UnitValue;
import app.ui.photo.CompanyPhoto;
import app.ui.photo.FilterDialog;

import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity;

import java.util.List;

public final class CompanyVerifyAction implements hb.a_2 {
    public final int type;
    public final CompanyVerifyActivity activity;

    public CompanyVerifyAction(CompanyVerifyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CompanyVerifyActivity activity = this.activity;
        // Only 0 is special; every other value, including negatives, takes the dialog branch.
        switch (this.type) {
            case 0:
                {
                    // Open this app's system settings page
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    List<CompanyPhoto> pickerOptions = CompanyVerifyActivity.pickerOptions;
                    CompanyVerifyActivity.OptionClickHandler handler = activity.new OptionClickHandler();
                    List<CompanyPhoto> options = CompanyVerifyActivity.pickerOptions;
                    // The dialog gets the shared static option list and a fresh inner
                    // OptionClickHandler bound to this activity. It is returned, not shown here.
                    return new FilterDialog(activity, options, handler);
                }
        }
    }

}
