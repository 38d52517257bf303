package app.bear.colors;

import app.zenvovan.callbacks.CallbackSupplier;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import lambdas.ContentLambda;

import runtime.CompositionLocalProviders;
import runtime.ScopeUpdate;
import runtime.ComposeCompositor;
import runtime.ComposerImpl;
import runtime.CompositionLocal2;

public final class BearColorsPreviewKt {
    /**
     * Reading this local outside any provider uses the default made by CallbackSupplier(3).
     */
    public static final CompositionLocal2<BearColors> LocalBearColors;

    /**
     * Provides {@link BearColors} to the given content.
     */
    public static final void showBearColors(ContentLambda content, ComposeCompositor composer, int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-2027747605);
        int $dirty = changed;
        // The body is skipped only when the changed bits for content report it unchanged and the
        // composer is allowed to skip.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            CompositionLocal2<BearColors> localBearColors = LocalBearColors;
            // Masking uiMode with 48 keeps the night-mode bits; a result of 32 means night mode.
            var uiMode = ((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.a_5)).uiMode & 48;
            // Night and day mode use the same palette.
            var it2 = uiMode == 32 ? new BearColors() : new BearColors();
            // The palette is created anew on each run that does not skip, then provided to the
            // content.
            CompositionLocalProviders.provide(localBearColors.provides(it2), content, $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope is given a block that recomposes with the same content and flags.
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BearColorsPreviewLambda(content, changed);
        }
    }

    static {
        LocalBearColors = new CompositionLocal2<>(new CallbackSupplier(3));
    }
}
