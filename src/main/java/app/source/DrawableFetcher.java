/*
 * Fetches from a Drawable already in memory. Vector and AnimatedDrawable instances are first drawn
 * into a Bitmap sized from the request options; any other drawable is passed through as is.
 */
package app.source;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import lifecycle.BitmapConfigs;
import lifecycle.DrawableConverter;
import app.decode.DataSourceType;
import app.image.ImageWrapper;
import app.image.ImageWrappers;
import app.request.ConfigResolver;
import app.request.ImageLoaderContext;
import app.size.Precision;
import app.vector.AnimatedDrawable;

public final class DrawableFetcher implements Fetcher {

    public final Drawable drawable;
    public final ImageLoaderContext options;

    public DrawableFetcher(Drawable drawable, ImageLoaderContext options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        Bitmap.Config[] configs = BitmapConfigs.supportedConfigs;
        Drawable result = drawable;
        boolean reused = false;
        // Only VectorDrawable and AnimatedDrawable instances are converted; any other drawable is
        // returned as given.
        if ((result instanceof VectorDrawable) || (result instanceof AnimatedDrawable)) {
            reused = true;
        }
        // Vector drawables are rasterized into a bitmap of the requested size
        if (reused) {
            Bitmap.Config config = ConfigResolver.resolve(options);
            // Uses the config from ConfigResolver plus the request's size and scale. Inexact
            // precision is allowed only when options.precision is INEXACT.
            Bitmap bitmap = DrawableConverter.toBitmap(result, config, options.size, options.scale, options.precision == Precision.INEXACT);
            Resources resources = options.context.getResources();
            result = new BitmapDrawable(resources, bitmap);
        }
        ImageWrapper wrapper = ImageWrappers.fromDrawable(result);
        DataSourceType type = DataSourceType.MEMORY;
        // The second argument is true exactly when the drawable was rasterized above.
        return new SuccessResult(wrapper, reused, type);
    }

    public static final class DrawableFactory implements Factory<Drawable> {
        @Override
        public final Fetcher create(Object obj, ImageLoaderContext options) {
            return new DrawableFetcher((Drawable) obj, options);
        }
    }
}
