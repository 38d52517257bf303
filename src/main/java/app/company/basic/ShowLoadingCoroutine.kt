/*
 * Shows the profile's loading dialog, suspends for one second, then asks the view model for the
 * welfare edit. It must run inside a coroutine.
 */
package app.company.basic

import app.dialog.DialogUtils
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import kotlinx.coroutines.delay

suspend fun showLoadingCoroutine(profile: EditCompanyProfile) {
    val instance = profile
    DialogUtils.setDialogShown(instance.loadingDialog, true)
    delay(1000L)
    instance.getCompanyViewModel().getCompanyWelfareEdit()
}
