/*
 * Keyframe value typed on X6.c_2 whose getValue wraps the inherited field f in a new e_2.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.e_2;

import java.util.List;

public final class ShapeKeyframeAnimatableValue extends T_2 {
    public ShapeKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @Override public a_2<X6.c_2, X6.c_2> getValue() {
        return new e_2((List) f);
    }
}
