/*
 * Bundles an integer kind and a value into a no-argument function whose invoke runs one action,
 * picked by kind, on that value. Each branch casts value to the one type it needs, so kind and
 * value must match: a value of the wrong type makes invoke throw ClassCastException. Results
 * differ by branch. Some return true or Unit, and others return what they build, such as an
 * adapter, a view model, a fraction or a loader, so a caller must know which kind it holds.
 */
package app.dispatch

import app.messages.actions.MessageActions
import app.messages.MessageAdapter
import androidx.lifecycle.ViewModelProvider
import callbacks.ActionCallback
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import app.viewmodel.SingletonHolder
import java.util.ArrayList
import app.common.BrowserLauncher
import navigation.Launcher
import navigation.PendingLaunch
import svg.SharedSvgLoader
import svg.SvgLoaderHost
import utils.ActivityUtils

/**
 * Kinds 0 to 8 have their own branches, and any other kind falls through to the last branch.
 */
class DispatchAction(@JvmField val kind: Int, @JvmField val value: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val component = value as A.c_2
                component.A_3.invoke()
                return true
            }

            1 -> {
                val property = value as LoginFragment
                // Fragment.context is null while the fragment is not attached to a host, and then
                // nothing is opened.
                property.context?.let {
                    BrowserLauncher.open(it, false)
                }
                return Unit
            }

            2 -> {
                val messagesActivity = value as MessagesActivity
                // `also` returns its receiver, so this branch yields the new adapter with an empty
                // message list and its fields preset.
                MessageAdapter().also { messageAdapter ->
                    messageAdapter.messagesCallBack = MessageActions(messagesActivity)
                    messageAdapter.messages = ArrayList()
                    messageAdapter.interviewData = ""
                    messageAdapter.reportClickStyle = "1"
                }
            }

            3 -> {
                value as NotificationCenterDetailActivity
                // ViewModelProvider returns the instance already held in the activity's
                // viewModelStore for this class, if there is one, so repeated calls share one view
                // model for that store.
                ViewModelProvider(
                    value.viewModelStore,
                    SingletonHolder.INSTANCE,
                    value.defaultViewModelCreationExtras,
                ).get(NotificationCenterViewModel::class.java)
            }

            4 -> {
                val viewHolder = value as Y.g_2
                (viewHolder.w.w.f as P.g0_2).r.b(viewHolder.A.e)
                return true
            }

            5 -> {
                // Where the offset lies between the two anchor positions, clamped to 0..1.
                val anchors = value as b0.b_2
                // Example: start 100, target 300 and offset 150 give f = 200 and a fraction of
                // (150 - 100) / 200 = 0.25. Dividing by the signed span also handles a target
                // below the start: 300, 100 and 250 give -50 / -200 = 0.25.
                val fromOffset = anchors.a().b((anchors.d as h0.w0_2<*>).value)
                val f = anchors.a().b((anchors.g as h0.H_2).value) - fromOffset
                val absoluteValue = Math.abs(f)
                // A span that is NaN or at most 1e-6 across is treated as already complete, which
                // also avoids dividing by zero.
                if (absoluteValue.isNaN() || absoluteValue <= 1.0E-6f) {
                    1.0f
                } else {
                    val offset = anchors.h as h0.t0_2
                    if (offset.o().isNaN()) {
                        throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
                    }
                    val fraction = (offset.o() - fromOffset) / f
                    // Results within 1e-6 of either end snap to exactly 0 or 1, and values beyond
                    // the ends are clamped.
                    if (fraction < 1.0E-6f) {
                        0.0f
                    } else if (fraction > 0.999999f) {
                        1.0f
                    } else {
                        fraction
                    }
                }
            }

            6 -> {
                val sideEffect = value as SvgLoaderHost
                // Each call wraps the host's factory result in a new SharedSvgLoader and returns
                // it.
                val svgHistoryLoader = sideEffect.SvgFactory()
                SharedSvgLoader(svgHistoryLoader)
            }

            7 -> {
                val function0 = value as ActionCallback
                function0.invoke()
                return Unit
            }

            8 -> {
                val emailActivity = value as EditAccountEmailActivity
                ActivityUtils.handleEditAccountEmail(emailActivity)
                return Unit
            }

            else -> {
                // A null value makes this branch a no-op that still returns Unit.
                val self = value as PendingLaunch?
                if (self != null) {
                    Launcher.launch(self.source, self.target)
                }
                return Unit
            }
        }
    }
}
