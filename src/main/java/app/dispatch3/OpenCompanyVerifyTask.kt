/*
 * Selects MainActivity's fourth menu tab, then starts CompanyVerifyActivity through an explicit
 * intent with no extras.
 */
package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.main.MainActivity

internal class OpenCompanyVerifyTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.onPageChange(activity.binding.fourthMenu.root)
        val intent = Intent()
        intent.setClass(activity, CompanyVerifyActivity::class.java)
        activity.startActivity(intent)
    }
}
