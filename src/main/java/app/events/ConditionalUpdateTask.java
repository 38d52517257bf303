/*
 * Carries one conditional property to the measurement held by a host and applies it when run.
 * Initialization is forced first, then settings are looked up by the property's app id; an
 * attribute that yields no value takes the clear path and any other value takes the set path.
 */
package app.events;

public final class ConditionalUpdateTask implements Runnable {
    public final MeasurementHost owner;
    public final ConditionalProperty event;

    public ConditionalUpdateTask(MeasurementHost owner, ConditionalProperty event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        MeasurementHost owner = this.owner;
        owner.measurement.ensureInitialized();
        ConditionalProperty event = this.event;
        Object value = event.attribute.getValue();
        AppMeasurementImpl measurement = owner.measurement;
        // A property without a value is cleared, otherwise it is set
        if (value == null) {
            ConsentSettings settings = measurement.findSettings(event.appId);
            // With no settings for the app id, neither path runs and the task ends without effect.
            if (settings != null) {
                measurement.clearConditionalProperty(event, settings);
                return;
            }
        } else {
            ConsentSettings settings = measurement.findSettings(event.appId);
            if (settings != null) {
                measurement.setConditionalProperty(event, settings);
            }
        }
    }
}
