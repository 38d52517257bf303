/*
 * Keyframe animation that holds one fixed value and no keyframes. Every read goes through the
 * value callback, with the fixed value as both start and end, and progress is stored exactly as
 * given.
 */
package app.animation;

import animcallback.ValueCallback;

import keyframes.Keyframe;

import java.util.Collections;

public final class StaticValueKeyframe<K, A> extends BaseKeyframe<K, A> {
    public final A value;

    public StaticValueKeyframe(ValueCallback valueCb, A value) {
        // The keyframe list is empty, so endProgress reports 1 instead of deriving it from
        // keyframes.
        super(Collections.emptyList());
        setValueCallback(valueCb);
        this.value = value;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final float endProgress() {
        return 1.0f;
    }

    @Override
    public final A getValue() {
        ValueCallback callback = this.valueCallback;
        float progress = this.progress;
        // The frame arguments are both 0, and the same progress fills all three progress slots.
        return (A) callback.compute(0.0f, 0.0f, this.value, this.value, progress, progress, progress);
    }

    @Override
    public final A getValue(Keyframe<K> keyframe, float progress) {
        return getValue();
    }

    @Override
    public final void onUpdate() {
        // Without a callback, the base update is skipped.
        if (this.valueCallback != null) {
            super.onUpdate();
        }
    }
}
