/*
 * Provider that builds a new DefaultScheduler on each get call, pulling the executor and the four
 * dependencies DefaultScheduler takes from their providers at that moment.
 */
package transport.runtime;

import L7.p_2;
import P7.n_2;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements sa.b_2 {
    public final Pa.a_2<R7.a_2> workSchedulerProvider;
    public final p_2 storeProvider;
    public final Pa.a_2<M7.e_2> backendProvider;
    public final Pa.a_2<Q7.c_2> recorderProvider;
    public final Pa.a_2<Executor> executor;

    public SchedulerFactory(Pa.a_2 executor, Pa.a_2 backendProvider, p_2 storeProvider,
                            Pa.a_2 recorderProvider, Pa.a_2 workSchedulerProvider) {
        this.executor = executor;
        this.backendProvider = backendProvider;
        this.storeProvider = storeProvider;
        this.recorderProvider = recorderProvider;
        this.workSchedulerProvider = workSchedulerProvider;
    }

    @Override
    public final Object get() {
        // The store provider's result is cast to n_2, so a provider returning another type fails
        // here with ClassCastException.
        final DefaultScheduler defaultScheduler = new DefaultScheduler(executor.get(), backendProvider.get(), (n_2) storeProvider.get(), recorderProvider.get(), workSchedulerProvider.get());
        return defaultScheduler;
    }
}
