package com.lanvavio.zenvovan.utils.preference

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The switch "show the login after the splash", written as its callers write it (default first). */
@RunWith(RobolectricTestRunner::class)
class PreferenceTest {

    private var showLoginAfterSplash: Boolean by preference.Preference(true, "clientInfo", "ShowLoginAfterSplash")

    @Test
    fun unsetKeyReadsTheDefaultThenTheStoredValue() {
        assertEquals(true, showLoginAfterSplash)

        showLoginAfterSplash = false
        assertEquals(false, Preference("clientInfo", "ShowLoginAfterSplash", true).getValue(null, ::showLoginAfterSplash))
    }
}
