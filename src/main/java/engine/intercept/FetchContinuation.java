/*
 * Keeps the state of a suspended EngineInterceptor.fetch call. invokeSuspend saves the resumed
 * value in state, sets the sign bit of label and re-enters fetch on the stored engine, with null
 * for all five leading arguments and this object as the frame.
 */
package engine.intercept;

import app.source.Fetcher;

import core.EngineOptions;
import core.FetchOptions;

import request.Descriptor;
import request.ImageLoaderContext;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {169}, m = "fetch")
public final class FetchContinuation extends ContinuationImpl {

    public final EngineInterceptor engine;
    public int label;
    public FetchContinuation(EngineInterceptor engine, ContinuationImpl frame) {
        super(frame);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Only the sign bit changes here; the lower bits of label are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.engine.fetch(null, null, null, null, null, this);
    }

    public Object state;
    public FetchOptions options;
    public Descriptor request;
    public Object L$2;
    public ImageLoaderContext requestSource;
    public EngineOptions engineOptions;
    public Fetcher fetcher;
    public int I$0;
}
