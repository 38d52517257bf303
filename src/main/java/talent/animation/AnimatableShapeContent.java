/*
 * Bundles a transform with eight animatable values for position, shape, opacity, rotation, points,
 * text, scale and masks, all held as public final fields. It implements X6.b_2, and its a method
 * returns null whatever the arguments.
 */
package talent.animation;

import Q5.s_2;

import Q6.F_2;

import android.graphics.PointF;

public final class AnimatableShapeContent implements X6.b_2 {
    public final ScaleKeyframeAnimatableValue shapeValue;
    public final AnimatableValue<PointF, PointF> positionValue;
    public final FloatKeyframeAnimatableValue scaleValue;
    public final FloatKeyframeAnimatableValue pointValue;
    public final RotationKeyframeAnimatableValue rotationValue;
    public final FloatKeyframeAnimatableValue textValue;
    public final FloatKeyframeAnimatableValue opacityValue;
    public final FloatKeyframeAnimatableValue maskValue;
    public final s_2 transform;
    /**
     * Starts false and is never changed by code in this class.
     */
    public boolean isInitialized = false;

    /**
     * Passes null for all nine arguments, so every final field is null.
     */
    public AnimatableShapeContent() {
        this(null, null, null,
             null, null, null,
             null, null, null);
    }

    /**
     * Arguments are stored in parameter order, which differs from the field declaration order. For
     * example, the sixth argument becomes pointValue and the eighth becomes scaleValue.
     */
    public AnimatableShapeContent(s_2 t, AnimatableValue<PointF, PointF> position,
                                  ScaleKeyframeAnimatableValue shape, FloatKeyframeAnimatableValue opacity,
                                  RotationKeyframeAnimatableValue rotation, FloatKeyframeAnimatableValue points,
                                  FloatKeyframeAnimatableValue text, FloatKeyframeAnimatableValue scale, FloatKeyframeAnimatableValue masks) {
        transform = t;
        positionValue = position;
        shapeValue = shape;
        opacityValue = opacity;
        rotationValue = rotation;
        pointValue = points;
        textValue = text;
        scaleValue = scale;
        maskValue = masks;
    }

    /**
     * Ignores all three arguments and returns null.
     */
    @Override public S6.b_2 a(F_2 lottieDrawable, Q6.h_2 baseLayer, Y6.b_2 options) {
        return null;
    }
}
