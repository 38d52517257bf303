/*
 * Keeps the state of a suspended EngineInterceptorKt.transform call, with typed slots for an
 * EngineResult, Descriptor, ImageLoaderContext, EngineOptions, a List and two ints. On resume it
 * saves the value in state, sets label's sign bit and calls transform with four null arguments and
 * this frame.
 */
package engine.intercept;

import java.util.List;

import coroutines.Continuation;

import core.EngineOptions;

import request.Descriptor;
import request.ImageLoaderContext;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.EngineInterceptorKt", f = "EngineInterceptor.kt", l = {259}, m = "transform")
public final class TransformContinuation extends ContinuationImpl {
    public EngineInterceptor.EngineResult L$0;
    public Descriptor L$1;
    public ImageLoaderContext L$2;
    public EngineOptions L$3;
    public List L$4;
    public int I$0;
    public int I$1;
    public int label;

    public TransformContinuation() {
        super(null);
        throw new NullPointerException();
    }

    public TransformContinuation(Continuation frame) {
        super(frame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptorKt.transform(null, null, null, null, this);
    }

    public Object state;
}
