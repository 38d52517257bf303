/*
 * Loads a drawable by resource ID, first through S0_2.k with a context carrying the given theme.
 * It falls back to a plain Resources lookup when that path fails or is switched off. The static
 * vectorEnabled flag is shared by all callers and shuts the first path off after a
 * NoClassDefFoundError. context is used only to compare package names when the first path throws
 * IllegalStateException.
 */
package graphics.drawable;

import A.S0_2;

import H1.f_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableLoader {
    /**
     * volatile so a switch-off made on one thread is seen by loads on others; nothing in this
     * class sets it back to true.
     */
    public static volatile boolean vectorEnabled = true;

    @Nullable
    public static Drawable loadDrawable(@NonNull Context context, @NonNull Context resources, int id, @Nullable Resources.Theme theme) {
        try {
            if (vectorEnabled) {
                Context final_;
                // With a theme, the resources context goes into n.c_2 and the theme into its b
                // field; without one, the resources context is used as it is.
                if (theme != null) {
                    n.c_2 with = new n.c_2(resources);
                    final_ = with;
                    with.b = theme;
                } else {
                    final_ = resources;
                }
                return S0_2.k(final_, id);
            }
        } catch (NoClassDefFoundError e) {
            // stop trying the themed loader once its classes are missing
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package name the error is rethrown; otherwise the
            // drawable comes from the resources context without a theme.
            if (context.getPackageName().equals(resources.getPackageName())) {
                throw e;
            } else {
                return resources.getDrawable(id);
            }
        } catch (Resources.NotFoundException e) {
            // fall back to the plain resource lookup below
        }
        // Reached after a NotFoundException, after the flag was just cleared, or when it was
        // already false; a null theme is replaced by the resources context's own theme.
        Resources.Theme use = (theme == null) ? resources.getTheme() : theme;
        Resources res = resources.getResources();
        ThreadLocal<TypedValue> typedValueCache = f_2.a;
        return res.getDrawable(id, use);
    }
}
