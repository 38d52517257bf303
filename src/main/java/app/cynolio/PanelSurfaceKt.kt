package app.cynolio

import A0.Color
import A0.RectangleShapeKt
import A0.ScreenDimens
import Bb.ClipKt
import G.BoxKt
import O.RoundedCornerShapeKt
import T0.ComposeUiNode
import Ta.ZIndexModifierKt
import U0.CompositeKeyHashUpdater
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import app.theme.colors.ThemeColorConstants
import b0.ProgressIndicatorKt
import h0.Composer
import h0.Updater
import n8.ClickModifiers
import t0.Alignment

// Full-screen overlay drawn above everything that consumes clicks and shows a progress indicator.
fun PanelSurface(
    modifier: Modifier,
    visible: Boolean,
    backgroundColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The caller's modifier is dropped in the composing branch, where Modifier is used instead.
    // The passed modifier is kept only when the body is skipped.
    var surfaceModifier: Modifier
    val composerImpl = composer.w(722719816)
    // The modifier group is always marked static (6), so it is never compared.
    var dirtyBase = changed or 6
    if ((changed and 48) == 0) {
        dirtyBase = dirtyBase or if (composerImpl.e(visible)) 32 else 16
    }
    val colorDefault = defaults and 4
    val dirty = if (colorDefault != 0) {
        dirtyBase or 384
    } else {
        dirtyBase or if (composerImpl.m(backgroundColor)) 256 else 128
    }
    var color = backgroundColor
    if ((dirty and 147) == 146 && composerImpl.D()) {
        composerImpl.g()
        surfaceModifier = modifier
    } else {
        surfaceModifier = Modifier
        if (colorDefault != 0) {
            color = Color.f
        }
        // When the overlay is hidden, nothing is emitted. A restart block is still registered so
        // that a later change to visible recomposes this function.
        if (!visible) {
            val recomposeScope = composerImpl.W()
            if (recomposeScope != null) {
                recomposeScope.block = PanelSurfaceUpdate(surfaceModifier, visible, color, changed, defaults)
                return
            }
            return
        }
        val rectangleShape = RectangleShapeKt.a
        var partialModifier: Modifier = BackgroundKt.a(SizeKt.c, color, rectangleShape)
        val float = Float.MAX_VALUE
        // Float.MAX_VALUE as the z-index keeps the overlay above all of its siblings.
        val modifier1 = ZIndexModifierKt.g(partialModifier, float)
        composerImpl.M(-378880454)
        // An empty click handler is remembered once. Making the full-screen layer clickable
        // absorbs taps so they never reach the content underneath.
        var clickSlot = composerImpl.j()
        if (clickSlot == Composer.Companion.Empty) {
            clickSlot = {}
            composerImpl.B(clickSlot)
        }
        val onOverlayClick = clickSlot as () -> Unit
        composerImpl.U(false)
        val partialModifier2 = ClickModifiers.clickable(modifier1, onOverlayClick)
        val outerMeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
        val outerKeyHash = composerImpl.T
        val outerCompositeKeyHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
        val outerLocalMap = composerImpl.P()
        val modifier2 = androidx.compose.ui.c_2.c(partialModifier2, composerImpl)
        val factory = ComposeUiNode.Companion.Constructor
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.z(factory)
        } else {
            composerImpl.s()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        Updater.a(composerImpl, setMeasurePolicy, outerMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        Updater.a(composerImpl, setLocals, outerLocalMap)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composerImpl.S || outerCompositeKeyHash != composerImpl.j()) {
            CompositeKeyHashUpdater.set(outerCompositeKeyHash, composerImpl, outerCompositeKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.SetModifier
        Updater.a(composerImpl, setModifier, modifier2)
        // The inner panel is clipped to 10dp-scaled rounded corners and padded by the same amount
        // around the spinner.
        partialModifier = PaddingKt.f(BackgroundKt.a(ClipKt.d(surfaceModifier, RoundedCornerShapeKt.a(ScreenDimens.scaledDp(composerImpl, 10))), Color.c, rectangleShape), ScreenDimens.scaledDp(composerImpl, 10))
        val innerMeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
        val innerKeyHash = composerImpl.T
        val innerCompositeKeyHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocalMap = composerImpl.P()
        val innerModifier = androidx.compose.ui.c_2.c(partialModifier, composerImpl)
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.z(factory)
        } else {
            composerImpl.s()
        }
        Updater.a(composerImpl, setMeasurePolicy, innerMeasurePolicy)
        Updater.a(composerImpl, setLocals, innerLocalMap)
        if (composerImpl.S || innerCompositeKeyHash != composerImpl.j()) {
            CompositeKeyHashUpdater.set(innerCompositeKeyHash, composerImpl, innerCompositeKeyHash, setKeyHash)
        }
        Updater.a(composerImpl, setModifier, innerModifier)
        ProgressIndicatorKt.a(SizeKt.j(surfaceModifier, ScreenDimens.scaledDp(composerImpl, 38)), ThemeColorConstants.paleOrange, 0.0f, 0L, 1, composerImpl, 0)
        // The two U(true) calls close the inner box and then the outer box, in reverse order of
        // opening.
        composerImpl.U(true)
        composerImpl.U(true)
    }
    val recomposeScope = composerImpl.W()
    if (recomposeScope != null) {
        recomposeScope.block = PanelSurfaceMeasure(surfaceModifier, visible, color, changed, defaults)
    }
}
