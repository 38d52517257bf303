/*
 * Combines kind-switched callback dispatch with a version-check request. a and run forward to
 * view-model helpers, and b applies either a register picker result or a recommend-fragment
 * refresh. c builds a client with four settings of 15, starts one request and hands
 * VersionCheckCallback the observer and emitter. If building or starting the call throws
 * IllegalArgumentException while connected and under maxRetries, c subscribes a new kind-7
 * instance with the same observer, counting attempts in the observer's retryCount. Otherwise it
 * resets the count, posts an Error state and emits false.
 */
package app.zenvovan.lambdas

import app.callbacks.EmitterForwarder
import app.callbacks2.ClickActionLambda
import app.consumers.ConsumerAdapter
import app.dispatch4.LambdaDispatcher
import app.menu.TalentHelper
import app.common.BrowserLauncher
import app.talent.RecommendTalentFragment
import app.util.ViewFinder
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckCallback
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import java.util.concurrent.TimeUnit

class RetryingRequestHandler(private val kind: Int, private val target: Any) : za.b_2<Any>, za.a_2, f.b_2<Any> {

    override fun a(t: Any?) {
        // Kinds 4 to 9, and any kind above 10, fall to the else branch and cast target to
        // ErrorMapper.
        when (kind) {
            0 -> MemberViewModel.acceptVerifyAutoLoginTokenResult(target as ErrorMapper, t)
            1 -> MessagesViewModel.invokeSetBlockConsumer(target as ErrorMapper, t)
            2 -> OtherViewModelOld.acceptBannerAd(target as ErrorMapper, t)
            3 -> SystemSettingViewModel.acceptLogoutError(target as ClickActionLambda, t)
            10 -> EditAccountEmailViewModel.acceptSendSmsResult(target as LambdaDispatcher, t)
            else -> ZalmeLinDetailViewModel.acceptDetail(target as ErrorMapper, t)
        }
    }

    override fun b(result: Any?) {
        when (kind) {
            5 -> {
                result as f.a_2
                // Only a result with e equal to -1 and a non-null f is applied; its value extra
                // goes to both tab fragments.
                if (result.e == -1 && result.f != null) {
                    val activity = target as RegisterActivity
                    val intent = result.f
                    intent?.apply {
                        ViewFinder.getString(this, "text")
                        ViewFinder.getString(this, "value").also {
                            // Each fragment is updated in its own try, so an exception from the
                            // first is printed and does not stop the second.
                            try {
                                activity.firstTabFragment.applySelectedValue(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                activity.secondTabFragment.applySelectedValue(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 5 ignores the result, refreshes the fragment and sends
                // reloadAccountFragment. requireContext throws if the fragment is not attached.
                val f = target as RecommendTalentFragment
                f.refreshData()
                TalentHelper.sendAction("reloadAccountFragment", q2.a_2.a(f.requireContext()))
            }
        }
    }

    fun c(emitter: Ga.a_2.a_3<Boolean>) {
        val versionCheckObserver = target as VersionCheckObserver
        // Only an IllegalArgumentException raised while building or starting the call reaches the
        // retry logic below.
        try {
            val clientBuilder = Ab.x_2.a_2()
            val unit = TimeUnit.SECONDS
            clientBuilder.v = Bb.d_2.b(15L, unit)
            clientBuilder.b(15L)
            clientBuilder.y = Bb.d_2.b(15L, unit)
            clientBuilder.a(15L)
            val client = Ab.x_2(clientBuilder)
            val requestBuilder = Ab.z_2.a_2()
            requestBuilder.e("https://service.example")
            val request = requestBuilder.a()
            Eb.e_2(client, request, false).v(VersionCheckCallback(versionCheckObserver, emitter))
        } catch (e: IllegalArgumentException) {
            // Retry through a fresh subscription while connected and retries remain
            if (BrowserLauncher.isConnected(ServiceTalentApplication.getAppContext())) {
                // Example: with maxRetries 3 and retryCount 2, the count becomes 3 and one more
                // subscription starts; at retryCount 3, the code skips to the failure path. The
                // return skips the reset and the false emission.
                var retryCount = versionCheckObserver.retryCount
                if (retryCount < versionCheckObserver.maxRetries) {
                    retryCount++
                    versionCheckObserver.retryCount = retryCount
                    // The new instance gets the same observer, so the count carries across
                    // attempts. The original emitter is wrapped in EmitterForwarder for the
                    // subscription.
                    val retry: va.j<Boolean> = Ga.a_2(RetryingRequestHandler(7, versionCheckObserver))
                    retry.c(ConsumerAdapter(2, EmitterForwarder(15, emitter)), Ba.a_2.d)
                    return
                }
            }
            // This is reached when offline or out of retries. Resetting to 0 lets a later check
            // start with a full set of retries, and a null message is posted as an empty string.
            versionCheckObserver.retryCount = 0
            versionCheckObserver.stateLiveData.j(VersionCheckState.Error(e.message ?: ""))
            emitter.a(false)
        }
    }

    override fun run() {
        // Only kinds 4 and 8 have their own helpers; every other kind ends in hideSetCoverLoading
        // with target cast to EditCompanyPhotosViewModel.
        when (kind) {
            4 -> CollectFolderViewModel.onCreateFolderFinally(target as CollectFolderViewModel)
            8 -> CompanyViewModel.hideBasicEditLoading(target as CompanyViewModel)
            else -> EditCompanyPhotosViewModel.hideSetCoverLoading(target as EditCompanyPhotosViewModel)
        }
    }
}
