package app.ui;

import androidx.lifecycle.Observer;

/**
 * Passes a value to the delegate only when the live event has a pending flag set.
 */
public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer delegate;

    public SingleEventObserver(SingleLiveEvent liveEvent, Observer delegate) {
        this.liveEvent = liveEvent;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object t) {
        // Deliver only while an event is pending, so each value is seen once
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.delegate.onChanged(t);
        }
    }
}
