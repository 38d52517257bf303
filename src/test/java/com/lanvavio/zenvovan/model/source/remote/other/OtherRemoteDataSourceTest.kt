/*
 * Sends the contact-us form from a fresh device with no login, first with its third field empty
 * and then with it filled. The first answer must be refused with a general message and a message
 * naming the field; the second must succeed.
 */
package com.lanvavio.zenvovan.model.source.remote.other

import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The contact-us form (other/contactUs): a missing field comes back refused and named; a full form is taken. */
@RunWith(RobolectricTestRunner::class)
class OtherRemoteDataSourceTest {

    private val server = StubServer.shared().reset()

    @Test
    fun contactUsNamesTheMissingFieldThenTakesTheFullForm() {
        // Only the device id is set and no login is made, so contactUs goes out without an
        // account.
        SeededLogin.newDevice()
        val others = OtherRemoteDataSource.instance

        // The empty third argument is the e-mail, which the refusal below names as contact_email.
        val refused = others.contactUs(ContactUsParameter("想詢問方案", "王小姐", "")).blockingFirst().body()!!
        assertFalse(refused.success)
        assertEquals("請填寫必填欄位", refused.message)
        assertEquals("此欄位必填", refused.messages.contact_email)

        assertTrue(others.contactUs(ContactUsParameter("想詢問方案", "王小姐", "wang@shop.example")).blockingFirst().body()!!.success)
    }
}
