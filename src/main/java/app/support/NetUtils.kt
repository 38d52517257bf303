/*
 * Collects unrelated helpers: a stack-trace shortener used through the StackTraceTransformer
 * instance, plus static functions that build an editor text snapshot, attach suppressed
 * exceptions, wrap a Modifier in a graphics layer, find a view's parent, write debug logs and
 * normalize hosts. The host path is the largest. normalizeHost sends anything containing a colon
 * through parseIpv6, which turns the literal into 16 bytes, then writes those bytes back out as
 * text with the longest zero run collapsed. Other hosts go through IDN conversion and a character
 * check.
 */
package app.support

import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import app.di.definitions.ResponseConstants
import bytes.ByteBuffer2
import invite.interview.StackTraceTransformer
import layer.GraphicsLayerConfig
import platform.ThrowableSuppressor
import text.ApiResponse
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

class NetUtils : StackTraceTransformer {
    // Collapses repeated runs of frames, keeping at most 10 repetitions of each run.
    override fun transform(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last recorded, so a later occurrence gives the
        // length of a candidate repeating run.
        val seen = HashMap<StackTraceElement, Int>()
        // Output buffer the same size as the input; count is how many of its slots are filled, and
        // repetitions counts consecutive copies of the current run, starting at 1 for the first
        // copy.
        val copy = stackTrace.copyOf()
        var count = 0
        var repetitions = 1
        var i = 0
        while (i < stackTrace.size) {
            val element = stackTrace[i]
            val previous = seen[element]
            var lastIndex = i
            var repeated = false
            if (previous != null) {
                // A frame seen before at previous suggests that the frames from previous up to i
                // repeat. The run is only compared when a full second copy fits inside the array.
                val length = i - previous
                if (i + length <= stackTrace.size) {
                    repeated = true
                    var k = 0
                    while (k < length) {
                        if (stackTrace[previous + k] != stackTrace[i + k]) {
                            repeated = false
                            break
                        }
                        k++
                    }
                    if (repeated) {
                        // Repeats past the cap are not copied but still move i past the whole run.
                        // For example, 24 frames made of [A, B] twelve times: the first copy and
                        // nine repeats are kept, and the last two repeats are skipped, leaving 20
                        // frames.
                        if (repetitions < 10) {
                            System.arraycopy(stackTrace, i, copy, count, length)
                            count += length
                            repetitions++
                        }
                        lastIndex = length - 1 + i
                    }
                }
            }
            // A frame that does not start a repeat is copied once and resets the count, so a later
            // recurrence of the run starts counting from 1 again.
            if (!repeated) {
                copy[count] = stackTrace[i]
                count++
                repetitions = 1
            }
            // Records only the frame at i, the start of any run just handled, as the newest
            // position for that frame.
            seen[element] = i
            i = lastIndex + 1
        }
        val copyOfRange = copy.copyOfRange(0, count)
        // When nothing was dropped, count equals the input size and the original array is returned
        // instead of the copy.
        return if (count >= stackTrace.size) stackTrace else copyOfRange
    }

    companion object {
        /**
         * Reports the whole text rather than a partial change: start offset 0, partial start -1
         * and partial end at the text length, with the selection bounds taken from the response's
         * selection. flags is 1, ExtractedText.FLAG_SINGLE_LINE, only when the text has no line
         * break.
         */
        @JvmStatic
        fun toExtractedText(holderData: ApiResponse): ExtractedText {
            val extractedText = ExtractedText()
            val text = holderData.content.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = holderData.selection
            extractedText.selectionStart = ResponseConstants.selectionStart(selection)
            extractedText.selectionEnd = ResponseConstants.selectionEnd(selection)
            extractedText.flags = if (!text.contains('\n')) 1 else 0
            return extractedText

        }

        @JvmStatic
        fun addSuppressedException(e: Throwable, exception: Throwable) {
            // Compares by identity, so an exception is never attached to itself, while a distinct
            // but equal throwable still is.
            if (e !== exception) {
                ThrowableSuppressor.strategy.addSuppressed(e, exception)
            }
        }

        /**
         * Both graphics-layer wrappers pass the same two leading zero values and their own
         * trailing integer through unchanged. They differ only in whether a layer config is
         * supplied.
         */
        @JvmStatic
        fun withDefaultGraphicsLayer(modifier: Modifier, scope: GraphicsLayerConfig): Modifier {
            return GraphicsLayerModifierKt.graphicsLayer(modifier, 0.0f, 0.0f, scope, 518143)
        }

        @JvmStatic
        fun withNoGraphicsLayer(modifier: Modifier): Modifier {
            return GraphicsLayerModifierKt.graphicsLayer(modifier, 0.0f, 0.0f, null, 520191)
        }

        /**
         * Prefers the real parent. A view without one falls back to a tag stored under a fixed id,
         * and that tag is returned only if it is a ViewParent; otherwise the result is null.
         */
        @JvmStatic
        fun findViewParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(2131233530)
            return if (tag is ViewParent) tag else null
        }

