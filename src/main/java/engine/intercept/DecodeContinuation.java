/*
 * Keeps the state of a suspended EngineInterceptor.decode call so it can be resumed. invokeSuspend
 * stores the value it is resumed with in result, marks label, then calls decode again with null
 * for each of its six leading arguments and this object as the frame.
 */
package engine.intercept;

import app.source.SourceFetchResult;

import core.EngineOptions;
import core.FetchOptions;

import data.DataSource;

import request.Descriptor;
import request.ImageLoaderContext;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {203}, m = "decode")
public final class DecodeContinuation extends ContinuationImpl {

    public final EngineInterceptor engine;
    public int label;
    public DecodeContinuation(EngineInterceptor engine, ContinuationImpl frame) {
        super(frame);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep
        // whatever value they held.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(this.engine, null, null, null, null, null, null, this);
    }

    public Object result;
    public SourceFetchResult request;
    public Descriptor requestHolder;
    public ImageLoaderContext requestSource;
    public FetchOptions fetchOptions;
    public EngineOptions engineOptions;
    public DataSource dataSource;
    public Object L$3;
    public int I$0;
}
