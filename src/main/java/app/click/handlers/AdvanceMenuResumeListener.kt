/*
 * Mirrors a switch into the resume-status filter, writing "1" when checked and "2" when not, to
 * the menu and its view model alike.
 */
package app.click.handlers

import android.widget.CompoundButton
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu

class AdvanceMenuResumeListener(val menu: AdvanceMenu) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(menu) {
            when (isChecked) {
                true -> {
                    resumeStatus = "1"
                    viewModel.resumeStatus = "1"
                }

                false -> {
                    resumeStatus = "2"
                    viewModel.resumeStatus = "2"
                }
            }
            // Called only after the view model holds the new status.
            viewModel.checkSelect()
        }
    }
}
