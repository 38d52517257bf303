/*
 * Sets the justification mode on a StaticLayout.Builder; the int must be a mode that Layout
 * accepts.
 */
package app.actions;

import android.text.StaticLayout;

public final class StaticLayoutJustifier {
    public static void applyJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
