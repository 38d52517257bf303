/*
 * Sends a click to one of several screen-specific actions, chosen by the integer flag given at
 * construction. The flag decides which concrete type obj is cast to, so a flag paired with an
 * object of another type throws ClassCastException on click. The flag values are the companion
 * constants, and any other flag falls through to the pager-back case, which expects a
 * PagerListener.
 */
package app.click

import android.view.View
import android.widget.ImageView
import app.collect.CreateFolderCallback
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.dialog.SecurityAlertDialog
import app.job.listeners.PagerListener
import app.vallaria.ui.VallaRiaActivity2
import app.ui.binding.CompanyInfoBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.maintain.NotNetworkActivity
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment

class RetryOnClickListener<T>(private val flag: Int, private val obj: T): View.OnClickListener {
    override fun onClick(v: View?) {
        when(flag) {
            JOB_MAINTAIN -> {
                val activity = obj as NotNetworkActivity
                SecurityAlertDialog(activity).createDialog(activity.message).show()
            }
            JOB_SELECTED_TELL -> {
                val menu = obj as AdvanceMenu
                // Replaces the expertise selection with a new Data instance before the menu
                // redraws and the view model re-checks the selection.
                menu.viewModel.setExpertiseListSelect(Data())
                menu.refreshExpertise()
                menu.viewModel.checkSelect()
            }
            JOB_CREATE_FOLDER -> {
                val folder = obj as CollectFolder
                MessageDialog(folder, CreateFolderCallback(folder), DialogStyle.CREATE_COLLECT_FOLDER, 120).create().show()
            }
            JOB_CONNECTION -> {
                val info = obj as CompanyInfo
                // The icon is picked from the state before the toggle: going from false to true
                // sets the first resource id, and going back sets the other.
                val toggled = info.isToggled
                info.isToggled = !toggled
                val icon = (info.binding as CompanyInfoBinding).header.toggleIcon as ImageView
                if (!toggled) {
                    icon.setImageResource(2131165684)
                } else {
                    icon.setImageResource(2131165683)
                }
            }
            TALENT_RESUME_TOP -> {
                val activity = obj as VallaRiaActivity2
                val adapter = activity.adapter
                // Rebuilds the adapter's item list from its current items and the resume records,
                // then refresh redraws it.
                adapter.items = VallaRiaActivity2.rebuildItems(activity.adapter.items, activity.resume.records)
                activity.adapter.refresh()
            }
            FEEDBACK_COMMENT -> {
                (obj as CommentsFragment).dialog.show()
            }
            JOB_EDIT_BASE -> {
                val fragment = obj as EditJobBaseInfoFragment
                // Checks the cached edit data as step one with the BY_SELF_TO_SAVE save type, then
                // updates the step display.
                fragment.viewModel.checkJobEditStep1(fragment.jobViewModel.cacheEditData, JobActivity.SaveType.BY_SELF_TO_SAVE)
                fragment.updateStepView()
            }
            else -> {
                // Moves the pager one page back unless it is already on the first page.
                val listener = obj as PagerListener
                var page = listener.currentPage
                if (page > 0) {
                    page--
                    listener.currentPage = page
                    listener.viewPager.currentItem = page
                }
            }
        }
    }

    companion object{
        const val JOB_MAINTAIN = 0
        const val JOB_SELECTED_TELL = 1
        const val JOB_CREATE_FOLDER = 2
        const val JOB_CONNECTION = 3
        const val TALENT_RESUME_TOP = 4
        const val FEEDBACK_COMMENT = 5
        const val JOB_EDIT_BASE = 6
    }
}
