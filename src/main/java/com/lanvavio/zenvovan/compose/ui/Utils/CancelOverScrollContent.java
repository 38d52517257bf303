/*
 * Wraps a composable lambda and calls it with flags 0 each time, except when the low two bits of
 * the incoming flags equal 2 and the composer is skipping, where it skips to the group end
 * instead.
 */
package com.lanvavio.zenvovan.compose.ui.Utils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CancelOverScrollContent implements Function2 {
    public final Function2 content;

    public CancelOverScrollContent(Function2 function2) {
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
