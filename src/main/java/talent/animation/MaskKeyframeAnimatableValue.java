/*
 * Mask keyframe value whose getValue wraps the inherited f in a new m_2 and returns it as a raw
 * a_2.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.m_2;

import java.util.List;

public final class MaskKeyframeAnimatableValue extends T_2 {
    public MaskKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @SuppressWarnings("unchecked,rawtypes")
    @Override public a_2 getValue() {
        return new m_2((List) f);
    }
}
