/*
 * Runs one click action picked by the integer kind, casting target to the screen that kind
 * expects. The actions are: clear the folder search box, open basic-info editing, toggle password
 * visibility, close verification, hide a content panel, or hide a record menu. If kind and target
 * do not match, the cast throws a ClassCastException at click time, not when the listener is
 * built.
 */
package app.collect

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.register.RegisterFragment
import app.talent.RecommendTalentFragment
import app.talent.TalentSearchFragment
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.BasicInfo
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.register.VerificationActivity

class ActionClickListener(
  private val kind: Int,
  private val target: Any,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        (target as CollectFolder).apply {
          binding.searchInput.setText("")
        }
      }
      1 -> {
        (target as Company).apply {
          // While the company screen is in editable mode, the basic-info screen is not opened and
          // a message is shown instead.
          if (isEditableMode) {
            val text = getString(2131624422)
            showMessage(text)
          } else {
            val intent = Intent().setClass(this, BasicInfo::class.java)
            // The result comes back to the company screen with request code 300.
            startActivityForResult(intent, 300)
          }
        }
      }
      2 -> {
        (target as RegisterFragment).apply {
          canSubmit = !canSubmit
          // Toggles between hidden and visible password text
          if (canSubmit) {
            binding.passwordLayout.setEndIconDrawable(2131165627)
            binding.passwordInput.transformationMethod = PasswordTransformationMethod()
            // Moving the cursor to the end keeps it after the last character once the
            // transformation method changes; null text gives position 0.
            binding.passwordInput.setSelection(binding.passwordInput.text?.length ?: 0)
          } else {
            binding.passwordLayout.setEndIconDrawable(2131165638)
            binding.passwordInput.transformationMethod = null
            binding.passwordInput.setSelection(binding.passwordInput.text?.length ?: 0)
          }
        }
      }
      3 -> {
        (target as VerificationActivity).apply {
          // The "finish" broadcast is sent before this activity closes, so local receivers for
          // that action can act on it.
          LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("finish"))
          finish()
        }
      }
      4 -> {
        (target as RecommendTalentFragment).apply {
          binding.contentLayout.visibility = View.GONE
        }
      }
      else -> (target as TalentSearchFragment).hideRecordMenu()
    }
  }
}
