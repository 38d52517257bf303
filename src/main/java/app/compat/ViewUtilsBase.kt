/*
 * Gathers Android view, font, clock, cache and coroutine helpers in one open class with static
 * companion functions. The two view helpers reach hidden View members by reflection. They cache
 * the lookup in companion fields so it is attempted once, and do nothing when the member is
 * absent. The font overrides a and c both funnel into createTypeface. Other companion functions
 * resolve MIME types, build density objects, clamp scroll offsets, read Compose string resources
 * and finish a scope coroutine that was started undispatched.
 */
package app.compat

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import cache.Cache
import cache.CacheFactory
import callback.CallbackWrapper
import clock.TimeSource
import app.ui.SnackbarHelper
import dispatch.DispatchedContinuation
import dispatch.ScopeCoroutine
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import mime.MimeTypes

open class ViewUtilsBase : TimeSource, CacheFactory, i1.q_2 {

    open fun setFrameCompat(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The fetched flag is set even when the lookup fails, so a missing method is not searched
        // again and later calls do nothing.
        if (!sFrameFetched) {
            try {
                val classArr = arrayOfNulls<Class<*>>(4)
                val intType = Integer.TYPE
                classArr[0] = intType
                classArr[1] = intType
                classArr[2] = intType
                classArr[3] = intType
                val declaredMethod = View::class.java.getDeclaredMethod("setFrame", *classArr)
                sSetFrameMethod = declaredMethod
                declaredMethod.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i(LOG_TAG, "Failed to retrieve setFrame method", e)
            }
            sFrameFetched = true
        }
        if (sSetFrameMethod != null) {
            try {
                // An IllegalAccessException is silently ignored, while an exception thrown by
                // setFrame itself is rethrown as a RuntimeException carrying the original cause.
                sSetFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e2: InvocationTargetException) {
                throw RuntimeException(e2.cause)
            }
        }
    }

