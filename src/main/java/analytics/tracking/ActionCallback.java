package analytics.tracking;

import app.adapter.MenuPresenter;

import android.view.View;

import java.util.HashMap;

/**
 * Event tracking plus hooks that follow the host's lifecycle.
 */
public interface ActionCallback {
    void trackEvent(View view, String str, HashMap<String, String> hashMap);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void release();

    void bindEvent(MenuPresenter menuPresenter);
}
