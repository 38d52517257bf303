/*
 * Resolves the view-model store owner for the current composition: the value provided through
 * LocalViewModelStoreOwner when present, otherwise the owner found from the view read through
 * another composition local.
 */
package app.theme.lifecycle;

import app.zenvovan.callbacks.CallbackFactory;

import views.ViewFinder;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.T_2;

import runtime.DynamicCompositionLocal;
import runtime.ComposeCompositor;

public final class ViewModelStoreOwnerKt {
    public static final DynamicCompositionLocal<T_2> LocalViewModelStoreOwner;

    public static final T_2 resolveViewModelStoreOwner(ComposeCompositor composer) {
        T_2 owner = (T_2)composer.consume(LocalViewModelStoreOwner);
        // The two branches use distinct replace-group keys, so Compose keeps their slots apart
        // when the result switches between them.
        if (owner == null) {
            // Fall back to the owner attached to the current view.
            composer.startReplaceGroup(1260197609);
            var localOwner = ViewFinder.findOwner((View)composer.consume(AndroidCompositionLocals_androidKt.f_3));
            composer.endReplaceGroup();
            return localOwner;
        } else {
            composer.startReplaceGroup(1260196493);
            composer.endReplaceGroup();
            return owner;
        }
    }

    static {
        LocalViewModelStoreOwner = new DynamicCompositionLocal<>(new CallbackFactory(3));
    }
}
