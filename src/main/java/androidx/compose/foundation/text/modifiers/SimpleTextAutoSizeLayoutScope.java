/*
 * Final f_2 conversion methods built on getDensity: some forward to static helpers in L with this
 * instance, u0, s0 and E0 scale by the density, and L0 and m0 chain Y0, J and u0.
 */
package androidx.compose.foundation.text.modifiers;

import androidx.compose.foundation.text.input.internal.L;
import androidx.compose.ui.unit.Dp;

public abstract class SimpleTextAutoSizeLayoutScope implements f_2 {
    @Override
    public final long J(float value) {
        return L.p(this, value);
    }

    @Override
    public final long K(long j) {
        return L.m(this, j);
    }

    @Override
    public final int L0(long j) {
        // Math.round on the float from Y0 rounds half up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(Y0(j));
    }

    @Override
    public final int O0(float f) {
        return L.j(f, this);
    }

    @Override
    public final long T0(long j) {
        return L.o(this, j);
    }

    @Override
    public final float U(long j) {
        return L.l(this, j);
    }

    @Override
    public final float Y0(long j) {
        return L.n(this, j);
    }

    @Override
    public final long m0(float f) {
        // u0 runs first, so at density 2 an input of 10 reaches J as 5.
        return J(u0(f));
    }

    @Override
    public final float u0(float px) {
        float densityValue = getDensity();
        Dp.Companion companion = Dp.Companion;
        return px / densityValue;
    }

    @Override
    public final float s0(int i) {
        float densityValue = getDensity();
        Dp.Companion companion = Dp.Companion;
        return i / densityValue;
    }

    @Override
    public final float E0(float dp) {
        return getDensity() * dp;
    }
}
