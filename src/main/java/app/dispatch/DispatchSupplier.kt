/*
 * Groups unrelated no-argument actions behind one class keyed by kind, each reading its input from
 * value. Branches range from updating a clickable node's indication and calling view models, to
 * decoding a GIF into a drawable, picking an anchored value, and building a dialog. Most branches
 * return Unit for side effects, while the GIF, value-selection and dialog branches return what
 * they compute. Like the other dispatchers, a kind paired with a value of another type fails at
 * the cast.
 */
package app.dispatch

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.Picture
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity
import dialogs.DialogProvider

class DispatchSupplier(@JvmField val kind: Int, @JvmField val value: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val builder = LocalIndication
                val modifier = value as A.c_2
                // The object read for LocalIndication must be an IndicationNodeFactory, and
                // otherwise F.c_2.a is called with the explanatory message.
                val accessibility = T0.i_2.a(modifier, builder) as Indication?
                if (accessibility !is IndicationNodeFactory) {
                    F.c_2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: $accessibility")
                }
                // The previous factory is kept so a change can be detected after the new one is
                // stored.
                val indication = modifier.C_3
                modifier.C_3 = accessibility as IndicationNodeFactory?
                if (indication != null && accessibility != indication) {
                    val delegate = modifier.E
                    // The existing delegate is only torn down when the factory actually changed.
                    // It is passed to M1 if present, then E is cleared and T1 runs, but only when
                    // a delegate exists or K is false.
                    if (delegate != null || !modifier.K) {
                        if (delegate != null) {
                            modifier.M1(delegate)
                        }
                        modifier.E = null
                        modifier.T1()
                    }
                }
                return Unit
            }

            1 -> {
                val messagesActivity = value as MessagesActivity
                // The activity's talent and job ids are passed straight through to declineApply.
                val talentId = messagesActivity.talentIdArg
                val jobId = messagesActivity.jobId
                messagesActivity.getMessageViewModel().declineApply(
                    talentId,
                    jobId,
                )
                return Unit
            }

            2 -> L0.d_2.f(value as P2.j.a_2)

            3 -> {
                val dispatchFunction2 = value as S2.k_2
                val tempFile = T2.b_2.a(dispatchFunction2.a, true)
                // Decode the GIF and close the source afterwards.
                val movie = tempFile.use { Movie.decodeStream(it.source().s0()) }
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val isOpaque = movie.isOpaque
                val options = dispatchFunction2.b
                // RGB_565 is only chosen for an opaque movie whose options enable it. Otherwise
                // ARGB_8888 is used when d3.b_2.a accepts the option, and failing both, the config
                // stored in the options is used.
                val config = if (isOpaque && M2.h_2.b(options, Y2.h_2.g)) {
                    Bitmap.Config.RGB_565
                } else if (d3.b_2.a(Y2.h_2.a(options))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    M2.h_2.b(options, Y2.h_2.b)
                }
                val mSize = options.c
                val mutablePartialMovie = S2.m_2(movie, config, mSize)
                val index = M2.h_2.b(options, S2.l_2.a) as Int

                // -2 leaves the drawable's repeat count untouched, values below -1 are rejected,
                // and -1 or any higher value is stored.
                if (index != -2) {
                    if (index < -1) {
                        throw IllegalArgumentException("Invalid repeatCount: $index".toString())
                    }
                    mutablePartialMovie.u = index
                }
                val transitionStart = M2.h_2.b(options, S2.l_2.c)
                val transitionEnd = M2.h_2.b(options, S2.l_2.d)
                // The transition callback is only added when at least one of its two option values
                // is set.
                if (transitionStart != null || transitionEnd != null) {
                    mutablePartialMovie.i.add(
                        T2.g_2(transitionStart, transitionEnd),
                    )
                }
                val movieTranslucency = M2.h_2.b(options, S2.l_2.b)
                mutablePartialMovie.v = movieTranslucency
                val drawableMovie = mutablePartialMovie.e
                // The translucency result is recorded into a Picture sized to the movie, which
                // needs positive dimensions. Without an option or a size, all three fields are
                // reset so no stale picture is drawn.
                if (movieTranslucency != null && drawableMovie.width() > 0 && drawableMovie.height() > 0) {
                    val picture = Picture()
                    picture.beginRecording(drawableMovie.width(), drawableMovie.height())
                    mutablePartialMovie.x = movieTranslucency.a()
                    picture.endRecording()
                    mutablePartialMovie.w = picture
                    mutablePartialMovie.y = true
                } else {
                    mutablePartialMovie.w = null
                    mutablePartialMovie.x = S2.n_2.UNCHANGED
                    mutablePartialMovie.y = false
                }
                // This redraw request follows every field change above, so the drawable reflects
                // the new settings.
                mutablePartialMovie.invalidateSelf()
                return P2.h_2(M2.o_2.b(mutablePartialMovie), false)
            }

            4 -> {
                (value as Function0<Unit>).invoke()
                return Unit
            }

            5 -> {
                // Returns e's value when set. Otherwise it starts from d's value and, when the
                // offset is known and differs from that value's position, asks the converter for a
                // value in the direction of travel. For example, a position of 100 and an offset
                // of 150 call a(150, true).
                val animatable = value as b0.b_2
                var valueParam: Any? = (animatable.e as h0.w0_2<*>).value
                if (valueParam == null) {
                    val offsetPosition = (animatable.h as h0.t0_2).o()
                    if (!offsetPosition.isNaN()) {
                        val value = (animatable.d as h0.w0_2<*>).value
                        val converter = animatable.a()
                        val f = converter.b(value)
                        if (f != offsetPosition && !f.isNaN()) {
                            valueParam = if (f < offsetPosition) {
                                converter.a(offsetPosition, true)
                            } else {
                                converter.a(offsetPosition, false)
                            }
                            if (valueParam != null) {
                                return valueParam
                            }
                        }
                        // If the converter returns null or the positions match, d's value is the
                        // fallback.
                        valueParam = value
                    } else {
                        valueParam = (animatable.d as h0.w0_2<*>).value
                    }
                }
                return valueParam
            }

            6 -> {
                (value as b0.B0_2).b()
                return Unit
            }

            7 -> {
                val layoutRoot = value as ViewNotesActivity
                layoutRoot.finish()
                return Unit
            }

            8 -> {
                val bind = value as DialogProvider
                val context = bind.context
                // -2 in setLayout is ViewGroup.LayoutParams.WRAP_CONTENT for both width and
                // height.
                val dialog = Dialog(context, R.style.TransparentDialog)
                dialog.setContentView(R.layout.dialog_save_note_success)
                val window = dialog.window
                window?.setLayout(-2, -2)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // The dialog is returned unshown and cannot be dismissed by back or an outside
                // touch, so the caller must show and dismiss it.
                return dialog
            }

            9 -> {
                val emailActivity = value as EditAccountEmailActivity
                emailActivity.getEmailViewModel().onVerifyEmailCode(emailActivity.defaultFlag)
                return Unit
            }

            else -> {
                // Any kind other than 0 to 9 lands here. The view model's current selected job id
                // is read and passed back to setDeleteJobs.
                val version = value as CloseJobsFragment
                version.getCloseJobsViewModel()
                    .setDeleteJobs(
                        version
                            .getCloseJobsViewModel()
                            .getSelectedJobId(),
                    )
                return Unit
            }
        }
    }
}
