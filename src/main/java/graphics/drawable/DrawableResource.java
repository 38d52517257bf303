/*
 * Base for Glide resources that hold one Drawable. get hands out drawables to callers, and
 * initialize prepares bitmap pixels before the first draw. Subclasses supply recycle, the size
 * estimate and the resource class.
 */
package graphics.drawable;

import A0.e0_2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    @NonNull public final T drawable;

    public DrawableResource(@NonNull T drawable) {
        e0_2.h(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final Object get () {
        // With a constant state, each call returns a new Drawable built from it, so callers get
        // separate objects; without one, the same held instance is returned every time.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // A BitmapDrawable gets prepareToDraw on its bitmap and returns early, skipping the later
        // check; a drawable of any other type is left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
            return;
        }
        if (drawable instanceof u7.c_2) {
            ((u7.c_2) drawable).e.a.l.prepareToDraw();
        }
    }
}
