/*
 * Hides the step-3 fragment's error message on every focus change of the watched view, whether
 * focus is gained or lost.
 */
package app.job.listeners

import android.view.View
import app.ui.binding.FragmentJobPage3Binding
import com.lanvavio.zenvovan.view.job.JobStep3Fragment

class ExpertiseFocusListener(val owner: JobStep3Fragment): View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, p1: Boolean) {
        (owner.binding!! as FragmentJobPage3Binding).errorMessage.visibility = View.GONE
    }
}
