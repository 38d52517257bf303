/*
 * Keeps the state of a suspended EngineInterceptor.intercept call. On resume it saves the value in
 * state, sets label's sign bit and calls intercept again with a null chain and this frame; it also
 * has a slot for one RequestProvider.
 */
package engine.intercept;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {75}, m = "intercept")
public final class InterceptContinuation extends ContinuationImpl {

    public final EngineInterceptor engine;
    public int label;
    public InterceptContinuation(EngineInterceptor engine, ContinuationImpl frame) {
        super(frame);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return engine.intercept(null, this);
    }

    public Object state;
    public Interceptor.RequestProvider lastProvider;
}
