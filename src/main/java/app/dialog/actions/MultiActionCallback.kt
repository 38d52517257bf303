/*
 * Runs one of several actions chosen by an integer kind and returns that action's result as Any?.
 * Each branch first casts target to the type it expects, so callers must pair kind with a matching
 * target or the cast throws. Some branches start activities from a DialogLauncher host or a
 * Context. Others obtain view models through ViewModelFactory, work out a page index, or build an
 * input connection or an adapter.
 */
package app.dialog.actions

import L.P_2
import L.S_2
import M2.k_2
import P.Y0_2
import Y.c0_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.ViewModelProvider
import app.license.LicenseAdapter
import app.service.url.UrlConfig
import app.viewmodel.ViewModelFactory
import b0.B_2
import b0.D_2
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.contactUs.ContactUs
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import kotlin.math.abs
import kotlin.math.min

/**
 * Callback that runs the action chosen by [kind] on [target].
 */
class MultiActionCallback(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val outside = target as DialogLauncher
                val activity = outside.host
                UrlConfig.Holder.instance.prepareDefaultUrl()
                val uri = Uri.parse("https://www.jobsite.example/17893-5363")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.putExtra("needFromApp", true)
                activity.startActivity(intent)
                // Returning Unit is what lets DialogLauncher treat this branch as () -> Unit.
                Unit
            }
            1 -> {
                val outside = target as P_2
                // A pending index wins; otherwise move on once the offset passes the threshold
                val page: Int = if (!outside.k.b()) {
                    // When k.b() is false, the value of k() is used as the page without looking at
                    // s.
                    outside.k()
                } else {
                    val state = outside.s
                    // A result of -1 from c() counts as no value. Any other result is used
                    // directly as the page.
                    if (state.c() != -1) {
                        state.c()
                    } else if (abs(outside.l()) >= abs(min(outside.q.U(S_2.a), outside.o() / 2.0f) / outside.o())) {
                        // F_3.value must hold a Boolean or this cast throws. True steps to e + 1,
                        // and false stays on e.
                        if (outside.F_3.value as Boolean) outside.e + 1 else outside.e
                    } else {
                        outside.k()
                    }
                }
                // Whatever j returns for the chosen page becomes the result of invoke.
                outside.j(page)
            }
            2 -> {
                val intent = Intent()
                val context = target as Context
                intent.setClass(context, AutoLoginUrl::class.java)
                // The login URL preparation runs before the activity is started.
                UrlConfig.Holder.instance.prepareLoginUrl()
                intent.putExtra("webUrl", "https://www.jobsite.example/24676-11324?token=")
                intent.putExtra("needFromApp", true)
                context.startActivity(intent)
                Unit
            }
            3 -> {
                val outside = target as AutoLoginUrl
                // Because the provider is scoped to the activity's ViewModelStore, repeated calls
                // for the same activity yield the same MemberViewModel.
                ViewModelProvider(
                    outside.viewModelStore,
                    ViewModelFactory.Holder.instance,
                    outside.defaultViewModelCreationExtras
                )[MemberViewModel::class]
            }
            4 -> {
                // A null target returns false without building k_2. Otherwise the result of k_2(1,
                // outside) is cast to Boolean.
                val outside = target as Y0_2?
                if (outside != null) k_2(1, outside).invoke() as Boolean else false
            }
            5 -> {
                val outside = target as EditCompanyPhotosActivity
                // The upload is cancelled before the activity is finished.
                outside.viewModel.cancelUpload(null)
                outside.finish()
                Unit
            }
            6 -> {
                val outside = target as c0_2
                // The second argument is BaseInputConnection's fullEditor flag, passed as false.
                BaseInputConnection(outside.a, false)
            }
            7 -> {
                val outside = target as D_2
                outside.a().U(B_2.b)
            }
            8 -> {
                val outside = target as ContactUs
                ViewModelProvider(
                    outside.viewModelStore,
                    ViewModelFactory.Holder.instance,
                    outside.defaultViewModelCreationExtras
                )[ContactUsViewModel::class]
            }
            9 -> {
                // This is an unchecked cast to a one-Boolean-argument function. It is called with
                // true, and its result is discarded.
                val outside = target as (Boolean) -> Any?
                outside.invoke(true)
                Unit
            }
            else -> {
                // This default branch also catches negative kinds and any above 9. It returns a
                // new LicenseAdapter given the activity's selectMap, an empty item list and an
                // empty keyword.
                val selectMap = (target as ResumeLicenseActivity).selectMap
                val adapter = LicenseAdapter(0)
                adapter.selectMap = selectMap
                adapter.items = ArrayList()
                adapter.keyword = ""
                adapter
            }
        }
    }
}
