package analytics.tracking;

import app.adapter.MenuPresenter;

import android.view.View;

import java.util.HashMap;

/**
 * The company profile editor's side of its rows: a row's menu, the sample and basic-info pages,
 * the save state and the statutory selection (EditCompanyProfile; app.talent.ui.MenuCallback in
 * its imports).
 */
public interface ActionCallback {
    void onMenuClick(View view, String str, HashMap<String, String> hashMap);

    void openCompanyIntroSample();

    void openBasicInfo();

    void saveStatutorySelection();

    void refreshSaveState();

    void clearStatutorySelection();

    void bindEvent(MenuPresenter menuPresenter);
}
