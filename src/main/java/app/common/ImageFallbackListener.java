/*
 * Glide listener for an avatar load. Successful loads pass through unchanged. A failed load puts
 * the resource that AvatarImageType.Normal picks for the stored width and height into the stored
 * image view.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.AvatarImageType;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * When the image fails to load, shows a fallback image sized to the given dimensions.
 */
public final class ImageFallbackListener implements RequestListener<Drawable> {
    public final int height;

    public final ImageView imageView;

    public final int width;

    public ImageFallbackListener(ImageView imageView, int width, int height) {
        this.imageView = imageView;
        this.width = width;
        this.height = height;
    }

    /**
     * Returning false lets Glide hand the loaded drawable to the target as usual.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * Returning true tells Glide the failure is handled, so the target's own failure handling,
     * such as an error drawable, is not laid over the fallback.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.imageView.setImageResource(AvatarImageType.Normal.getImageResource(this.width, this.height));
        return true;
    }
}
