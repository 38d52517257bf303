/*
 * Base for components initialized at most once. Construction raises the owner's component count.
 * Initialize sets the flag and raises the owner's initialized count only when onInitialize returns
 * false, and it throws if called again after success.
 */
package app.events;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(AppComponents components) {
        super(components);
        ((AppComponents) owner).componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves the flag unset, so checkInitialized keeps throwing and initialize
        // may be called again.
        if (!onInitialize()) {
            ((AppComponents) owner).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
