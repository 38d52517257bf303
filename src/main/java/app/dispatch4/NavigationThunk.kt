/*
 * Runs one of several navigation or query actions chosen by `tag`, casting `receiver` to the type
 * each branch needs. Branches start activities, open a browser, invoke plain lambdas, or read
 * flags and return them. Tag 11 flushes invalidated observer scopes under a lock and repeats while
 * further changes are pending. Any other tag treats the receiver as a Context.
 */
package app.dispatch4

import android.content.Context
import android.content.Intent
import androidx.lifecycle.H_2
import androidx.lifecycle.T_2
import app.common.BrowserLauncher
import app.service.url.AppConfigHolder
import app.ui.scroll.ScrollState
import app.lanbevik.ValueHolder
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity
import app.talent.ui.SelectableMonthAdapter
import com.lanvavio.zenvovan.view.talent.JobFormController
import app.renewal.RenewalReminderSheet
import app.vallaria.ui.ContactActionHandler
import com.lanvavio.zenvovan.view.vallaRia.ObserverRegistry

class NavigationThunk(
    private val tag: Int,
    private val receiver: Any?
) : Function0<Any?> {
    /**
     * The result type is Any? because branches return anything from Boolean flags to plain Unit.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            receiver as MessageEditActivity
            receiver.startActivity(Intent(receiver, LoginActivity::class.java))
        }

        1 -> {
            // Tags 1 and 10 behave the same: each simply invokes the receiver as a no-argument
            // lambda.
            receiver as () -> Unit
            receiver()
        }

        2 -> {
            val holder: ValueHolder = receiver as ValueHolder
            holder.current()
        }

        3 -> {
            receiver as ScrollState
            // The result is true only for a strictly positive offset, so an offset of exactly 0f
            // gives false.
            receiver.state.offset() > 0f
        }

        4 -> {
            AppConfigHolder.UrlConfigHolder.instance.config
            receiver as RenewalReminderSheet
            // A sheet without a context opens no browser, yet dismiss below still runs.
            receiver.context?.let { context -> BrowserLauncher.open(context, "https://www.jobs.example/27120-13589") }
            receiver.dismiss()
        }

        5 -> {
            receiver as SearchLiveAreaActivity
            // A new adapter is built on each call, over the activity's current `selectHashMap`.
            SelectableMonthAdapter(receiver, receiver.selectHashMap)
        }

        6 -> {
            (receiver as JobFormController).delegate.select(true)
            true
        }

        7 -> {
            receiver as T_2
            H_2.c(receiver)
        }

        8 -> {
            val intent = Intent()
            receiver as ContactActionHandler
            // The target activity is started from the handler's context, with "webUrl" and
            // "needFromApp" as extras.
            intent.setClass(receiver.context, AutoLoginUrl::class.java)
            AppConfigHolder.UrlConfigHolder.instance.token()
            intent.putExtra("webUrl", "https://www.jobs.example/24676-11324?token=")
            intent.putExtra("needFromApp", true)
            receiver.context.startActivity(intent)
        }

        9 -> {
            receiver as CompanyVerifyActivity
            // When the extra is absent, the result defaults to false.
            receiver.intent.getBooleanExtra("IS_BLOCK_BACK", false)
        }

        10 -> {
            val thunk = receiver as () -> Unit
            thunk()
        }

        11 -> {
            receiver as ObserverRegistry
            do {
                synchronized(receiver.lock) {
                    // JVM monitors are reentrant, so a callback that re-enters this branch on the
                    // same thread sees `notifying` set and skips the nested flush.
                    if (!receiver.notifying) {
                        receiver.notifying = true
                        try {
                            receiver.scopeMaps.forEach { scopeMap ->
                                // hand every invalidated scope to the map's callback, then empty the set
                                scopeMap.invalidated.forEach { scope -> scopeMap.onChanged(scope) }
                                // Clearing after the loop means each scope is reported once per
                                // flush.
                                scopeMap.invalidated.clear()
                            }
                        } finally {
                            // The flag resets in `finally`, so an exception thrown by onChanged
                            // cannot block later flushes.
                            receiver.notifying = false
                        }
                    }
                }
            } while (receiver.pollPendingChanges())
            Unit
        }

        else -> {
            // The receiver must be a Context; false is passed through to launch.
            BrowserLauncher.launch(receiver as Context, false)
        }
    }
}
