/*
 * Integer-typed keyframe value whose getValue wraps the inherited field f, as a raw List, in a new
 * f_2.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.f_2;

import java.util.List;

public final class RotationKeyframeAnimatableValue extends T_2 {
    public RotationKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @Override public a_2<Integer, Integer> getValue() {
        return new f_2((List) f);
    }
}
