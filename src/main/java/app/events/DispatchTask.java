/*
 * Runs one of three deferred jobs picked by an integer code, with the target and payload cast
 * according to that code. Code 0 applies consent settings to a host's measurement on its worker
 * thread. Code 1 removes a conditional property rebuilt from a bundle. Any other code forwards
 * consent settings to a bound remote service. The caller must pair each code with matching target
 * and payload types, because a mismatch shows up as a ClassCastException only when the task runs.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import common.Checks;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Parcelable payload;

    public DispatchTask(Object target, Parcelable payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Apply the settings on the measurement worker
                MeasurementHost host = (MeasurementHost) target;
                host.measurement.ensureInitialized();
                AppMeasurementImpl measurement = host.measurement;
                // The worker-thread check and state refresh come before the settings are read, so
                // they are applied only to current measurement state; the settings id must not be
                // empty.
                measurement.getScheduler().checkOnWorkerThread();
                measurement.refreshState();
                ConsentSettings settings = (ConsentSettings) payload;
                Checks.checkNotEmpty(settings.id);
                measurement.applySettings(settings);
                break;
            }
            case 1: {
                // Clear a conditional property described by the bundle
                ConditionalPropertyHost host = (ConditionalPropertyHost) target;
                host.verifyThread();
                host.checkInitialized();
                Bundle params = (Bundle) payload;
                // The name is required. It becomes the name of an attribute with timestamp 0 and
                // no value or origin, so the rebuilt property describes a cleared attribute.
                Checks.checkNotEmpty(params.getString("name"));
                AppComponents components = (AppComponents) host.owner;
                if (!components.isMeasurementEnabled()) {
                    host.logger().info.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    UserAttribute attribute = new UserAttribute(0L, null, params.getString("name"), null);
                    QueuedEvent queuedEvent;
                    // If building the expired event throws IllegalArgumentException, the job
                    // returns without removing anything or logging.
                    try {
                        EventBuilder eventBuilder = host.eventBuilder();
                        String string = params.getString("app_id");
                        String string1 = params.getString("expired_event_name");
                        Bundle bundle = params.getBundle("expired_event_params");
                        String string2 = params.getString("origin");
                        long l = params.getLong("creation_timestamp");
                        com.google.android.gms.internal.measurement.i3_2.a();
                        queuedEvent = eventBuilder.createEvent(string, string1, bundle, string2, l, true, components.config.isFlagEnabled(null, Constants.CONDITIONAL_FLAG));
                    } catch (IllegalArgumentException ex) {
                        return;
                    }
                    // The property is rebuilt from the same bundle keys, with the queued event
                    // built above passed as the last argument; a key missing from the bundle gives
                    // null for strings, and 0 or false for the number and flag keys.
                    ConditionalProperty conditionalProperty = new ConditionalProperty(params.getString("app_id"), params.getString("origin"), attribute, params.getLong("creation_timestamp"), params.getBoolean("active"), params.getString("trigger_event_name"), null, params.getLong("trigger_timeout"), null, params.getLong("time_to_live"), queuedEvent);
                    components.propertyStore().removeProperty(conditionalProperty);
                }
                break;
            }
            default: {
                // Forward the settings to the bound service
                EventScheduler scheduler = (EventScheduler) target;
                IMeasurementService service = scheduler.service;
                // Without a bound service, the settings are dropped and only an error is logged.
                if (service == null) {
                    scheduler.logger().error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        // onServiceCalled runs only after a successful send; a RemoteException
                        // skips it and is logged instead.
                        service.sendMeasurementEnabled((ConsentSettings) payload);
                        scheduler.onServiceCalled();
                    } catch (RemoteException e) {
                        scheduler.logger().error.logValue(e, "Failed to send measurementEnabled to the service");
                    }
                }
                break;
            }
        }
    }
}
