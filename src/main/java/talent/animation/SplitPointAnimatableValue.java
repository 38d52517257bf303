/*
 * Builds a PointF animation from two separate float keyframe values, one for each axis.
 */
package talent.animation;

import T6.a_2;
import T6.d_2;
import T6.n_2;

import android.graphics.PointF;

import java.util.List;

public final class SplitPointAnimatableValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeAnimatableValue xValue;
    public final FloatKeyframeAnimatableValue yValue;

    public SplitPointAnimatableValue(FloatKeyframeAnimatableValue x, FloatKeyframeAnimatableValue y) {
        xValue = x;
        yValue = y;
    }

    /**
     * Each call builds new animations from both axes and joins them in an n_2. The d_2 casts match
     * what FloatKeyframeAnimatableValue.getValue returns.
     */
    @Override public a_2<PointF, PointF> getValue() {
        return new n_2((d_2) xValue.getValue(), (d_2) yValue.getValue());
    }

    /**
     * Keyframes exist only per axis, so asking for a combined list always throws.
     */
    @Override public List<d7.a_2<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * Static only when both the x and the y value are static.
     */
    @Override public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }
}
