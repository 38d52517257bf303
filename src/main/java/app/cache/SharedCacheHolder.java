/*
 * Holds one static Lazy2 that LazyKt.lazy builds around an AdapterFactory given 4, shared by every
 * caller.
 */
package app.cache;

import runtime.Lazy2;
import runtime.LazyKt;

import app.dispatch3.AdapterFactory;

// 延遲建立的共用實例
public final class SharedCacheHolder {

    public final static Lazy2 sharedCache = LazyKt.lazy(new AdapterFactory(4));
}
