/*
 * Contract for a source that yields one fetch result, built by a typed Factory.
 */
package app.source;

import app.request.ImageLoaderContext;

public interface Fetcher {
    Object fetch();

    public interface Factory<T> {
        Fetcher create(Object data, ImageLoaderContext options);
    }
}
