/*
 * Maps one value to another by selector. Two branches pack the a and b floats of a y.o_2 into a
 * long and wrap it, one builds a j1.h_2 from a layout, and one returns a constant. The rest
 * forward a Throwable or ApiResponse to a view-model static mapper.
 */
package app.callbacks;

import J.B_2;
import J.V_2;

import a0.k0_2;

import app.api.ApiResponse;

import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel;
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel;
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld;

import app.di.definitions.b0_2;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int selector;

    public ResultMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 5:
                {
                    y.o_2 position = (y.o_2) value;
                    float first = position.a;
                    float second = position.b;
                    // Packs both floats into one long: first in the high 32 bits, second in the low 32 bits.
                    long high = Float.floatToRawIntBits(first);
                    // Masking the low word after widening stops the bits of a negative second from
                    // sign-extending over the high word.
                    long packed = 0xffffffffL & Float.floatToRawIntBits(second) | high << 32;
                    return new z0.c_2(packed);
                }
            case 4:
                {
                    a0.j layout = (k0_2) value;
                    // A null from layout.a() yields a null result instead of a j1.h_2.
                    Number endExclusive = layout.a();
                    j1.h_2 range;
                    if (endExclusive != null) {
                        int end = endExclusive.intValue();
                        long packedRange = layout.f;
                        int companionValue = b0_2.c;
                        // The upper bound subtracts the low 32 bits of layout.f from end. For
                        // example, end 20 with a low word of 5 gives j1.h_2(0, 15).
                        range = new j1.h_2(0, end - (int) (0xffffffffL & packedRange));
                    } else {
                        range = null;
                    }
                    return range;
                }
            case 3:
                {
                    B_2 defaults = V_2.a;
                    // Always returns -1, boxed as an Integer, whatever value is passed.
                    return -1;
                }
            // Selectors 2 and 0 expect a Throwable and selector 1 an ApiResponse; a value of the
            // wrong type throws ClassCastException.
            case 2:
                return OtherViewModelOld.mapAdImpressionCountError((Throwable) value);
            case 1:
                return MessagesJobsViewModel.onJobsResponse((ApiResponse) value);
            case 0:
                return EditDraftViewModel.ignoreQuickMessagesError((Throwable) value);
            default:
                {
                    y.o_2 position = (y.o_2) value;
                    float first = position.a;
                    float second = position.b;
                    long high = Float.floatToRawIntBits(first);
                    long packed = 0xffffffffL & Float.floatToRawIntBits(second) | high << 32;
                    // Uses the same packing as selector 5, but wraps the long in s1.g_2 instead of
                    // z0.c_2.
                    return new s1.g_2(packed);
                }
        }
    }
}
