/*
 * Event scheduler that hands each schedule call to its executor as a ScheduleTask, so the backend
 * lookup and work scheduling run wherever that executor runs them, and the callback reports the
 * outcome. The backend, store, recorder and work scheduler are held here for ScheduleTask and
 * RecordTask to read.
 */
package transport.runtime;

import I7.h_2;

import L7.a_2;
import L7.c_2;
import L7.n_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements EventScheduler {
    /**
     * Named after the n_2 class, so warnings from ScheduleTask appear under that logger name.
     */
    public static final Logger logger = Logger.getLogger(n_2.class.getName());
    public final M7.e_2 backend;
    public final Executor executor;
    public final P7.n_2 store;
    public final Q7.c_2 recorder;
    public final R7.a_2 workScheduler;

    public DefaultScheduler(
            Executor executor,
            M7.e_2 backend,
            P7.n_2 store,
            Q7.c_2 recorder,
            R7.a_2 workScheduler) {
        this.executor = executor;
        this.backend = backend;
        this.store = store;
        this.recorder = recorder;
        this.workScheduler = workScheduler;
    }

    @Override
    public final void schedule(c_2 event, a_2 context,  h_2 callback) {
        ScheduleTask event3 = new ScheduleTask(DefaultScheduler.this, event, callback, context);
        executor.execute(event3);
    }
}
