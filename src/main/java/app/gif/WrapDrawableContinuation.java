/*
 * Holds the state of a suspending wrapDrawable call on an AnimatedDrawableDecoder: the drawable,
 * the label and the resume result.
 */
package app.gif;

import android.graphics.drawable.Drawable;

@Ya.e_2(c = "coil3.gif.AnimatedImageDecoder", f = "AnimatedImageDecoder.kt", l = {136}, m = "wrapDrawable")
public final class WrapDrawableContinuation extends Ya.c_2 {
    public Drawable drawable;
    public final AnimatedDrawableDecoder decoder;
    public int label;
    public Object result;

    public WrapDrawableContinuation(AnimatedDrawableDecoder decoder, Ya.c_2 completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit of label and keeps its low bits, so
        // wrapDrawable can tell that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.wrapDrawable(null, this);
    }
}
