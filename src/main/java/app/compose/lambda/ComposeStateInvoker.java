/*
 * Replays a ResultCard call with a stored content, field state, change callback and click
 * callback; each invoke supplies only the composer.
 */
package app.compose.lambda;

import runtime.ComposeKeys;

import composition.ComposeCompositor;

import functions.BeanDefinition;
import functions.Function0;
import functions.Function1;

import input.FieldState;

import core.UnitValue;

public final class ComposeStateInvoker implements BeanDefinition {

    public final FieldState state;
    public final androidx.compose.ui.d_2 content;
    public final Function1 onChange;
    public final Function0 onClick;

    public ComposeStateInvoker(androidx.compose.ui.d_2 content, FieldState fieldState, Function1 function1, Function0 function0, int i) {
        this.content = content;
        this.state = fieldState;
        this.onChange = function1;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composer = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        // The flags come from updateChangedFlags(7) every time, not from the stored state or from
        // the second argument, which is only unboxed as an Integer.
        int i = ComposeKeys.updateChangedFlags(7);
        Function1 function1 = this.onChange;
        Function0 function0 = this.onClick;
        // The callbacks are passed on unchanged, so ResultCard decides when onChange and onClick
        // fire.
        ResultCardKt.ResultCard(this.content, this.state, function1, function0, composer, i);
        return UnitValue.INSTANCE;
    }
}
