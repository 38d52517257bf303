/*
 * Mirrors a switch into the advance menu's hide-talked filter: checked writes "1" and unchecked
 * writes "2", to both the menu field and its view model.
 */
package app.click.handlers

import android.widget.CompoundButton
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu

class AdvanceMenuHideTalkedListener(val menu: AdvanceMenu) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(menu) {
            when (isChecked) {
                true -> {
                    hideTalkedTalent = "1"
                    viewModel.hideTalkedTalent = "1"
                }

                false -> {
                    hideTalkedTalent = "2"
                    viewModel.hideTalkedTalent = "2"
                }
            }
            // Runs after both writes, so checkSelect sees the new value.
            viewModel.checkSelect()
        }
    }
}
