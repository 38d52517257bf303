/*
 * ServiceTask bound to the given service whose isEnabled always reports false.
 */
package app.events;

public final class DisabledServiceTask extends ServiceTask {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public DisabledServiceTask(MeasurementService MeasurementService) {
        super(MeasurementService);
    }
}
