/*
 * Handles pointer input between startX and endX by starting a drag gesture through
 * PointerGestures.drag. Each invoke builds a new SliderDragBlock from the two floats and the
 * MutableState<Integer> given to the constructor, so every gesture works with that same state
 * holder. A suspended drag passes the suspension marker back to the caller.
 */
package app.jobs.ui2;

import gestures.PointerGestures;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import pointer.PointerInputScope;

import runtime.MutableState;

import coroutines.Continuation;

import lang.UnitValue;

import intrinsics.CoroutineState;

public final class SliderPointerHandler implements PointerInputEventHandler {

    public final float startX;
    public final float endX;
    public final MutableState<Integer> state;

    public SliderPointerHandler(float startX, float endX, MutableState state) {
        this.startX = startX;
        this.endX = endX;
        this.state = state;
    }

    @Override
    public Object invoke(
            PointerInputScope pointerInputScope,
            Continuation<? super UnitValue> continuation
    ) {
        Object result = PointerGestures.drag(
                pointerInputScope,
                new SliderDragBlock(this.startX, this.endX, this.state),
                continuation
        );
        // Pass a suspension through; otherwise the gesture is done.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
