/*
 * Acts as a Glide decoder whose input is already a Drawable. handles accepts the input after
 * casting it, and decode wraps a non-null drawable in a GenericDrawableResource, ignoring the
 * requested width, height and options.
 */
package graphics.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object object, @NonNull Options options) {
        // The cast throws ClassCastException for non-Drawable input; every Drawable is accepted.
        Drawable drawable = (Drawable) object;
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@Nullable Object object, int width, int height, @NonNull Options options){
        Drawable drawable = (Drawable) object;
        // A null input yields null rather than a resource.
        return drawable != null ? new GenericDrawableResource(drawable) : null;
    }
}
