/*
 * Zero-argument action whose result depends on kind. Kind 0 hides a dialog by storing false in the
 * state and returns Unit. Any other kind returns the LayoutCoordinates held in that state.
 */
package app.report;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class ReportStateAction implements Function0<Object> {
    public final int kind;
    public final MutableState dialogVisible;

    public ReportStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.dialogVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState dialogVisible = this.dialogVisible;
        // One MutableState field serves both branches. For non-zero kinds it must hold a
        // LayoutCoordinates, not a Boolean, or the cast throws.
        switch (this.kind) {
            case 0: {
                dialogVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Other kinds read the stored value, which must be present.
                LayoutCoordinates value = (LayoutCoordinates) dialogVisible.getValue();
                if (value == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return value;
            }
        }
    }
}
