/*
 * Runnable that looks up the event's backend by the name in event.a, lets that backend turn the
 * context into a new value, queues a RecordTask carrying it on the work scheduler, and reports
 * success with callback.a(null). An unregistered name or any thrown exception is logged as a
 * warning and passed to the callback instead.
 */
package transport.runtime;

import I7.h_2;

import L7.a_2;
import L7.c_2;

import M7.l_2;

public final class ScheduleTask implements Runnable {
    public final a_2 context;
    public final c_2 event;
    public final DefaultScheduler scheduler;
    public final h_2 callback;


    public ScheduleTask(DefaultScheduler scheduler, c_2 event, h_2 callback, a_2 context) {
        this.scheduler = scheduler;
        this.event = event;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public final void run() {
        DefaultScheduler scheduler = this.scheduler;
        c_2 event = this.event;
        String backendName = this.event.a;
        h_2 callback = this.callback;
        a_2 context = this.context;

        try {
            l_2 transportBackend = scheduler.backend.a(backendName);
            // A null lookup means no backend has that name; the callback gets an
            // IllegalArgumentException and nothing is queued.
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered", backendName);
                DefaultScheduler.logger.warning(message);
                callback.a(new IllegalArgumentException(message));
            } else {
                final a_2 finalContext = transportBackend.a(context);
                scheduler.workScheduler.a(new RecordTask(scheduler, event, finalContext));
                callback.a(null);
            }
        } catch (Exception ex) {
            DefaultScheduler.logger.warning("Error scheduling event " + ex.getMessage());
            callback.a(ex);
        }
    }
}
