package com.lanvavio.zenvovan.viewModel.register

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The register forms take a password only when the view model from Koin calls it valid. */
@RunWith(RobolectricTestRunner::class)
class RegisterPasswordRuleTest {

    private val viewModel = GlobalContext.get().get<RegisterViewModel>()

    @Test
    fun passwordOfLettersAndDigitsIsTaken() {
        assertTrue(viewModel.validatePassword("abc12345"))
    }

    @Test
    fun passwordOfDigitsOnlyIsRefused() {
        assertFalse(viewModel.validatePassword("12345678"))
    }

    @Test
    fun passwordTooShortIsRefused() {
        assertFalse(viewModel.validatePassword("ab12"))
    }
}
