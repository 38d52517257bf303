/*
 * Wraps a composable content block as a plain Function3 object. The constructor stores the five
 * values, and each invoke passes the AnimatedVisibilityScope and Composer it receives, together
 * with those values, to AiIntroSheetContent and returns Unit.
 */
package app.lanbevik;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import app.bear.colors.BearColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The unit picker's content inside its AnimatedVisibility (DurationPicker): draws
 * AiIntroSheetContent with the captured callbacks.
 */
public final class AiIntroSheetContentLambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Function0<Unit> onDismiss;
    private final BearColors colors;
    private final DurationUnit unit;
    private final Function1<DurationUnit, Unit> onOptionSelected;
    private final Function0<Unit> onSubmit;

    /**
     * The values are fixed at construction, so a different unit or callback needs a new instance.
     */
    public AiIntroSheetContentLambda(Function0<Unit> onDismiss, BearColors colors, DurationUnit unit,
                                     Function1<DurationUnit, Unit> onOptionSelected, Function0<Unit> onSubmit) {
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.unit = unit;
        this.onOptionSelected = onOptionSelected;
        this.onSubmit = onSubmit;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The Composer goes through as the trailing argument that composable functions take, and 0
        // is passed as their flags in place of the incoming changed value.
        AiIntroSheetContentKt.AiIntroSheetContent(scope, onDismiss, colors, unit, onOptionSelected, onSubmit, composer, 0);
        return Unit.INSTANCE;
    }
}
