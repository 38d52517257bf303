/*
 * Focus rule for a node that hosts an interop view. The node can take focus only while e.r holds
 * and the hosted View or one of its descendants is focusable.
 */
package app.layout;

import app.settings.FocusPropertiesModifier;
import app.settings.SettingsStateContract;

public final class InteropFocusModifier extends androidx.compose.ui.d_2.c_2 implements FocusPropertiesModifier {
    @Override
    public void applyFocusProperties(SettingsStateContract settingsStateContract) {
        // Because && short-circuits, getInteropView, which throws when no view is found, is not
        // called while e.r is false.
        settingsStateContract.setCanFocus(e.r && ViewHierarchyUtils.getInteropView(this).hasFocusable());
    }
}
