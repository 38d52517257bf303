/*
 * Adapts one target object to several single-method callback interfaces, so a single instance can
 * be handed to code that expects any of them. Only run() reads kind. The other methods ignore kind
 * and cast target to the type they need. An instance therefore only works through the interfaces
 * that match its target, and any other call fails the cast with a ClassCastException.
 */
package app.color

import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CallbackAdapter(
    val kind: Int,
    val target: Any
) : za.b_2, DoubleTransform, TabLayoutMediator.TabConfigurationStrategy, za.a_2, za.c_2 {
    override fun run() {
        // kind 1 goes to MessagesViewModel; every other value, including 0 or a negative one, goes
        // to LanbeVikViewModel.
        when (kind) {
            1 -> MessagesViewModel.acceptSetBlock(target as MessagesViewModel)
            else -> LanbeVikViewModel.onImportFinished(target as LanbeVikViewModel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(source: Any): Any {
        return (target as (Any) -> Any).invoke(source)
    }

    override fun transform(d: Double): Double {
        return ColorMath.oetf(target as TransferParams, d)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes titles directly, so titles must hold at least as many entries as there
        // are tabs.
        tab.a((target as JobsListEditActivity).titles[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        RegisterViewModel.acceptSendVerifyCode(target as (Any?) -> Unit, value)
    }
}
