/*
 * PointF keyframe value whose getValue wraps the inherited field f, cast to a raw List, in a new
 * k_2.
 */
package talent.animation;

import K.T_2;

import T6.a_2;
import T6.k_2;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimatableValue extends T_2 {
    public PointKeyframeAnimatableValue(int kind, Object value) {
        super(kind, value);
    }

    @Override public a_2<PointF, PointF> getValue() {
        return new k_2((List) f);
    }
}
