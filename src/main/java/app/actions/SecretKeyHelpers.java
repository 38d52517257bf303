/*
 * Two thin platform wrappers. One starts a KeyGenParameterSpec.Builder for a fixed keystore alias,
 * and the other starts a floating action mode on a view with the given callback.
 */
package app.actions;

import android.security.keystore.KeyGenParameterSpec;
import android.view.ActionMode;
import android.view.View;

public final class SecretKeyHelpers {
    // Purpose 3 = PURPOSE_ENCRYPT | PURPOSE_DECRYPT
    public static KeyGenParameterSpec.Builder createSecretKeyBuilder() {
        return new KeyGenParameterSpec.Builder("zenvovan_local_secret", 3);
    }

    // Type 1 = ActionMode.TYPE_FLOATING
    public static ActionMode startContextActionMode(View view, FloatingActionModeCallback callback) {
        return view.startActionMode(callback, 1);
    }
}
