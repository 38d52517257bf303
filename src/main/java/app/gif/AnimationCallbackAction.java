/*
 * Attaches start and end animation callbacks to a drawable as the body of a coroutine lambda. The
 * constructor captures the drawable and both callbacks. invoke copies them into a new instance
 * through i, bound to the given continuation, and runs k on that copy. k casts the drawable to
 * AnimatedImageDrawable and registers one callback object built from onStart and onEnd.
 */
package app.gif;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import hb.p_2;

import qb.w_2;

@Ya.e_2(c = "coil3.gif.AnimatedImageDecoder$wrapDrawable$2", f = "AnimatedImageDecoder.kt", l = {}, m = "invokeSuspend")
public final class AnimationCallbackAction extends Ya.i_2 implements p_2 {
    public final Drawable drawable;
    public final hb.a_2<Sa.p_2> onEnd;
    public final hb.a_2<Sa.p_2> onStart;

    public AnimationCallbackAction(Drawable drawable, hb.a_2<Sa.p_2> onStart, hb.a_2<Sa.p_2> onEnd, Wa.d_2<? super AnimationCallbackAction> completion) {
        super(2, (Wa.d_2) completion);
        this.drawable = drawable;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Wa.d_2 i(Wa.d_2 completion, Object obj) {
        return new AnimationCallbackAction(this.drawable, this.onStart, this.onEnd, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w_2 scope = (w_2) obj;
        // A fresh copy is built for each call, so every run gets its own instance and continuation
        // rather than sharing this one.
        return ((AnimationCallbackAction) i((Wa.d_2) obj2, scope)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Xa.a_2 coroutineState = Xa.a_2.COROUTINE_SUSPENDED;
        Sa.l_2.b(obj);
        ((AnimatedImageDrawable) this.drawable).registerAnimationCallback(new T2.f_2(this.onStart, this.onEnd));
        return Sa.p_2.a;
    }
}
