/*
 * Keyframe value typed on d7.c_2 whose getValue wraps the inherited field f in a new l_2.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.l_2;

import java.util.List;

public final class ScaleKeyframeAnimatableValue extends T_2 {
    public ScaleKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @Override public a_2<d7.c_2, d7.c_2> getValue() {
        return new l_2((List) f);
    }
}
