/*
 * Fills in default arguments before a call on a scope object, and packs two-float offsets into one
 * long. Each helper reads bits of mask to choose between a passed argument and a fixed default,
 * then makes exactly one call on the scope. Two small StringBuilder helpers and a run() that
 * forwards to MessagesViewModel complete the class.
 */
package app.callbacks;

import A0.A0_2;
import A0.Q_2;
import A0.S_2;
import A0.Y_2;
import A0.a0_2;
import A0.h0_2;
import A0.s0_2;

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

// In the helpers below, set bits of mask mark arguments left at their defaults.
public final class DrawHelper implements za.a_2 {
    // Both values pack two floats into one long: high 32 bits the first, low 32 bits the second.
    public static long subtractOffsets(long first, long second) {
        // Subtracts the high halves to get the first component. For example, if first packs (5.0,
        // 2.0) and second packs (1.5, 0.5), the result packs (3.5, 1.5).
        float dx = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float dy = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The low float's bits are masked with 0xffffffffL after widening so that a negative int,
        // such as the bits of a negative dy, cannot sign-extend into the high half.
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    public static void drawLine$default(C0.e_2 scope, long color, float radius, long center, C0.f_2 style, int mask) {
        // Bit 4 replaces center with scope.E0() and bit 0x10 replaces style with C0.i_2.a. Color
        // and radius are always passed through unchanged.
        scope.n0(color, radius, (mask & 4) != 0 ? scope.E0() : center, (mask & 0x10) != 0 ? C0.i_2.a : style);
    }

    public static void drawImage$default(C0.e_2 scope, s0_2 image, long size, long dstSize, float alpha, h0_2 filter, int quality, int mask) {
        // The offsets passed before size and dstSize are fixed at 0. Bit 0x10 reuses size as
        // dstSize, 0x20 gives alpha 1.0, 0x40 passes C0.i_2.a instead of null, 0x100 selects 3
        // over 0, and 0x200 forces quality to 1.
        scope.v0(image, 0L, size, 0L, (mask & 0x10) != 0 ? size : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha,
                (mask & 0x40) != 0 ? C0.i_2.a : null, filter, (mask & 0x100) != 0 ? 3 : 0, (mask & 0x200) != 0 ? 1 : quality);
    }

    public static void drawRect$default(C0.c_2 scope, s0_2 image, Y_2 filter) {
        // Takes no mask: C0.i_2.a is always passed between image and filter.
        scope.K(image, C0.i_2.a, filter);
    }

    public static void drawRoundRect$default(C0.e_2 scope, long color, long topLeft, long size, float alpha, S_2 filter, int mask) {
        // Bit 0x10 turns the fifth argument from 1 to 0, and bit 0x20 replaces filter with null.
        scope.S(color, topLeft, size, alpha, (mask & 0x10) != 0 ? 0 : 1, (mask & 0x20) != 0 ? null : filter);
    }

    public static void drawPath$default(C0.e_2 scope, A0_2 path, a0_2 brush, float alpha, C0.j style, int mask) {
        // Alpha defaults to 1.0 under bit 4 and style to C0.i_2.a under bit 8. Bit 0x20 changes
        // the last argument from 0 to 3.
        scope.w0(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? C0.i_2.a : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    public static void drawPaint$default(C0.e_2 scope, Q_2 path, long color, C0.f_2 style, int mask) {
        // Only bit 8 is read; it swaps style for C0.i_2.a.
        scope.A0(path, color, (mask & 8) != 0 ? C0.i_2.a : style);
    }

    public static void drawBrushRect$default(C0.e_2 scope, a0_2 brush, long topLeft, long size, float alpha, C0.f_2 style, int mask) {
        // The offset is resolved first because the default size depends on it. With bit 4 set, the
        // size becomes scope.q() minus the offset: q packing (100, 80) and offset (10, 20) gives
        // (90, 60).
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.j1(brush, offset, (mask & 4) != 0 ? subtractOffsets(scope.q(), offset) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? C0.i_2.a : style);
    }

    public static void drawColorRect$default(C0.e_2 scope, long color, long size, float alpha, int mask) {
        // The origin is fixed at 0, so the default size under bit 4 is scope.q() itself. Bit 0x40
        // sets the last argument to 3 instead of 0.
        scope.K0(color, 0L, (mask & 4) != 0 ? subtractOffsets(scope.q(), 0L) : size, (mask & 8) != 0 ? 1.0F : alpha, C0.i_2.a, (mask & 0x40) != 0 ? 3 : 0);
    }

    public static void drawArc$default(C0.c_2 scope, a0_2 brush, long topLeft, long size, long radius, C0.f_2 style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // As in drawBrushRect$default, the default size is measured from the chosen offset. The
        // alpha passed is always 1.0.
        scope.i1(brush, offset, (mask & 4) != 0 ? subtractOffsets(scope.q(), offset) : size, radius, 1.0F, (mask & 0x20) != 0 ? C0.i_2.a : style);
    }

    public static void drawOval$default(C0.e_2 scope, long color, long topLeft, long size, long radius, C0.f_2 style, int mask) {
        // topLeft is overwritten in place before the default size is computed, so subtractOffsets
        // sees the zero origin when bit 2 is set.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.n1(color, topLeft, (mask & 4) != 0 ? subtractOffsets(scope.q(), topLeft) : size, radius, style);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // The passed builder is mutated, so it still holds both appended strings after this
        // returns.
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    @Override
    public void run() {
        MessagesViewModel.noopSetBlockAction();
    }
}
