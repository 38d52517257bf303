/*
 * Checks AdvanceMenuViewModel directly, without Koin or a server. Each test sets a selection or a
 * field, then calls checkSelect or clearAll, and reads menuStatus, whose MenuStatus flag says
 * whether any filter is in force.
 */
package com.lanvavio.zenvovan.viewModel.advanceMenu

import app.click.handlers.MenuStatus
import app.click.handlers.MenuType
import com.lanvavio.zenvovan.utils.customView.MenuTypeStr
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The talent filter menu: which choices mark the search as filtered, and what goes back. */
@RunWith(RobolectricTestRunner::class)
class AdvanceMenuViewModelTest {

    @Test
    fun aChosenEducationMarksTheMenuAsFiltered() {
        val viewModel = AdvanceMenuViewModel()
        viewModel.setSelectValueAndText(MenuTypeStr.EDUCATION, "3", "大學")
        // The selection is stored first and only judged here, and the assertion reads menuStatus
        // after this call.
        viewModel.checkSelect()
        assertEquals(MenuStatus(true), viewModel.menuStatus.value)
    }

    @Test
    fun theApplyListDropsAGradeItDoesNotShow() {
        val viewModel = AdvanceMenuViewModel()
        // An education choice counts as a filter in the default menu, but with menuType APPLY_LIST
        // a grade choice yields false, so for this menu type a grade alone is not a filter.
        viewModel.menuType = MenuType.APPLY_LIST
        viewModel.setSelectValueAndText(MenuTypeStr.GRADE, "2", "二年級")
        viewModel.checkSelect()
        assertEquals(MenuStatus(false), viewModel.menuStatus.value)
    }

    @Test
    fun clearAllLeavesNoFilter() {
        val viewModel = AdvanceMenuViewModel()
        // A non-empty resumeStatus gives clearAll something to reset; MenuStatus(false) afterwards
        // shows the field no longer counts.
        viewModel.resumeStatus = "1"
        viewModel.clearAll()
        assertEquals(MenuStatus(false), viewModel.menuStatus.value)
    }
}
