/*
 * Exposes an animation object, its keyframe list, and whether it is static.
 */
package talent.animation;

import T6.a_2;

import java.util.List;

public interface AnimatableValue<K, A> {
    a_2<K, A> getValue();

    List<d7.a_2<K>> getKeyframes();

    boolean isStatic();
}
