/*
 * Follows the same pattern as MultiActionCallback: kind picks a branch, and target is cast to the
 * type that branch needs, throwing on a mismatch. The result comes back as Any?. Branches open the
 * browser from a DialogLauncher host, pause a member process, show a loading dialog, advance an
 * upload, rebuild a wrapped value or build a TagAdapter.
 */
package app.dialog.actions

import M2.k_2
import P.Y0_2
import app.common.BrowserLauncher
import app.license.TagAdapter
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import y.m_2
import z0.c_2

/**
 * Callback that runs the action chosen by [kind] on [target].
 */
class PauseActionCallback(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val outside = target as DialogLauncher
                BrowserLauncher.open(outside.host, false)
                // Returning Unit matches DialogLauncher's cast of this callback to () -> Unit.
                Unit
            }
            1 -> {
                val outside = target as MemberViewModel
                outside.pauseProcess()
                Unit
            }
            2 -> {
                val outside: BaseActivity = target as AutoLoginUrl
                // The activity is passed as the argument to its own createLoadingDialog, and the
                // result of that call is returned.
                outside.createLoadingDialog(outside)
            }
            3 -> {
                // This is the same null guard as kind 4 of MultiActionCallback: null gives false.
                val outside = target as Y0_2?
                if (outside != null) k_2(1, outside).invoke() as Boolean else false
            }
            4 -> {
                val outside = target as EditCompanyPhotosActivity
                // currentIndex is incremented first, so continueUpload runs with the new index.
                outside.currentIndex++
                outside.continueUpload()
                Unit
            }
            5 -> {
                val outside = target as m_2
                // f.value must be a c_2 or the cast throws. A new c_2 is then built from its a
                // field.
                val value = (outside.f.value as c_2).a
                c_2(value)
            }
            6 -> {
                val selectMap = (target as ResumeLicenseActivity).selectMap
                // Unlike the LicenseAdapter branch, no keyword is set here.
                val adapter = TagAdapter(0)
                adapter.selectMap = selectMap
                adapter.items = ArrayList()
                adapter
            }
            else -> {
                // Every kind other than 0 to 6 lands here, negatives included.
                val outside = target as JobsOnlineFragment
                outside.viewModel.openJobPauseProcess()
                Unit
            }
        }
    }
}
