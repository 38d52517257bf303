/*
 * Exercises CompanyViewModel's basic-data flow from load to save. loaded() fetches the record
 * through getCompanyBasicEdit and waits for a Success state, and the tests then edit fields
 * through the update methods. saveCompanyBasicInfo sends the edits and calls its callback once the
 * save succeeds. Reading the record again through a view model taken from Koin proves the server
 * kept the edit. Refused input shows up in screenState's errorMessages; a load the server cannot
 * serve shows up in apiMessageData's toast.
 */
package com.lanvavio.zenvovan.viewModel.company

import androidx.compose.ui.text.input.TextFieldValue
import app.state.CompanyBasicEditState
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The company's basic data: the company screen's view model from Koin, edited and saved at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CompanyBasicInfoTest {

    /**
     * JUnit builds a new instance for each test method, so reset() runs before every test's logIn
     * and each test starts from the same server data.
     */
    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private fun loaded(): CompanyViewModel {
        val viewModel: CompanyViewModel = GlobalContext.get().get()
        viewModel.getCompanyBasicEdit()
        // Waiting for Success means screenState holds the server's record before the caller reads
        // or edits it.
        waitFor { viewModel.companyBasicEditResult.value is CompanyBasicEditState.Success }
        return viewModel
    }

    @Test
    fun savedBasicDataIsReadBack() {
        val viewModel = loaded()
        viewModel.updateBossName(TextFieldValue("王大明"))
        viewModel.updateStaffs(TextFieldValue("25"))
        // Both edits differ from the loaded record, so the change check must report true before
        // anything is saved.
        assertTrue(viewModel.hasBasicInfoChanged())

        var saved = false
        viewModel.saveCompanyBasicInfo { saved = true }
        waitFor { saved }

        val again = loaded().screenState.value
        assertEquals("王大明", again.bossName.text)
        assertEquals("25", again.staffs.text)
    }

    @Test
    fun aMissingContactPersonIsRefusedWithItsFieldMessage() {
        val viewModel = loaded()
        viewModel.updateContactPerson(TextFieldValue(""))

        var saved = false
        viewModel.saveCompanyBasicInfo { saved = true }
        // The wait ends on the field's error text rather than on the callback, which is never
        // expected to run for this input.
        waitFor { viewModel.screenState.value.errorMessages.contactName.isNotEmpty() }

        assertEquals("請填寫聯絡人", viewModel.screenState.value.errorMessages.contactName)
        assertFalse(saved)
    }

    @Test
    fun aCapitalOfFiveDigitsIsNotTaken() {
        val viewModel = loaded()
        viewModel.updateCapitalE(TextFieldValue("120"))

        // The five-digit value is rejected and the earlier text is kept; the first call exists
        // only to set that 120 baseline.
        viewModel.updateCapitalE(TextFieldValue("12000"))

        assertEquals("120", viewModel.screenState.value.capitalE.text)
    }

    @Test
    fun aBasicDataLoadTheServerCannotAnswerIsToldToTheUser() {
        val viewModel: CompanyViewModel = GlobalContext.get().get()
        server.setMaintenance(true) // every call gets the maintenance page, which is no basic-data answer

        viewModel.getCompanyBasicEdit()

        // The lambda yields null until a non-empty toast appears, so waitFor ends only once the
        // failed load has been reported to the user.
        waitFor { viewModel.apiMessageData.toastMessage.value?.takeIf { it.isNotEmpty() } }
    }
}
