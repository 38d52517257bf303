/*
 * Text keyframe value whose getValue wraps the inherited f in a new p_2 and returns it as a raw
 * a_2.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.p_2;

import java.util.List;

public final class TextKeyframeAnimatableValue extends T_2 {
    public TextKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @SuppressWarnings("unchecked,rawtypes")
    @Override public a_2 getValue() {
        return new p_2((List) f);
    }
}
