/*
 * Float keyframe value whose getValue wraps the inherited field f, cast to a raw List, in a new
 * d_2 on each call.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.d_2;

import java.util.List;

public final class FloatKeyframeAnimatableValue extends T_2 {
    public FloatKeyframeAnimatableValue() {
        super(failConstruction());
    }

    /**
     * Passes kind and value unchanged to the T_2 constructor.
     */
    public FloatKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @Override public a_2<Float, Float> getValue() {
        return new d_2((List) f);
    }

    // Always throws, so the no-argument constructor never completes.
    private static int failConstruction() {
        throw null;
    }
}
