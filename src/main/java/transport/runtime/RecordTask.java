/*
 * Unit of work that ScheduleTask hands to the work scheduler: k() passes the event and the stored
 * value to the recorder's G method, then calls the store's a method with the event and 1, and
 * returns null.
 */
package transport.runtime;

import L7.c_2;
import L7.f_2;

public final class RecordTask implements R7.a_2.a_3 {
    public final c_2 event;
    public final f_2 priority;
    public final DefaultScheduler scheduler;

    public RecordTask(DefaultScheduler scheduler, c_2 event, f_2 priority) {
        this.scheduler = scheduler;
        this.event = event;
        this.priority = priority;
    }

    @Override
    public final Object k() {
        Q7.c_2 recorder = scheduler.recorder;
        c_2 write = event;
        f_2 archive =priority;
        recorder.G(write, archive);
        scheduler.store.a(write, (int) 1);
        return null;
    }
}