    open fun setVisibilityFlags(view: View, visibility: Int) {
        if (!sViewFlagsFetched) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i(LOG_TAG, "fetchViewFlagsField: ")
            }
            sViewFlagsFetched = true
        }
        if (sViewFlagsField != null) {
            try {
                // -13 equals ~0xC, so bits 2 and 3 are cleared before visibility is ORed in as
                // given. For example, flags 0x1C with visibility 0x8 gives 0x10 or 0x8 = 0x18.
                val flags = sViewFlagsField!!.getInt(view)
                // replace the two visibility bits, keep the other flags
                sViewFlagsField!!.setInt(view, visibility or (flags and -13))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Passes no family name, so a typeface that is not the plain default is derived from
     * Typeface.DEFAULT.
     */
    override fun a(
        style: FontWeight,
        synthesis: Int,
    ): Typeface =
        createTypeface(null, style, synthesis)

    /**
     * Passes the generic family's name, so createTypeface first creates a normal typeface from
     * that name and then applies the weight.
     */
    override fun c(
        asset: GenericFontFamily,
        style: FontWeight,
        synthesis: Int,
    ): Typeface =
        createTypeface(asset.name, style, synthesis)

    /**
     * The value counts time since boot, including deep sleep, so wall-clock changes do not affect
     * it.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun createCache(): Any = Cache<Any>()

    companion object {

        private const val LOG_TAG = "ViewUtilsBase"

        // True once the setFrame lookup has been attempted, whether or not it succeeded;
        // sSetFrameMethod stays null on failure.
        @JvmField
        var sFrameFetched = false
        @JvmField
        var sSetFrameMethod: Method? = null
        // True once the mViewFlags lookup has been attempted; sViewFlagsField stays null when the
        // field was not found.
        @JvmField
        var sViewFlagsFetched = false
        @JvmField
        var sViewFlagsField: Field? = null

        @JvmStatic
        fun createDensity(context: Context): s1.e_2 {
            // The font scale is passed both raw and through t1.b_2.a. When that call returns null,
            // an s1.n_2 built from the same scale is used instead.
            val fontScale = context.resources.configuration.fontScale
            return s1.e_2(
                context.resources.displayMetrics.density,
                fontScale,
                t1.b_2.a(fontScale) ?: s1.n_2(fontScale),
            )
        }

        /**
         * Clamps [pos] against the limit [offset] and the end [off];
         * the reverse direction uses different rules.
         */
        @JvmStatic
        fun clampOffset(
            offset: Int,
            pos: Int,
            off: Int,
            isReverseScroll: Boolean,
        ): Int =
            when {
                // Once pos reaches off, reverse gives 0 and forward gives off - pos, which is zero
                // or negative; for example, off 20 and pos 25 give -5.
                pos >= off -> if (isReverseScroll) 0 else off - pos
                // Forward with offset 10 and off 20: pos 4 gives 10 - 4 = 6, and pos 15 gives 0
                // because only 5 remain. With off 30, pos 12 gives offset 10.
                !isReverseScroll -> when {
                    pos <= offset -> offset - pos
                    off - pos <= offset -> 0
                    else -> offset
                }
                else -> when {
                    // Reverse with offset 10: pos 4 and off 30 give 10; pos 15 and off 20 give 20
                    // - 15 = 5; pos 4 and off 12 give 10 - 4 = 6.
                    off - pos > offset -> offset
                    pos > offset -> off - pos
                    else -> offset - pos
                }
            }

        // Returns the shared Typeface.DEFAULT only for weight Normal, synthesis 0 and a null or
        // empty name. Otherwise it builds a typeface with the exact weight, italic only when
        // synthesis is 1.
        @JvmStatic
        fun createTypeface(
            name: String?,
            style: FontWeight,
            synthesis: Int,
        ): Typeface =
            if (synthesis == 0 &&
                style == FontWeight.Normal &&
                (name == null || name.isEmpty())
            ) {
                Typeface.DEFAULT
            } else {
                Typeface.create(
                    if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL),
                    style.weight,
                    synthesis == 1,
                )
            }

        // Uses the identity hash, so an overridden hashCode does not change the result.
        @JvmStatic
        fun Any?.identityHex(): String =
            Integer.toHexString(System.identityHashCode(this))

        /**
         * Resolves the MIME type for [url] from the extension of its last path segment,
         * checking the known extension map before [MimeTypeMap].
         * Returns null when the input or the extension is blank.
         */
        @JvmStatic
        fun getMimeType(url: String): String? {
            // For "a/b/Report.PDF?v=1#p", the fragment and then the query are cut, the last
            // segment Report.PDF yields "PDF", and the lookup uses "pdf". A segment without a dot
            // yields an empty extension and returns null.
            if (url.isBlank()) return null
            val extension = url
                .substringBeforeLast('#')
                .substringBeforeLast('?')
                .substringAfterLast('/')
                .substringAfterLast('.', "")
            if (extension.isBlank()) return null
            val lowerExtension = extension.lowercase()
            // The app's own map wins; MimeTypeMap is consulted only on a miss and may itself
            // return null.
            return MimeTypes.extensionMap[lowerExtension]
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
        }

        @JvmStatic
        fun showCollectionDialog(
            view: View,
            activity: Activity,
            content: String,
            action: Int,
            talentId: String,
            resumeId: String,
            refreshList: Function0<Unit>,
        ) {
            // refreshList is handed to SnackbarHelper wrapped in a CallbackWrapper, together with
            // a fixed action label.
            SnackbarHelper().show(view, activity, content, "變更收藏夾", true, action, CallbackWrapper(refreshList))
        }

        /**
         * Runs [block] undispatched in [coroutine] and returns its result, or
         * [COROUTINE_SUSPENDED] while the coroutine still has to complete.
         */
        @JvmStatic
        fun <T> runAndResume(
            coroutine: ScopeCoroutine<T>,
            rethrowTimeout: Boolean,
            receiver: ScopeCoroutine<T>,
            block: suspend ScopeCoroutine<T>.() -> T,
        ): Any? {
            // Starts block with receiver as its this and coroutine as its completion. An ordinary
            // throw becomes a Failure value and is then completed like any other result.
            val result: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (dispatchException: DispatchException) {
                // The dispatch failure's cause is recorded as the coroutine's final state.
                // tryMakeCompleting is retried on COMPLETING_RETRY, and the cause is then rethrown
                // to the caller.
                val cause = dispatchException.e
                val failure = Failure(cause, false)
                while (true) {
                    val state = coroutine.tryMakeCompleting(JobSupport.stateUpdater.get(coroutine), failure)
                    // afterCompletion runs only when this call finalized the state, not when the
                    // coroutine was already completing or is still waiting for children.
                    if (state !== COMPLETING_ALREADY && state !== COMPLETING_WAITING_CHILDREN) {
                        if (state === COMPLETING_RETRY) continue
                        coroutine.afterCompletion(state)
                    }
                    throw cause
                }
            } catch (error: Throwable) {
                Failure(error, false)
            }
            // While the block is suspended, the coroutine completes later through its normal
            // resume path.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.makeCompletingOnce(result)
            // Children are still running, so the caller suspends and the final value arrives when
            // they finish.
            if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            coroutine.afterCompletionUndispatched()
            if (state is Failure) {
                // With rethrowTimeout false, a timeout raised by this same coroutine yields the
                // block's own result instead. If that result is itself a Failure, its cause is
                // thrown.
                if (!rethrowTimeout) {
                    val cause = state.cause
                    if (cause is TimeoutCancellationException && cause.e === coroutine) {
                        if (result is Failure) throw result.cause
                        return result
                    }
                }
                throw state.cause
            }
            return unboxState(state)
        }

        // The Resources come from LocalResources in the current composition, so this must be
        // called while composing; fmt fills the format arguments.
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun getStringComposable(
            id: Int,
            fmt: Array<Any?>,
            composer: Composer,
        ): String =
            (composer.consume(LocalResources) as Resources).getString(id, *fmt)

        // Like getStringComposable but without format arguments, reading Resources from the same
        // composition local.
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun getStringResource(composer: Composer, id: Int): String =
            (composer.consume(LocalResources) as Resources).getString(id)

        /**
         * Renders a continuation for log output. A [DispatchedContinuation] uses its
         * own `toString`; for others, if `toString` throws we fall back to `ClassName@hex`.
         */
        @JvmStatic
        fun toStringSafe(cont: Continuation<*>): String =
            if (cont is DispatchedContinuation<*>) {
                cont.toString()
            } else {
                // If the continuation's own toString throws, the class name replaces it; both
                // forms end with the identity hash in hex.
                runCatching { "$cont@${cont.identityHex()}" }
                    .getOrElse { "${cont.javaClass.name}@${cont.identityHex()}" }
            }
    }
}
