/*
 * Implements a no-argument function whose invoke picks one small action by kind, casts target to
 * the type that action needs and runs it, returning Unit, a dialog, a Boolean or a view model. A
 * target of the wrong type throws at its cast, and any kind other than 0 to 6 runs the last
 * branch.
 */
package app.dispatch

import android.app.Dialog
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.service.url.AppConfigHolder
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import geometry.PackedSize
import node.NodeLocals
import slider.SliderHolder
import ui.base.BaseBindingFragment2
import util.ActivityUtils

// Runs one of several small actions on the target, chosen by kind.
class DispatchAction2(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Stores the local's current value for the host and caches its resolved result; a null
            // value leaves the result null.
            0 -> { val local = ValueLocals.valueLocal; val host = target as LocalConsumerNode; val value = NodeLocals.currentValueOf(host, local) as LocalValue?; host.currentValue = value; host.currentResult = value?.resolve(); Unit }
            // Loads the URL config, then opens AutoLoginUrl with a fixed address and a from-app
            // flag.
            1 -> { val c = MessagesActivity.Companion; val i = Intent(); val s = target as MessagesActivity; i.setClass(s, AutoLoginUrl::class.java); AppConfigHolder.UrlConfigHolder.instance.load(); i.putExtra("webUrl", "https://www.jobboard.example/24676-11324?token="); i.putExtra("needFromApp", true); s.startActivity(i); Unit }
            // Returns an unshown, non-cancellable loading dialog; setLayout(-2, -2) makes the
            // window wrap its content.
            2 -> { val s = target as BaseBindingFragment2; val ctx = s.requireContext(); val dialog = Dialog(ctx, R.style.ThemeHolo); dialog.setContentView(R.layout.loading_dialog); val w = dialog.getWindow(); if (w != null) { w.setLayout(-2, -2) }; dialog.setCancelable(false); dialog.setCanceledOnTouchOutside(false); dialog }
            3 -> { val c = EditCompanyTextActivity.Companion; val a = target as EditCompanyTextActivity; ActivityUtils.notifyMain(a); Unit }
            // Packed value is unspecified when both halves carry the unspecified bit pattern
            4 -> { ((target as PackedSize).packedValue() and 0x7fffffff7fffffffL) != 9205357640488583168L }
            // Zero or negative offsets give false.
            5 -> { val s = target as SliderHolder.Thumb; (s.offset.value as Number).toFloat() > 0.0f }
            // The same store and factory yield the same MemberViewModel on repeat calls.
            6 -> { val c = ZalmeLin.Companion; val interview = target as ZalmeLin; ViewModelProvider(interview.viewModelStore, ViewModelFactory.SingletonHolder.INSTANCE, interview.defaultViewModelCreationExtras).get(MemberViewModel::class) }
            else -> { val l = CloseJobsFragment2.Companion; val fragment = target as CloseJobsFragment2; fragment.openEditJob(fragment.closeJobsViewModel.jobId, false); Unit }
        }
    }
}
