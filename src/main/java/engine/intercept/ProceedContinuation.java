/*
 * Keeps the state of a suspended RealInterceptorChain.proceed call. invokeSuspend saves the
 * resumed value in state, sets label's sign bit and calls proceed on the stored chain with this
 * frame; it also has a slot for one Interceptor.
 */
package engine.intercept;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = {31}, m = "proceed")
public final class ProceedContinuation extends ContinuationImpl {

    public final RealInterceptorChain chain;
    public int label;
    public ProceedContinuation(RealInterceptorChain chain, ContinuationImpl frame) {
        super(frame);
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.chain.proceed(this);
    }

    public Object state;
    public Interceptor interceptor;
}
