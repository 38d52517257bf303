/*
 * Runs the stored content lambda with flags 0; when the incoming flags have low bits equal to 2
 * (as with 2 or 6) and the composer is skipping, it calls skipToGroupEnd and runs nothing.
 */
package com.lanvavio.zenvovan.compose.ui.Utils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PinkSelectionContent implements Function2 {
    public final Function2 content;

    public PinkSelectionContent(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        this.content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
