package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.dispatch.DispatchAction;
import app.image.ImageLoadListener;
import app.ui.AvatarImageType;

import com.bumptech.glide.load.engine.GlideException;

/**
 * When the image fails to load, shows a fallback image sized to the given dimensions and then runs
 * the callback.
 */
public final class ImageFallbackListener implements ImageLoadListener<Drawable> {
    public final DispatchAction fallback;

    public final int height;

    public final ImageView imageView;

    public final int width;

    public ImageFallbackListener(ImageView imageView, int width, int height, DispatchAction fallback) {
        this.imageView = imageView;
        this.width = width;
        this.height = height;
        this.fallback = fallback;
    }

    @Override
    public final boolean onResourceReady(Object resource) {
        // Returning false leaves it to the loader to set the loaded image.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e) {
        this.imageView.setImageResource(AvatarImageType.Normal.getImageResource(this.width, this.height));
        this.fallback.invoke();
        // Returning true marks the failure as handled, so the loader does not apply its own error
        // image over the fallback.
        return true;
    }
}
