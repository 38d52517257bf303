/*
 * Suspension record for ContentCaptureManager.boundsUpdatesEventLoop. It keeps the manager, the
 * last resumed result and an EventCursor between suspensions. Each resume re-enters that loop with
 * this same object.
 */
package app.capture;

import app.channels.EventCursor;
import app.coroutines.internal.SuspendContinuation;
import app.coroutines.internal.SuspendMetadata;

@SuspendMetadata(c = "androidx.compose.ui.contentcapture.AndroidContentCaptureManager", f = "AndroidContentCaptureManager.android.kt", l = {187, 196}, m = "boundsUpdatesEventLoop$ui_release")
public final class BoundsUpdatesContinuation extends SuspendContinuation {
    public int label;
    public final ContentCaptureManager outer;
    public Object result;
    public EventCursor state;

    public BoundsUpdatesContinuation(ContentCaptureManager manager, SuspendContinuation completion) {
        super(completion);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, so any lower bits already held in label are kept as they were.
        this.label |= 0x80000000;
        return this.outer.boundsUpdatesEventLoop(this);
    }
}
