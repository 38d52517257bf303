/*
 * Concrete holder for any Drawable, sized from its intrinsic dimensions at four bytes per pixel.
 */
package graphics.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() { }

    @Override
    public final int getSize() {
        // A 24 by 24 drawable gives 2304. A side without intrinsic size reports -1, so -1 by 24
        // gives -96, and max raises it to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        // Returns the runtime class of the held drawable, such as BitmapDrawable, rather than
        // Drawable itself.
        return (Class<Drawable>) this.drawable.getClass();
    }
}
