/*
 * Receives a load's outcome: either a GlideException on failure or the loaded resource.
 */
package app.image.request;

import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback<R> {
    boolean onLoadFailed(GlideException e);

    boolean onResourceReady(Object resource);
}
