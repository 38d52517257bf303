/*
 * Routes a view click to a screen action chosen by the kind given at construction, casting target
 * to the type that kind expects. Kind 0 clears a message status filter, kind 2 opens a web page
 * screen with extras, and any other kind focuses an input field. A target of the wrong type for
 * its kind throws ClassCastException on click.
 */
package app.dispatch4

import android.content.Intent
import android.view.View
import app.messages.actions.MessageActions
import app.talent.RecommendTalentFragment
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity

class AutoLoginClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as MessageFragment
                // 0 is the value the other status buttons fall back to when toggled off, so the
                // button update must follow to show no filter selected.
                f.statusFilter = 0
                f.updateStatusFilterButtons()
            }
            1 -> {
                target as MessageActions
            }
            2 -> {
                RegisterSuccessActivity.initialStep
                val a = target as RegisterSuccessActivity
                val intent = Intent()
                intent.setClass(a, AutoLoginUrl::class.java)
                intent.putExtra("webUrl", "https://www.jobsite.example/18868?token=")
                intent.putExtra("needFromApp", true)
                a.startActivity(intent)
            }
            else -> {
                val a = target as RecommendTalentFragment
                a.binding.emptyBinding.input.requestFocus()
            }
        }
    }
}
