package com.lanvavio.zenvovan.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanvavio.zenvovan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The binding classes inflate their layouts and find every view they ask for, of the type they cast
 * it to, under the numbers the code uses.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun numericLayoutAndIdsFindTheirViews() {
        val binding = MaintainActivityBinding.inflate(inflater)

        assertEquals(2131230991, binding.button.id)
        assertEquals("id/notice_message", binding.subtitle.resources.getResourceName(2131233425).substringAfter(':'))
        assertSame(binding.subtitle, binding.root.findViewById(2131233425))
        // the plan-pause card shares the guideline, icon, title and message numbers
        val pause = LayoutPlanPauseBinding.inflate(inflater, FrameLayout(inflater.context))
        assertEquals(2131231011, pause.btnStartPlan.id)
    }

    @Test
    fun symbolicLayoutsWithLibraryViewsInflateThemed() {
        val talent = TalentFragmentBinding.inflate(inflater, null)
        val offline = NotNetworkActivityBinding.inflate(inflater)

        assertEquals(R.id.tabLayout, talent.tabLayout.id)
        assertEquals(R.id.btnNointernetRetry, offline.retryButton.id)
    }

    @Test
    fun boundLayoutsWithOtherRootTypesFindTheirViews() {
        val scroll = ViewEmptyScrollPageWithBannerPublicBinding.bind(
            inflater.inflate(R.layout.view_empty_scroll_page_with_banner_public, null)
        )
        val more = LayoutAccountMoreItemBinding.bind(inflater.inflate(R.layout.layout_account_more_item, null))
        val question = VacanciesPreviewQuestionItemBinding.inflate(inflater, null)

        assertEquals(2131231028, scroll.button.id)
        assertEquals(2131233022, more.titleTxt.id)
        assertSame(question.root, question.secondText)
    }

    @Test
    fun aLayoutInflatedByTwoBindingsHoldsTheViewsOfBoth() {
        val screen = app.ui.binding.RecyclerScreenBinding.inflate(inflater)
        val search = ActivitySearchIndustryBinding.inflate(inflater)

        // the button pair stands under the number the bottom menu of the other binding also uses
        assertEquals(2131231225, screen.headerBinding.root.id)
        assertEquals(2131232855, screen.secondListView.id)
        assertSame(screen.listView, screen.root.findViewById(2131230763))
    }
}
