/*
 * Platform call wrappers: one sets a ViewStructure's virtual id with a package but no type or
 * entry name, and another resets StaticLayout line spacing.
 */
package app.actions;

import android.text.StaticLayout;
import android.view.ViewStructure;

public final class TextLayoutCompat {
    public static void setStructureId(ViewStructure structure, int virtualId, String packageName) {
        structure.setId(virtualId, packageName, (String) null, (String) null);
    }

    public static void applyLineSpacing(StaticLayout.Builder builder) {
        // Adds 0 and multiplies by 1, so lines get no extra spacing.
        builder.setLineSpacing(0.0F, 1.0F);
    }
}
