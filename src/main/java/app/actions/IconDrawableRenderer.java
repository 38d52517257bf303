/*
 * Composable helpers that draw a Drawable or an Icon. drawIcon loads the Icon's Drawable once per
 * icon and Context, remembers it, and hands it to drawDrawable, which remembers a draw block and
 * renders it through LazyKt.render. Each method runs inside a restart group and, when that group
 * has a scope, stores a lambda that calls the same method again with the same input.
 */
package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch.AdImpressionCountConsumer;
import app.callbacks2.LazyKt;
import app.ui.common.LanbeVikBottomSheet;

import functions.Function1;

import runtime.ComposeCompositor;
import runtime.ComposerImpl;
import runtime.ScopeUpdate;

public final class IconDrawableRenderer {

    public static final IconDrawableRenderer INSTANCE;

    public final void drawDrawable(Drawable drawable, ComposeCompositor composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(257732500);
        // Bit 4 marks the drawable as changed and bit 2 as unchanged. With changed = 48, an
        // unchanged drawable gives dirty 50, so dirty & 3 is 2 and the second test is false; a
        // changed drawable gives 52.
        int dirty = (restartComposer.changed(drawable) ? 4 : 2) | changed;

        if (restartComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.g_2.j(Modifier.Companion.e, LanbeVikBottomSheet.iconSize);
            boolean drawableChanged = restartComposer.changed(drawable);
            Object drawBlock = restartComposer.rememberedValue();
            // The draw block is rebuilt only for a new drawable, or on first composition while the
            // slot still holds EMPTY.
            if (drawableChanged || drawBlock == ComposeCompositor.Companion.EMPTY) {
                drawBlock = new AdImpressionCountConsumer(19, drawable);
                restartComposer.updateRememberedValue(drawBlock);
            }

            LazyKt.render(androidx.compose.ui.draw.a_2.a(modifier, (Function1) drawBlock), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawableLoaderLambda(this, drawable, changed);
        }
    }

    public final void drawIcon(Icon icon, ComposeCompositor composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(2116504409);
        int dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;

        // With changed = 48, an unchanged icon gives dirty 50, and 50 & 0x13 = 18, so the test is
        // false. A changed icon gives 52, and 52 & 0x13 = 16.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b_5);
            // The load is keyed on both the icon and the Context instance, so loadDrawable runs
            // again only if either one changes.
            boolean inputsChanged = restartComposer.changedInstance(icon) | restartComposer.changedInstance(context);
            Object loaded = restartComposer.rememberedValue();
            if (inputsChanged || loaded == ComposeCompositor.Companion.EMPTY) {
                loaded = icon.loadDrawable(context);
                restartComposer.updateRememberedValue(loaded);
            }

            Drawable drawable = (Drawable) loaded;
            // A null drawable ends the group early and registers IconLoaderLambda, so the next
            // recomposition retries drawIcon; nothing is drawn on this pass.
            if (drawable == null) {
                ScopeUpdate scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.block = new IconLoaderLambda(this, icon, changed);
                }

                return;
            }
            this.drawDrawable(drawable, restartComposer, 48);
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionLambda(changed, 0, this, icon);
        }

    }

    static {
        INSTANCE = new IconDrawableRenderer();
    }
}
