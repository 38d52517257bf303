/*
 * Bundles several two-value actions behind one zero-argument function: the receiver and argument
 * are captured at construction, then cast per kind when invoked, and only the selected branch
 * runs. Kinds 0, 1 and the fallback forward a String argument to a screen or view model. Kind 3
 * launches a block in a scope. Kind 2 decodes an image into a drawable and returns it instead of
 * Unit.
 */
package app.messages.actions

import android.graphics.ImageDecoder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import e0.`k0_2$c`
import java.nio.ByteBuffer

/** Multi-case `() -> Any` action; variant chosen by [kind]. */
class GuardedActionFunction0(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any {
        val s = argument
        val a = receiver
        // Kind 4 and any unlisted kind take the last branch.
        return when (kind) {
            0 -> {
                val activity = a as MessagesActivity
                activity.sendContent(MessagesActivity.createTextContent(s as String))
                Unit
            }

            1 -> {
                val fragment = a as EditCompanyPhotosActivity
                fragment.photosViewModel().cancelUpload(s as String)
                Unit
            }

            2 -> {
                val ref = s as kotlin.jvm.internal.z_2
                val decoder = a as S2.e_2
                // The image source is opened with use, so it is closed after decoding even if
                // decoding throws.
                val drawable =
                    T2.b_2.a(decoder.a, decoder.c).use { imageSource ->
                        val decoderSource =
                            P2.E_2.a(imageSource, decoder.b, true)
                                ?: ImageDecoder.createSource(
                                    imageSource.source().use { bufferedSource ->
                                        // Fall back to copying the whole source into a direct buffer.
                                        bufferedSource.t(Long.MAX_VALUE)
                                        // A direct buffer is allocated with the size value taken
                                        // after the preceding call, then filled by reading until
                                        // the loop condition reports done.
                                        val byteBuffer = ByteBuffer.allocateDirect(bufferedSource.b().f.toInt())
                                        while (!bufferedSource.b().w()) {
                                            bufferedSource.b().read(byteBuffer)
                                        }
                                        // flip sets the limit to the bytes written and the
                                        // position back to zero, so ImageDecoder reads exactly the
                                        // copied data rather than starting at the end.
                                        byteBuffer.flip()
                                        byteBuffer
                                    },
                                )
                        ImageDecoder.decodeDrawable(decoderSource, S2.`e_2$c`(decoder, ref))
                    }

                drawable
            }

            3 -> {
                val block = `k0_2$c`(s as I.L_2, null)
                val scope = a as qb.w_2
                A9.c_2.f(scope, null, null, block, 3)
                Unit
            }

            else -> {
                val activity = a as JobActivity
                // The first argument is the fixed string "1", and the second is the captured
                // String.
                activity.jobViewModel().saveJob("1", s as String)
                Unit
            }
        }
    }
}
