/*
 * Wraps eleven actions as a zero-argument function selected by caseIndex, each casting target to
 * the type it needs; most run a UI or lifecycle side effect and return Unit, a few return a value.
 * The largest branch decodes a bitmap in stages: it peeks the header for bounds and MIME type,
 * optionally reads EXIF orientation, picks a pixel config, derives a power-of-two sample size plus
 * a residual density scale, decodes, then redraws the bitmap flipped or rotated when EXIF asks.
 * Header passes read through a peeking buffer, so they never consume the bytes the full decode
 * needs.
 */
package app.dispatch

import action.PendingAction
import adapter.CloseJobAdapter
import analytics.EventLogger
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.jobs.CloseJobListFragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import decode.BitmapPaints
import decode.ColorSpaces
import decode.DecodedImage
import decode.ExifInputStream
import decode.ExifOrientation
import decode.SizeMath
import decode.StreamBitmapDecoder
import dialog.InviteConfirmListener
import image.Extras
import image.Images
import kotlin.math.roundToInt
import loader.ValueLoader
import okio.buffer
import request.DecodeExtras
import request.SizeExtras
import resource.ResourceHandle
import result.ResultValue
import app.size.Precision
import size.ScaleMode
import state.StateOwner
import state.StateRecreator
import util.ActivityUtils
import util.BitmapConfigs

