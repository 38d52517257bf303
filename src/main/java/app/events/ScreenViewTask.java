/*
 * Deferred logging of a screen view. The captured parameters lose their screen name and class
 * keys, the owner's event builder turns them into screen_view event parameters, and the owner then
 * logs them with the previous and current screen records and the event time.
 */
package app.events;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
    public final ScreenTracker owner;
    public final Bundle screenParams;
    public final SessionRecord previousScreen;
    public final SessionRecord currentScreen;
    public final long eventTime;

    public ScreenViewTask(ScreenTracker owner, Bundle screenParams, SessionRecord previousScreen, SessionRecord currentScreen, long eventTime) {
        this.owner = owner;
        this.screenParams = screenParams;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.eventTime = eventTime;
    }

    @Override
    public final void run() {
        ScreenTracker owner = this.owner;
        Bundle screenParams = this.screenParams;
        // The bundle is the one handed to the constructor, so the caller's reference loses these
        // keys too.
        screenParams.remove("screen_name");
        screenParams.remove("screen_class");
        Bundle bundle = owner.eventBuilder().createEventParams(null, "screen_view", screenParams, null, true);
        owner.logScreenView(previousScreen, currentScreen, eventTime, true, bundle);
    }
}
