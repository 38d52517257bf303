/*
 * Turns a click into one of several screen actions, chosen by the integer `action` given at
 * construction. `target` is cast to the screen type that the code expects, so each listener must
 * be built with a matching pair. Codes 0 to 7 each have their own branch, and any other value
 * falls to the resume-license branch. A wrong pairing throws ClassCastException when the click
 * happens, not when the listener is built.
 */
package account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.account.DeleteAccountActivity
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import app.dialog.ZalmeLinController
import navigation.CloseAction
import selection.SelectionUtils
import talent.TalentFragment
import app.vallaria.ui.VallaRiaActivity2

class ActionClickListener(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val receiver = target

        // Each branch casts `receiver` to its own screen type, so a code paired with the wrong
        // target fails here rather than at construction.
        when (action) {
            0 -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                val phoneUri = Uri.parse("tel:02-5550-0123")
                val dialIntent = Intent(Intent.ACTION_DIAL, phoneUri)

                (receiver as DeleteAccountActivity).startActivity(dialIntent)
            }

            1 -> {
                // 清除所有篩選條件
                val menu = receiver as AdvanceMenu
                // The view model's filter state is cleared first, and then each bound field is
                // blanked so that the screen matches it.
                menu.viewModel.clearAll()
                val binding = menu.binding
                binding.industrySelection.value = ""
                binding.jobTypeSelection.value = ""
                binding.educationSelection.value = ""
                binding.experienceSelection.value = ""
                binding.languageSelection.value = ""
                binding.workTimeSelection.value = ""
                binding.salarySelection.value = ""
                binding.licenseSelection.value = ""
                binding.genderSelection.value = ""
                binding.identitySelection.value = ""
                val ageRange = binding.ageRange
                ageRange.maxInput.setText("")
                ageRange.minInput.setText("")
                binding.schoolInput.setText("")
                val locationSelection = binding.locationSelection
                locationSelection.value = ""
                // The location field's text is refreshed on its own because only its value was
                // cleared, and `locationCode` is reset below to keep the two in step.
                SelectionUtils.refreshText(locationSelection)
                menu.locationCode = ""
                menu.binding.nameField.setText("")
                menu.binding.photoCheck.isChecked = false
                menu.binding.onlineCheck.isChecked = false
                // These refreshes run after every field has been blanked, so they read the cleared
                // state.
                menu.refreshSelectionTexts()
                menu.refreshRangeTexts()
                menu.refreshSearchState()
                // The reset button is disabled last because there is nothing left to reset.
                menu.binding.toolbar.resetButton.isEnabled = false
            }

            2 -> {
                val activity = receiver as MessagesActivity
                val applyId = activity.applyId
                val intent = Intent()
                intent.setClass(activity, VallaRiaActivity::class.java)
                // The apply id is sent under both "id" and "apply_id", so readers of either key
                // get the same value.
                intent.putExtra("id", applyId)
                intent.putExtra("talent_id", activity.talentId)
                intent.putExtra("resume_id", activity.resumeId)
                intent.putExtra("job_id", activity.jobId)
                intent.putExtra("apply_id", applyId)
                activity.startActivity(intent)
            }

            3 -> {
                (receiver as EditCompanyProfile).onBackPressedDispatcher.onBackPressed()
            }

            4 -> {
                val switch = receiver as CompanyInfo
                // This flips `isSubmitting` and shows the matching icon; for example, false
                // becomes true, which shows `ic_union`, and the next click sets false and shows
                // `ic_union1`.
                val oldState = switch.isSubmitting
                val toggled = !oldState
                switch.isSubmitting = toggled

                val icon = switch.binding.checkRow.image as ImageView
                if (toggled) {
                    icon.setImageResource(R.drawable.ic_union)
                } else {
                    icon.setImageResource(R.drawable.ic_union1)
                }
            }

            5 -> {
                val host = receiver as TalentFragment
                // Visibility of the filter panel picks the branch: if it is GONE, the click is
                // logged and the panel is shown; otherwise only `hideSearchKeyboard` runs.
                if (host.binding.filterPanel.container.getVisibility() == View.GONE) {
                    AnalyticsTracker.logEvent(host.requireContext(), "click_filter_joblist", "screen", "visiting")
                    host.binding.filterPanel.container.setVisibility(View.VISIBLE)
                    host.updateRelatedText()
                } else {
                    host.hideSearchKeyboard()
                }
            }

            6 -> {
                val host = receiver as VallaRiaActivity2
                // `updateExpandButton` takes the current visible limit and the button and returns
                // the new limit, which is written back to the adapter.
                val updatedLimit = VallaRiaActivity2.updateExpandButton(
                    host.experienceAdapter.value.visibleLimit,
                    host.binding.experienceMoreButton
                )
                host.experienceAdapter.value.visibleLimit = updatedLimit
                // The whole list is rebound because a new limit can add or remove several rows at
                // once.
                host.experienceAdapter.value.notifyDataSetChanged()
            }

            7 -> {
                (receiver as ZalmeLinController).dialog.dismiss()
            }
            else -> {
                // Every code other than 0 to 7 ends up here, so this target must be a
                // ResumeLicenseActivity.
                val act = receiver as ResumeLicenseActivity
                act.close(CloseAction.BACK)
                // The action layout is made visible after `close(CloseAction.BACK)` has run.
                act.binding.actionLayout.visibility = View.VISIBLE
            }

        }
    }
}
