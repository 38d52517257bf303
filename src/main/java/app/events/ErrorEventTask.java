/*
 * When run, builds an automatic event named "_err" from the stored name and params, and logs it
 * through the owner's service.
 */
package app.events;

import android.os.Bundle;

public final class ErrorEventTask implements Runnable {
    public final ControllerHolder owner;
    public final String eventName;
    public final Bundle params;

    public ErrorEventTask(ControllerHolder owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        ControllerHolder owner = this.owner;
        EventBuilder eventBuilder = ((MeasurementService) owner.service).runtime.eventBuilder;
        AppContext.checkInitialized(eventBuilder);
        MeasurementService service = (MeasurementService) owner.service;
        // The timestamp is taken when the task runs, not when it is created, so a queued task
        // records its actual run time.
        long currentTimeMillis = System.currentTimeMillis();
        // eventName goes both into the built event and as logEvent's second argument.
        service.logEvent(eventBuilder.createEvent(eventName, "_err", params, "auto", currentTimeMillis, false, false), eventName);
    }
}
