/*
 * Builds a shadow modifier by driving the composer by hand. It reads the font resolver, density
 * and layout direction locals and keeps a TextMeter built from them. It converts the blur radius,
 * the offset and three fixed dp sizes to pixels, then keeps a ShadowLayer built from those values,
 * the colors and the shape. Both cached objects are rebuilt only when an input changes. Begin and
 * end group calls must stay paired in this order.
 */
package app.ui.shadow

import androidx.compose.ui.Modifier
import app.dispatch.ParcelWriter
import fonts.FontSet
import metrics.Direction
import metrics.ScreenDensity
import platform.Locals
import runtime.ComposeCompositor
import text.TextMeter
import theme.AppColors
import theme.AppColorsKt

/**
 * The constructor values reach only the layer's change check and the ShadowLayer constructor,
 * never the meter.
 */
class ShadowModifier(
    private val shadowColor: Long,
    private val spotColor: Long,
    private val shape: ShadowShape,
    private val offsetX: Float,
    private val blurRadius: Float
) : (Modifier, ComposeCompositor, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: ComposeCompositor, changed: Int): Modifier {

            composer.beginGroup(-717773452)

            val fontResolver = composer.readLocal(Locals.fontResolver) as FontSet.Resolver
            val densityLocal = Locals.density
            val density = composer.readLocal(densityLocal) as ScreenDensity
            val direction = composer.readLocal(Locals.layoutDirection) as Direction

            // The text meter is rebuilt only when font resolver, density or direction change
            val meterChanged = composer.hasChanged(fontResolver) or composer.hasChanged(density) or
                composer.hasChangedInt(direction.ordinal) or composer.hasChangedInt(8)
            var cachedMeter = composer.cachedValue()
            val empty = ComposeCompositor.Empty
            // Empty marks a slot that has never been stored to, so the first pass always builds a
            // meter even if no input reports a change.
            if (meterChanged || cachedMeter === empty) {
                cachedMeter = TextMeter(fontResolver, density, direction)
                composer.storeValue(cachedMeter)
            }
            val textMeter = cachedMeter as TextMeter
            // Density is read again through the same local key, and every pixel conversion below
            // uses this second read.
            val currentDensity = composer.readLocal(densityLocal) as ScreenDensity

            val blurPx = currentDensity.toPixels(blurRadius)
            val offsetPx = currentDensity.toPixels(offsetX)
            // Each dp lookup is wrapped in its own group, which is closed right after the
            // conversion.
            composer.beginGroup(1197948845)

            val halfDpPx = currentDensity.toPixels(ParcelWriter.dpFraction(0.5, composer))
            composer.endGroup()
            composer.beginGroup(1197951113)

            val fiveDpPx = currentDensity.toPixels(ParcelWriter.dp(composer, 5))
            composer.endGroup()
            composer.beginGroup(1197952937)

            val eightDpPx = currentDensity.toPixels(ParcelWriter.dp(composer, 8))
            composer.endGroup()

            val colors = composer.readLocal(AppColorsKt.LocalAppColors) as AppColors

            composer.beginGroup(1197961574)
            // Kotlin's or does not short-circuit, so every hasChanged call runs on each pass and
            // records its value. For example, a new blurRadius changes blurPx, so only the layer
            // is rebuilt and the meter is reused.
            val layerChanged = composer.hasChanged(textMeter) or composer.hasChanged("NEW") or
                composer.hasChangedLong(shadowColor) or composer.hasChangedLong(spotColor) or
                composer.hasChangedFloat(fiveDpPx) or composer.hasChangedFloat(halfDpPx) or
                composer.hasChangedFloat(offsetPx) or composer.hasChangedFloat(blurPx) or
                composer.hasChangedFloat(eightDpPx) or composer.hasChanged(shape) or composer.hasChanged(colors)
            var cachedLayer = composer.cachedValue()
            if (layerChanged || cachedLayer === empty) {
                cachedLayer = ShadowLayer(
                    textMeter,
                    shadowColor,
                    spotColor,
                    fiveDpPx,
                    halfDpPx,
                    offsetPx,
                    blurPx,
                    colors,
                    eightDpPx,
                    shape
                )
                composer.storeValue(cachedLayer)
            }
            // The cast depends on this slot holding what the storeValue call above put there, so
            // the order of cachedValue reads must not change.
            val shadowLayer = cachedLayer as ShadowLayer

            composer.endGroup()
            val result = androidx.compose.ui.draw.a_2.c(modifier, shadowLayer)
            composer.endGroup()
            return result

    }
}
