/*
 * Composes a text and a clickable icon in the given row scope: the text uses a 13 sp style
 * coloured with the theme's textColor, and only the icon carries the click handler, which wraps
 * onClick in a PauseActionCallback.
 */
package account

import common.Dimens
import theme.AppColors
import theme.AppThemeLocals
import typography.TextStyles

class PointedBackgroundTextContent(
    val text: String,
    val onClick: () -> Unit,
) : Function3<G.h0_2, h0.j, Int, Unit> {
    override fun invoke(rowScope: G.h0_2, composer: h0.j, changed: Int) {
        var dirty = changed
        // the scope is only compared when the caller did not report its state
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.L(rowScope)) 4 else 2)
        }
        // Worked example: changed 0x10 has zero under mask 6, so dirty becomes 0x14 when
        // composer.L(rowScope) is true and 0x12 otherwise; 0x14 and 0x13 is 0x10, so the body
        // runs, while 0x12 matches and is skipped if composer.D() is true.
        if ((dirty and 0x13) == 0x12 && composer.D()) {
            composer.g()
        } else {
            val companion = androidx.compose.ui.d_2.a_2.e
            val textModifier = rowScope.a(1.0f, true)
            composer.M(1690181236)
            val textStyle = TextStyles.create(
                Dimens.sp(composer, 13),
                (composer.d(AppThemeLocals.localColors) as AppColors).textColor,
                null,
                28,
            )
            composer.A()
            app.format.L1.b(
                text,
                textModifier,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                131068,
            )
            val iconModifier = androidx.compose.foundation.layout.g_2.j(
                androidx.compose.foundation.layout.e_2.j(companion, Dimens.dp(composer, 8), 0f, 0f, 0f, 14),
                Dimens.dp(composer, 16),
            )
            composer.M(-1286953972)
            val clickChanged = composer.L(onClick)
            var clickAction = composer.j()
            // The wrapper is rebuilt when composer.L(onClick) reports true, not only on the
            // h0.j.a_2.a slot value, so a changed onClick gets a new PauseActionCallback.
            if (clickChanged || clickAction == h0.j.a_2.a) {
                clickAction = PauseActionCallback(onClick, 0)
                composer.B(clickAction)
            }
            composer.A()
            val clickableModifier = n8.a_2.k(iconModifier, clickAction as () -> Unit, composer)
            app.format.O0_2.a(
                Z0.b_2.a(2131165576, composer, 6),
                "",
                clickableModifier,
                A0.g0_2.c,
                composer,
                3120,
                0,
            )
        }
    }
}