class ActionTask(@JvmField val caseIndex: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return run {
                (target as AnchorNode).refresh()
                Unit
            }
            1 -> return run {
                val message = target as MessagesActivity
                // The event is logged before the dialog is built, so it is recorded even if the
                // user then cancels.
                EventLogger.log(message.eventTracker(), "click_invite_more_resume_tips", "screen", "message_detail")
                AlertDialog.Builder(message).apply {
                    setTitle("確定送出邀請填寫？")
                    setMessage("人才將會收到一則快速邀請的訊息")
                    setPositiveButton("確定邀請", InviteConfirmListener(message))
                    // The negative button does nothing extra; the dialog closes on its own.
                    setNegativeButton("取消", DialogInterface.OnClickListener { _, _ -> })
                }.create().apply {
                    show()
                    // Button colors are set after show(), since AlertDialog has no buttons to
                    // return before it is shown.
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(message, R.color.accent_300))
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(message, R.color.bear_border_default))
                }
                Unit
            }
            2 -> return run { (target as ValueLoader).load() }
            3 -> return target as ResultValue
            4 -> return run {
                val options = BitmapFactory.Options()
                val data = target as StreamBitmapDecoder
                // Any read failure the wrapper records is rethrown after each BitmapFactory pass,
                // so an I/O error is not mistaken for undecodable data.
                val source = StreamBitmapDecoder.CatchingSource(data.source.source())
                val buffer = source.buffer()

                // Read only the bounds first.
                options.inJustDecodeBounds = true
                // Decoding from a peek leaves the buffer's bytes unread, so the EXIF pass and the
                // full decode both start at the first byte; this pass fills outWidth, outHeight,
                // outMimeType and outConfig without allocating pixels.
                BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
                source.exception?.let { throw it }

                options.inJustDecodeBounds = false
                // When the policy skips EXIF for this MIME type, ExifOrientation.NONE means no
                // flip or rotation later.
                val exif = if (data.exifPolicy.readsExif(options.outMimeType)) {
                    val exifInterface = ExifInterface(ExifInputStream(buffer.peek().inputStream()))
                    ExifOrientation(exifInterface.rotationDegrees, exifInterface.isFlipped)
                } else {
                    ExifOrientation.NONE
                }
                source.exception?.let { throw it }

                options.inMutable = false
                val request = data.options
                // Color spaces are settable only from API 26, and only when the request names one.
                if (Build.VERSION.SDK_INT >= 26 && DecodeExtras.colorSpaceOf(request) != null) {
                    ColorSpaces.setPreferred(options, Extras.get(request, DecodeExtras.COLOR_SPACE))
                }
                options.inPremultiplied = Extras.get(request, DecodeExtras.PREMULTIPLIED_ALPHA)

                var config: Bitmap.Config? = Extras.get(request, DecodeExtras.BITMAP_CONFIG)
                if (exif.flipped || exif.rotation > 0) {
                    // A flipped or rotated bitmap is later redrawn onto a software Canvas, so a
                    // missing or hardware config becomes ARGB_8888.
                    if (config == null || BitmapConfigs.isHardware(config)) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                // RGB_565 is chosen only for JPEG, which has no alpha, and only when the config is
                // ARGB_8888 and the request allows it.
                if (Extras.get(request, DecodeExtras.ALLOW_RGB_565) &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                // A source stored as RGBA_F16 keeps that depth unless a hardware config was
                // requested.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 &&
                        options.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                // When the bounds pass found no size, the image is decoded at full size with no
                // scaling.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Sizes are taken in display orientation: a 4000x3000 image rotated 90 degrees
                    // is treated as 3000x4000.
                    val srcWidth = if (exif.rotation == 90 || exif.rotation == 270) options.outHeight else options.outWidth
                    val srcHeight = if (exif.rotation == 90 || exif.rotation == 270) options.outWidth else options.outHeight
                    val size = Extras.get(request, SizeExtras.MAX_BITMAP_SIZE)
                    val dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, request.size, request.scale, size)
                    // Width and height are packed into the upper and lower 32 bits.
                    val requestedWidth = (dstSize shr 32).toInt()
                    val requestedHeight = dstSize.toInt()
                    // Integer division rounds down: a 4000x3000 source for a 1000x1000 target
                    // gives 4 and 3, and a target larger than the source gives 0.
                    val widthScale = srcWidth / requestedWidth
                    val heightScale = srcHeight / requestedHeight
                    // highestOneBit rounds down to a power of two, so 3 becomes 2 and 0 stays 0;
                    // coerceAtLeast(1) then turns 0 into no sampling.
                    val widthPowerOf2 = Integer.highestOneBit(widthScale)
                    val heightPowerOf2 = Integer.highestOneBit(heightScale)
                    // With powers 4 and 2, INSIDE samples by 4 and FILL samples by 2.
                    options.inSampleSize = when (request.scale) {
                        ScaleMode.INSIDE -> maxOf(widthPowerOf2, heightPowerOf2)
                        ScaleMode.FILL -> minOf(widthPowerOf2, heightPowerOf2)
                    }.coerceAtLeast(1)
                    // Sampling leaves a residual ratio: continuing the 4000x3000 to 1000x1000
                    // example, INSIDE samples to 1000x750 and FILL to 2000x1500.
                    val sampledWidth = srcWidth.toDouble() / options.inSampleSize
                    val sampledHeight = srcHeight.toDouble() / options.inSampleSize
                    val requestedWidthDouble = requestedWidth.toDouble() / sampledWidth
                    val requestedHeightDouble = requestedHeight.toDouble() / sampledHeight
                    // INSIDE takes the smaller ratio so both sides fit (min of 1.0 and 1.33 is
                    // 1.0), FILL the larger so both sides cover (max of 0.5 and 0.67 is 0.67).
                    val scaleForDst = when (request.scale) {
                        ScaleMode.INSIDE -> minOf(requestedWidthDouble, requestedHeightDouble)
                        ScaleMode.FILL -> maxOf(requestedWidthDouble, requestedHeightDouble)
                    }
                    // INEXACT requests cap the scale at 1.0 so the sampled bitmap is never
                    // enlarged.
                    val scale = if (request.precision == Precision.INEXACT) {
                        scaleForDst.coerceAtMost(1.0)
                    } else {
                        scaleForDst
                    }
                    options.inScaled = scale != 1.0
                    if (options.inScaled) {
                        // The remaining scale factor is expressed through the density pair.
                        if (scale > 1) {
                            // BitmapFactory scales by inTargetDensity / inDensity; using
                            // Int.MAX_VALUE on one side keeps the most precision, and putting it
                            // on the target when enlarging stops the other value overflowing. For
                            // a scale of 0.67 the target density becomes about 0.67 of
                            // Int.MAX_VALUE.
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffer and its source once the full decode ends, even if it
                // throws.
                var bitmap = buffer.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                source.exception?.let { throw it }

                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory " +
                            "could not decode the image data read from the image source (e.g. network," +
                            " disk, or memory) as it's not encoded as a valid image format.",
                    )
                }
                val context = request.context
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (exif.flipped || exif.rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f
                    // The flip is applied before the rotation, both about the bitmap center.
                    if (exif.flipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (exif.rotation > 0) {
                        matrix.postRotate(exif.rotation.toFloat(), centerX, centerY)
                    }
                    val mappedRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).also {
                        matrix.mapRect(it)
                    }
                    // Rotating about the center can move the image off the origin: a 400x300
                    // bitmap turned 90 degrees maps to left 50, top -50, so it is shifted by (-50,
                    // 50) to land inside the new 300x400 bitmap.
                    if (mappedRect.left != 0f || mappedRect.top != 0f) {
                        matrix.postTranslate(-mappedRect.left, -mappedRect.top)
                    }
                    // For 90 and 270 degrees the output swaps width and height; a null config
                    // falls back to ARGB_8888.
                    val transformed =
                        if (exif.rotation != 90 && exif.rotation != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                    Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                    // The source bitmap is recycled once drawn, as only the transformed copy is
                    // kept.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val image = Images.fromDrawable(BitmapDrawable(context.resources, bitmap))
                // The flag is true whenever sampling or density scaling changed the size from the
                // source.
                DecodedImage(image, options.inSampleSize > 1 || options.inScaled)
            }
            5 -> return run {
                (target as NotificationCenterListActivity).viewModel.getNotificationsPage1()
                Unit
            }
            6 -> return run {
                (target as ResourceHandle).close()
                Unit
            }
            7 -> return run {
                (target as PendingAction).invoke()
                Unit
            }
            8 -> return run {
                val value = target as CloseJobsFragment
                value.pauseJobProcessViewModel.openJobPauseProcess()
                // activity is null once the fragment is detached, and then both finish and the
                // follow-up call are skipped.
                value.activity?.finish()
                value.activity?.let { ActivityUtils.afterFinish(it) }
                Unit
            }
            9 -> return run {
                val value = target as CloseJobListFragment
                // The adapter gets the waiting list as it is at this call.
                CloseJobAdapter(value.jobActionListener, value.getOpenJobsViewModel().getWaitingCloseJobList())
            }
            else -> return run { (target as StateOwner).lifecycle.addObserver(StateRecreator(target)) }
        }
    }
}
