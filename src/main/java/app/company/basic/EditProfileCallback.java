/*
 * SelectionListener for EditCompanyProfile whose only real work happens on cancel, where it either
 * hands off to the shared back handling or closes the activity.
 */
package app.company.basic;

import app.common.NetworkUtils;
import app.dialog.SelectionListener;

import com.lanvavio.zenvovan.view.company.EditCompanyProfile;

public final class EditProfileCallback implements SelectionListener {
    private final EditCompanyProfile activity;

    public EditProfileCallback(EditCompanyProfile activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelect(String value) {
        // Forwards to the interface's default behavior instead of handling the value here.
        SelectionListener.DefaultImpls.onSelect(value);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // 啟用時交由返回處理，否則直接關閉頁面
        int defaultValue = EditCompanyProfile.defaultValue;
        // The activity's flag is read at cancel time, so its current value decides which path
        // runs.
        if (activity.isFeatureEnabled()) {
            NetworkUtils.handleBackPress(activity);
        } else {
            activity.finish();
        }
    }
}
