/*
 * Pairs a storage and cache implementation that keeps nothing with unrelated static conversions:
 * font weight and style to a flag mask, coroutine exception delivery, media URI detection, result
 * unwrapping, editor text snapshots, a three-state boolean byte code and zigzag decoding.
 * Coroutine exception handling relies on NetUtils to attach suppressed exceptions.
 */
package app.util2

import android.net.Uri
import android.view.inputmethod.ExtractedText
import app.compat.Failure
import app.di.definitions.ResponseConstants
import app.font.UserIdValue
import app.support.NetUtils
import cache.CacheHandler
import exceptions.ExceptionHandlers
import keys.DiskCacheKey
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import requests.CacheRequestCallback
import results.Outcomes
import storage.LocalStorage
import storage.ServiceMessage
import text.ApiResponse
import java.io.File
import kotlin.coroutines.CoroutineContext

class ConversionUtils : LocalStorage, CacheHandler {
    /**
     * Writes are dropped and every lookup returns null, so callers always see a miss.
     */
    override fun store(key: DiskCacheKey, callback: CacheRequestCallback) {}
    override fun load(message: ServiceMessage): Any? = null
    override fun getFile(key: DiskCacheKey): File? { return null }

    companion object {
        // Bit 0 marks bold (semi-bold or heavier), bit 1 marks italic.
        @JvmStatic
        fun combineFlags(weight: UserIdValue, style: Int): Int {
            // Weight counts as bold at SEMI_BOLD or above, and only style 1 counts as italic. A
            // semi-bold weight with style 1 gives 3.
            val bold = weight.weight >= UserIdValue.SEMI_BOLD.weight
            val italic = style == 1
            return if (italic && bold) {
                3
            } else if (bold) {
                1
            } else if (italic) {
                2
            } else {
                0
            }
        }

        /**
         * Offers the exception to every registered handler in order. A handler that throws
         * ExceptionSuccessfullyProcessed ends processing at once. If a handler fails with any
         * other throwable, that failure goes to the current thread's uncaught-exception handler
         * and the loop continues. If no handler claims the exception, the coroutine context is
         * attached as a suppressed diagnostic, with any failure ignored, and the original goes to
         * the uncaught-exception handler.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in ExceptionHandlers.handlers) {
                try {
                    handler.handle(context, exception)
                    continue
                } catch (processed: ExceptionSuccessfullyProcessed) {
                } catch (e2: Throwable) {
                    // A handler that rethrows the original exception has it reported unwrapped.
                    // Any other failure is wrapped with the original attached as suppressed.
                    val cause = if (exception !== e2) {
                        RuntimeException("Exception while trying to handle coroutine exception", e2)
                            .also { NetUtils.addSuppressedException(it, exception) }
                    } else {
                        exception
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, cause)
                    continue
                }
                return
            }
            try {
                NetUtils.addSuppressedException(exception, DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) {
            }
            val currentThread2 = Thread.currentThread()
            currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, exception)
        }

        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean {
            // Compares scheme and authority exactly, so a null part or different casing gives
            // false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun unwrapResult(result: Any?): Any? {
            return if (result is Failure) Outcomes.failure(result.exception) else result
        }

        /**
         * Builds the same snapshot as NetUtils.toExtractedText: full text, selection bounds and
         * the single-line flag when there is no line break.
         */
        @JvmStatic
        fun toExtractedText(state: ApiResponse): ExtractedText {
            val extractedText = ExtractedText()
            val text = state.content.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = state.selection
            extractedText.selectionStart = ResponseConstants.selectionStart(selection)
            extractedText.selectionEnd = ResponseConstants.selectionEnd(selection)
            extractedText.flags = if (!text.contains('\n')) 1 else 0
            return extractedText
        }

        /**
         * Encodes null as -1, false as 0 and true as 1. byteToBoolean reverses this, and any byte
         * other than 0 or 1 decodes to null.
         */
        @JvmStatic
        fun booleanToByte(b: Boolean?): Byte {
            return if (b != null) {
                if (!b) {
                    0
                } else {
                    1
                }
            } else -1
        }

        /**
         * Undoes zigzag encoding: the low bit gives the sign and the remaining bits the magnitude,
         * so 3 decodes to -2 and 4 to 2. ushr keeps the sign bit from spreading into the shifted
         * value.
         */
        @JvmStatic
        fun zigZagDecodeLong(value: Long): Long {
            return -(value and 1) xor (value ushr 1)
        }

        @JvmStatic
        fun byteToBoolean(b: Byte): Boolean? {
            return when (b.toInt()) {
                0 -> false
                1 -> true
                else -> null
            }
        }

        /**
         * Same zigzag decoding for Int values, so 5 decodes to -3.
         */
        @JvmStatic
        fun zigZagDecodeInt(value: Int): Int {
            return -(value and 1) xor (value ushr 1)
        }
    }
}