        /**
         * Logs under the prefix TransportRuntime. followed by name. format receives arg as its
         * only argument and is formatted with the default locale.
         */
        @JvmStatic
        fun logDebug(arg: Any?, name: String, format: String) {
            Log.d("TransportRuntime." + name, String.format(format, arg))
        }

        /**
         * Returns the canonical text of an IP literal or a lowercase ASCII domain name. Returns
         * null when the host can't be parsed or contains a forbidden character.
         */
        @JvmStatic
        fun normalizeHost(host: String): String? {
            val hostname: String
            var inetAddress: InetAddress? = null
            if (host.contains(":")) {
                // Brackets are dropped by parsing only the characters between them.
                if (host.startsWith("[") && host.endsWith("]")) {
                    inetAddress = parseIpv6(1, host, host.length - 1)
                } else {
                    inetAddress = parseIpv6(0, host, host.length)
                }
                if (inetAddress == null) {
                    return null
                }
                val address: ByteArray = inetAddress.address
                // Finds the longest run of zero 16-bit groups that is at least two groups (4
                // bytes) long. On a tie the earlier run wins, because the test is strictly
                // greater. For groups 2001, db8, 0, 0, 0, 0, 0, 1, the run starts at byte 4 and is
                // 10 bytes long.
                if (address.size == 16) {
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        var currentRunOffset = i
                        while (currentRunOffset < 16 && address[currentRunOffset].toInt() == 0 && address[currentRunOffset + 1].toInt() == 0) {
                            currentRunOffset += 2
                        }
                        val currentRunLength = currentRunOffset - i
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = currentRunLength
                        }
                        // Skips the nonzero group that ended the run, since it can't start a new
                        // one.
                        i = currentRunOffset + 2
                    }
                    val buffer = ByteBuffer2()
                    var j = 0
                    while (j < address.size) {
                        // The whole zero run becomes one separator byte, and the following group
                        // adds its own leading separator. A second one is written here only when
                        // the run reaches the end of the address, since no group follows to supply
                        // it.
                        if (j == longestRunOffset) {
                            buffer.writeByte(58)
                            j += longestRunLength
                            if (j == 16) {
                                buffer.writeByte(58)
                            }
                        } else {
                            // Every group except the first is preceded by a separator. Its two
                            // bytes are combined into one big-endian 16-bit value before being
                            // written.
                            if (j > 0) {
                                buffer.writeByte(58)
                            }
                            buffer.writeHex(
                                (((address[j].toInt() and 0xff) shl 8) or (address[j + 1].toInt() and 0xff)).toLong()
                            )
                            j = j + 2
                        }
                    }
                    return buffer.readUtf8()
                } else if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                } else {
                    // A four-byte address arises when InetAddress.getByAddress turns an
                    // IPv4-mapped IPv6 literal into an Inet4Address, which is returned in dotted
                    // form.
                    return inetAddress.hostAddress
                }

            } else {
                try {
                    // IDN.toASCII signals a malformed name with IllegalArgumentException, which
                    // becomes null. Locale.US keeps lowercasing independent of the device
                    // language.
                    hostname = IDN.toASCII(host).lowercase(Locale.US)
                } catch (iae: IllegalArgumentException) {
                    return null
                }
                if (hostname.isEmpty()) {
                    return null
                }
                for (i in 0 until hostname.length) {
                    val c = hostname[i]
                    // Rejects control characters, DEL and every non-ASCII character left after
                    // conversion, plus space and the listed delimiters.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return hostname
            }


        }

        // Parses the IPv6 literal in input[pos, limit), including an optional trailing IPv4 part.
        @JvmStatic
        fun parseIpv6(pos: Int, input: String, limit: Int): InetAddress? {
            // b is the next byte to fill, compressBegins is the byte index just after the single
            // allowed double-colon marker, and groupOffset is the start of the group being read.
            var i = pos
            val address = ByteArray(16)
            var b = 0
            var compressBegins = -1
            var groupOffset = -1
            while (i < limit) {
                // A ninth group finds all 16 bytes filled and fails.
                if (b == 16) {
                    return null
                }
                val afterColons = i + 2
                if (afterColons <= limit && input.startsWith("::", i)) {
                    if (compressBegins != -1) {
                        return null
                    }
                    // The marker reserves one zero group before its position is recorded. For ::1,
                    // compressBegins is 2 and the 1 group lands in bytes 2 and 3.
                    b += 2
                    compressBegins = b
                    if (afterColons == limit) {
                        break
                    }
                    groupOffset = afterColons
                } else {
                    // After the first group, each group must follow a single colon. A dot there
                    // instead means the group just read was really the first IPv4 octet.
                    if (b != 0) {
                        if (!input.startsWith(":", i)) {
                            if (input.startsWith(".", i)) {
                                // Rereads from that group's start, overwriting its two bytes with
                                // decimal octets and continuing two bytes further.
                                val ipv4Start = b - 2
                                var addressOffset = ipv4Start
                                // Consumes every remaining character, so an IPv4 part is only
                                // accepted at the end of the literal.
                                while (groupOffset < limit) {
                                    if (addressOffset == 16) {
                                        return null
                                    }
                                    if (addressOffset != ipv4Start) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var j = groupOffset
                                    var octet = 0
                                    while (j < limit) {
                                        val c = input[j]
                                        if (c < '0' || c > '9') {
                                            break
                                        }
                                        // Rejects leading zeros: a zero followed by more digits,
                                        // as in 01, fails, while a lone 0 is accepted.
                                        if (octet == 0 && groupOffset != j) {
                                            return null
                                        }
                                        // Builds the decimal value one digit at a time and fails
                                        // as soon as it exceeds 255.
                                        octet = octet * 10 + c.code - 48
                                        if (octet > 255) {
                                            return null
                                        }
                                        j++
                                    }
                                    if (j - groupOffset == 0) {
                                        return null
                                    }
                                    address[addressOffset] = octet.toByte()
                                    addressOffset++
                                    groupOffset = j
                                }
                                // Exactly four octets must fill bytes b-2 through b+1; any other
                                // count fails.
                                if (addressOffset == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                i = groupOffset
                var value = 0
                // Reads hex digits until parseHexDigit returns -1. A group with no digits or more
                // than four fails just below.
                while (i < limit) {
                    val digit = HexUtils.parseHexDigit(input[i])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                // Stores the group big-endian in the next two bytes.
                address[b] = (0xff and (value ushr 8)).toByte()
                address[b + 1] = (value and 0xff).toByte()
                b += 2
            }
            // Fewer than 16 bytes is valid only with a marker. The bytes written after it move to
            // the end and the gap is zeroed. For ::1, b is 4, the two bytes at index 2 move to 14,
            // and bytes 2 to 13 become zero.
            if (b != 16) {
                if (compressBegins == -1) {
                    return null
                }
                val compressed = b - compressBegins
                System.arraycopy(address, compressBegins, address, 16 - compressed, compressed)
                Arrays.fill(address, compressBegins, (16 - b) + compressBegins, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }
    }
}
