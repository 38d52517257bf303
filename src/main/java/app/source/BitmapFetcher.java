/*
 * Turns an in-memory Bitmap into a fetch result. It wraps the bitmap in a BitmapDrawable tied to
 * the request context's resources and returns it as a SuccessResult from MEMORY. BitmapFactory2
 * creates one fetcher per request.
 */
package app.source;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.decode.DataSourceType;
import app.image.ImageWrapper;
import app.image.ImageWrappers;
import app.request.ImageLoaderContext;

public final class BitmapFetcher implements Fetcher {

    public final Bitmap bitmap;
    public final ImageLoaderContext options;

    public BitmapFetcher(Bitmap bitmap, ImageLoaderContext options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        Resources resources = options.context.getResources();
        ImageWrapper wrapper = ImageWrappers.fromDrawable(new BitmapDrawable(resources, bitmap));
        DataSourceType type = DataSourceType.MEMORY;
        // False here, unlike DrawableFetcher, which passes true once it rasterizes a drawable.
        return new SuccessResult(wrapper, false, type);
    }

    public static final class BitmapFactory2 implements Factory<Bitmap> {
        @Override
        public final Fetcher create(Object obj, ImageLoaderContext options) {
            // The cast throws ClassCastException if data is not a Bitmap.
            return new BitmapFetcher((Bitmap) obj, options);
        }
    }
}
