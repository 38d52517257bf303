/*
 * Zero-argument click action whose behavior is picked by an id fixed at construction. With id 0 it
 * logs an analytics event and opens the AI introduction bottom sheet. With any other id it only
 * runs the Function0 held in payload. Both paths return Unit.
 */
package app.company.basic;

import kotlin.Unit;

import analytics.AnalyticsTracker;

import app.lanbevik.LanbeVikBottomSheet;

import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

public final class AiIntroClickAction implements Function0 {
    private final Object target;
    private final Object payload;
    /**
     * 0 selects the analytics-and-sheet path, where target must be a FirebaseAnalytics and payload
     * an EditCompanyTextActivity; any other value needs payload to be a Function0.
     */
    private final int $id$;

    public AiIntroClickAction(int id, Object target, Object payload) {
        super();
        this.$id$ = id;
        this.target = target;   // 第一个参数
        this.payload = payload; // 第二个参数
    }

    @Override
    public Object invoke() {
        switch ($id$) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) target;
                AnalyticsTracker.logEvent(firebaseAnalytics, "click_AI_about_write", "screen", "company_about");
                EditCompanyTextActivity activity = (EditCompanyTextActivity) payload;
                String aiIntroBottomSheetTag = "AI_INTRODUCTION_BOTTOM_SHEET_TAG";

                // Looking up the tag first keeps repeated taps from stacking a second sheet while
                // one is already attached.
                if (activity.getSupportFragmentManager().findFragmentByTag(aiIntroBottomSheetTag) == null) {
                    // 如果沒有顯示過，則顯示 LanbeVikBottomSheet 對話框
                    new LanbeVikBottomSheet().show(activity.getSupportFragmentManager(), aiIntroBottomSheetTag);
                }
                return Unit.INSTANCE;
            default:
                Function0 onClick = (Function0) payload;
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
