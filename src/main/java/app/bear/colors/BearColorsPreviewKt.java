/*
 * Supplies a BearColors palette to composable content through the LocalBearColors composition
 * local. showBearColors reads the night-mode bits of the current Configuration, builds a palette
 * and provides it around the content; when the call may be skipped it jumps to the group end
 * instead. Afterwards it registers a BearColorsPreviewLambda so Compose can rerun the call with
 * the same content.
 */
package app.bear.colors;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BearColorsPreviewKt {
    /**
     * Reading this local outside any provider uses a default palette.
     */
    public static final ProvidableCompositionLocal<BearColors> LocalBearColors;

    /**
     * Provides {@link BearColors} to the given content.
     */
    public static final void showBearColors(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        // The restart group opened with this key must be closed by the endRestartGroup call below
        // on every path, since Compose tracks this call's slot by the pair.
        Composer $composer = composer.startRestartGroup(-2027747605);
        int $dirty = changed;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            ProvidableCompositionLocal<BearColors> localBearColors = LocalBearColors;
            // Masking uiMode keeps the night-mode bits.
            var uiMode = ((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Night and day mode use the same palette.
            var colors = uiMode == Configuration.UI_MODE_NIGHT_YES ? new BearColors() : new BearColors();
            CompositionLocalKt.CompositionLocalProvider(localBearColors.provides(colors), content, $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BearColorsPreviewLambda(content, changed));
        }
    }

    static {
        // A static local: Compose does not track where it is read, so providing a new value
        // recomposes all of the provided content; BearColors::new is the factory for reads with no
        // provider.
        LocalBearColors = CompositionLocalKt.staticCompositionLocalOf(BearColors::new);
    }
}
