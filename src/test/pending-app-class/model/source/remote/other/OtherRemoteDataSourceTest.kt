package com.lanvavio.zenvovan.model.source.remote.other

import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact-us form goes out as other/contactUs; the server's refusal comes back with its message. */
@RunWith(RobolectricTestRunner::class)
class OtherRemoteDataSourceTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
    }

    @Test
    fun contactUsSendsTheFormAndReadsTheRefusal() {
        RemoteTestServer.answer("""{"is_login":true,"success":false,"message":"請填寫聯絡信箱","messages":{"contact_email":"必填"}}""")

        val result = OtherRemoteDataSource.instance.contactUs(ContactUsParameter("想詢問方案", "王小姐", "")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("other", "contactUs", "想詢問方案", "王小姐", ""),
            listOf("module", "action", "content", "contact_name", "contact_email").map { RemoteTestServer.field(fields, it) })
        assertFalse(result.success)
        assertEquals("請填寫聯絡信箱", result.message)
        assertEquals("必填", result.messages.contact_email)
    }
}
