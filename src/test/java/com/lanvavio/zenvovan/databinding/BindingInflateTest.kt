/*
 * Inflates generated binding classes through a LayoutInflater that carries the app theme, and
 * asserts that the root and the fields reaching into included layouts are non-null. The root is
 * also checked to be the same object whether read as a property or through getRoot().
 */
package com.lanvavio.zenvovan.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanvavio.zenvovan.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Binding classes inflate their layouts (by number or by name) and find every view they hold. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * The app theme wraps the application context because Material widgets such as TabLayout read
     * theme attributes while being inflated.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun layoutInflatedByNumberFindsItsViewsAndItsIncludedItems() {
        val binding = ActivityCompanyBinding.inflate(inflater)

        assertSame(binding.root, binding.getRoot())
        assertNotNull(binding.photoPager)
        assertNotNull(binding.tagsLayout)
        assertNotNull(binding.scrollView)
        // companyData and entryEight are included layouts, so these checks reach one binding level
        // deeper.
        assertNotNull(binding.companyData.value)
        assertNotNull(binding.entryEight.label)
    }

    @Test
    fun layoutInflatedByNameBindsTheIncludedBottomSheet() {
        val binding = ActivityAccountRegisterBinding.inflate(inflater)

        assertNotNull(binding.textTitle)
        assertNotNull(binding.closeIcon)
        assertNotNull(binding.bottomSheet.getRoot())
    }

    @Test
    fun materialAndListItemLayoutsInflateUnderTheAppTheme() {
        val tabs = ActivityJobsListEditBinding.inflate(inflater)
        assertNotNull(tabs.tabLayout)
        assertNotNull(tabs.viewPager)

        // The FrameLayout serves as the parent for the item's root view while the item is
        // inflated.
        val item = ItemMessagesTalkLeftBinding.inflate(inflater, FrameLayout(inflater.context))
        assertNotNull(item.avatarImage)
        assertNotNull(item.nameText)
    }
}
