/*
 * Immutable group of four keyframe values: integer ones for the x and y position and float ones
 * for height and width. The constructor stores each argument as given, null included.
 */
package talent.animation;

public final class AnimatablePropertyGroup {

    public final IntegerKeyframeAnimatableValue xPosition;
    public final IntegerKeyframeAnimatableValue yPosition;
    public final FloatKeyframeAnimatableValue height;
    public final FloatKeyframeAnimatableValue width;

    public AnimatablePropertyGroup(IntegerKeyframeAnimatableValue x, IntegerKeyframeAnimatableValue y,
                                   FloatKeyframeAnimatableValue height, FloatKeyframeAnimatableValue width) {
        xPosition = x;
        yPosition = y;
        this.height = height;
        this.width = width;
    }
}
