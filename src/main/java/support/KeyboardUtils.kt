/*
 * Collects unrelated helpers in one class. The class itself is a Resettable whose release and
 * reset do nothing, and a MapFactory whose create returns a new empty TreeMap each time. The
 * companion holds renderContent, which remembers a ContentState, keeps its holder in step with the
 * consumed LayoutLocals.localAuth value, and provides that state to content. It also holds
 * continuation wrappers and interceptors, pointer predicates, bounds checks on packed 64-bit
 * offsets, keyboard hiding and string interleaving. The companion has no fields, so the helpers
 * share no state.
 */
package support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.compose.ComposableContent
import runtime.ComposeCompositor
import app.compose.runtime.ComposeEffects
import app.compose.runtime.ComposeInternals
import app.compose.snapshots.Snapshot
import app.coroutines.impl.BaseContinuationImpl
import app.coroutines.impl.ContinuationImpl
import app.coroutines.intrinsics.ContextContinuation
import app.coroutines.intrinsics.ContextCoroutine
import app.coroutines.intrinsics.EmptyContextContinuation
import app.coroutines.intrinsics.EmptyContinuation
import app.geometry.OffsetHolder
import app.net.ssl.Resettable
import app.collections.MapFactory
import app.ui.binding.PointerScope
import app.ui.layout.LayoutLocals
import app.ui2.ContentState
import app.ui2.FocusableNode
import com.lanvavio.zenvovan.view.base.BaseActivity
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class KeyboardUtils : Resettable, MapFactory {

    override fun release() {}
    override fun reset() {}
    override fun create(): Any {
        return TreeMap<Any, Any>()
    }

    companion object {

        fun renderContent(
            value: Any,
            key: Int,
            modifier: FocusableNode,
            content: ComposableContent,
            composer: ComposeCompositor,
            changed: Int
        ) {
            val composer2 = composer.startRestartGroup(872548579)
            var i: Int
            // changed holds a two-bit slot for each parameter: value in bits 1-2, key in 4-5,
            // modifier in 7-8 and content in 10-11. A slot the caller left at zero is filled from
            // this composer's own comparison, 4 for changed or 2 for unchanged. Example: changed 0
            // with only key differing gives i = 2|32|128|1024 = 1186.
            if ((changed and 6) == 0) {
                i = (if (composer2.changed(value)) 4 else 2) or changed
            } else {
                i = changed
            }
            if ((changed and 48) == 0) i =
                i or if (composer2.changed(key)) 32 else 16
            if ((changed and 384) == 0) i =
                i or if (composer2.changed(modifier)) 256 else 128
            if ((changed and 3072) == 0) i =
                i or if (composer2.changed(content)) 2048 else 1024
            // 1170 is exactly the four unchanged markers (2+16+128+1024). The second argument is
            // therefore false only when every input is unchanged and bit 0 is clear; 1186 from the
            // example makes it true.
            if (composer2.shouldExecute(i and 1, (i and 1171) != 1170)) {
                val changedInstance = composer2.changedInstance(value) or composer2.changedInstance(modifier)
                var rememberedValue = composer2.rememberedValue()
                val empty = ComposeCompositor.Empty
                // A new ContentState is built when value or modifier is a different instance, or
                // when nothing has been remembered yet. Otherwise the earlier state is reused and
                // only its key is refreshed.
                if (changedInstance || rememberedValue === empty) {
                    rememberedValue = ContentState(value, modifier)
                    composer2.updateRememberedValue(rememberedValue)
                }
                val state = rememberedValue as ContentState
                state.key = key
                val holder = state.holder
                val localAuth = LayoutLocals.localAuth
                val stack = composer2.consume(localAuth)
                // The holder is updated without recording reads in the current snapshot
                val call = Snapshot.currentThreadSnapshot()
                val observer = call?.readObserver
                val childSurfaceController = Snapshot.makeCurrentNonObservable(call)
                try {
                    if (stack !== holder.value) {
                        holder.value = stack
                        // While depth is positive, the old job is cancelled before a new one is
                        // launched from the new stack. With depth 0 the holder still changes but
                        // no job is touched. A null stack leaves job null.
                        if (state.depth > 0) {
                            state.job?.cancel()
                            state.job = stack?.launch()
                        }
                    }
                } finally {
                    Snapshot.restoreNonObservable(call, childSurfaceController, observer)
                }
                val changed2 = composer2.changedInstance(state)
                var rememberedValue2 = composer2.rememberedValue()
                if (changed2 || rememberedValue2 === empty) {
                    rememberedValue2 = { _: Any? -> state.reset() }
                    composer2.updateRememberedValue(rememberedValue2)
                }
                val effect = rememberedValue2 as (Any?) -> Unit
                ComposeEffects.set(state, effect, composer2)
                // i shr 6 and 112 moves content's slot from bits 10-11 down to bits 4-5, and or 8
                // then sets bit 3. For example, content marked changed (2048) becomes 32, and with
                // bit 3 the result is 40.
                ComposeInternals.provideValues(
                    localAuth.provide(state),
                    content,
                    composer2,
                    i shr 6 and 112 or 8
                )
            } else {
                composer2.skipToGroupEnd()
            }
            val endRestartGroup = composer2.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart block calls renderContent again with the same arguments and changed
                // or 1. Setting bit 0 makes the second shouldExecute argument true on that rerun.
                endRestartGroup.block = { nextComposer: ComposeCompositor, _: Int ->
                    Companion.renderContent(
                        value,
                        key,
                        modifier,
                        content,
                        nextComposer,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Writes null for a null object. Otherwise it writes the simple class name, or, when that
         * is empty as for anonymous classes, the text after the last dot of the full name. A '{'
         * and the identity hash in hex follow the name.
         */
        fun appendObjectDescription(obj: Any?, writer: StringBuilder) {
            var className: String
            if (obj == null) {
                writer.append("null")
            } else {
                val simpleName = obj.javaClass.simpleName
                if (simpleName.length <= 0) {
                    className = obj.javaClass.name
                    val lastDotIndex = className.lastIndexOf('.')
                    if (lastDotIndex > 0) {
                        className = className.substring(lastDotIndex + 1)
                    }
                } else {
                    className = simpleName
                }
                writer.append(className)
                writer.append('{')
                val hash = Integer.toHexString(System.identityHashCode(obj))
                writer.append(hash)
            }
        }

        fun notHeldAndVisible(pointer: PointerScope): Boolean {
            return !pointer.held && pointer.visible
        }

        fun heldAndHidden(pointer: PointerScope): Boolean {
            return (!pointer.isActive() && pointer.held && !pointer.visible)
        }

        fun heldAndVisible(pointer: PointerScope): Boolean {
            return (pointer.held && pointer.visible)
        }

        fun <R : Any> createCoroutineFrom(
            block: (R, Continuation<*>) -> Any?,
            r: R,
            completion: Continuation<*>
        ): Continuation<*> {
            // A block that is a BaseContinuationImpl builds its own continuation through create.
            // Any other block is wrapped, and EmptyContinuation is used only when completion's
            // context is exactly EmptyCoroutineContext.
            return if (block is BaseContinuationImpl) block.create(completion, r) else run {
                val context = completion.context
                if (context === EmptyCoroutineContext) EmptyContinuation(block, r, completion) else ContextCoroutine(
                    completion,
                    context,
                    block,
                    r
                )
            }

        }

        fun hideKeyboard(activity: BaseActivity<*>) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.getCurrentFocus()
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }

        fun intrinsic(c: Continuation<*>): Continuation<*> {
            // A continuation that is not a ContinuationImpl is returned unchanged. Otherwise the
            // interceptor's result, or impl itself when no interceptor exists, is cached in
            // impl.intercepted, so later calls return the same object.
            val impl = c as? ContinuationImpl ?: return c
            var intercepted = impl.intercepted

            if (intercepted == null) {
                intercepted = (impl.context[ContinuationInterceptor]
                    ?.interceptContinuation(impl)
                    ?: impl)
                impl.intercepted = intercepted
            }
            return intercepted
        }

        // The padding only counts when layoutDirection is 1
        fun PointerScope.isOutOfBounds(slop: Long, windowSize: Long): Boolean {
            // The position packs two floats as raw bits, x in the high 32 bits and y in the low.
            // slop instead packs two ints, with the horizontal limit high and the vertical limit
            // low. Example: with layoutDirection 0, an x of 120f against a horizontal limit of 100
            // is out of bounds.
            val scaleX = if (layoutDirection == 1) 1 else 0
            val x = Float.fromBits((packedOffset shr 32).toInt())
            val y = Float.fromBits((packedOffset and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((windowSize shr 32).toInt()) * scaleX
            val paddingY = Float.fromBits((windowSize and 0xffffffffL).toInt()) * scaleX
            return (x > (slop shr 32).toInt() + paddingX) or (x < -paddingX) or (y < -paddingY) or
                    (y > (slop and 0xffffffffL).toInt() + paddingY)
        }

        fun PointerScope.computeScrollOffset(isInEditMode: Boolean): Long {
            // The difference is always computed, but it is returned only in edit mode or when the
            // pointer is inactive. An active pointer outside edit mode yields 0L.
            val offset = OffsetHolder.subtract(packedOffset, packedSize)
            return if (!isInEditMode && isActive()) {
                0L
            } else {
                offset
            }
        }

        fun runSuspendBlock(block: (Any, Continuation<*>) -> Any?, receiver: Any, completion: Continuation<*>): Any? {
            val context = completion.context
            // The block runs at once on a wrapper of completion, and whatever it returns goes
            // straight back to the caller.
            val continuation = if (context === EmptyCoroutineContext) EmptyContextContinuation(completion) else ContextContinuation(completion, context)
            return block.invoke(receiver, continuation)
        }

        fun interleave(left: String, right: String): String {
            // left must be the same length as right or exactly one longer; anything else throws,
            // including a longer right. Example: "abc" and "xy" give "axbyc".
            if (left.length - right.length > 1 || left.length - right.length < 0) {
                throw IllegalArgumentException("Invalid input received")
            }

            val result = StringBuilder(left.length + right.length)
            for (i in left.indices) {
                result.append(left[i])
                if (right.length > i) {
                    result.append(right[i])
                }
            }

            return result.toString()
        }
    }

}
