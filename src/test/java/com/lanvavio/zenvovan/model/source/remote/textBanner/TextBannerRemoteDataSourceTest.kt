package com.lanvavio.zenvovan.model.source.remote.textBanner

import android.provider.Settings
import app.api2.TalentClient
import banner.TextBannerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The text-banner data source sends its textBanner calls to the stand-in server, and the modal ad
 * comes back in the app's result class.
 */
@RunWith(RobolectricTestRunner::class)
class TextBannerRemoteDataSourceTest {

    private val server = StubServer.shared().reset()

    private val dataSource = TextBannerRemoteDataSource(TalentClient.create(TextBannerService::class.java))

    /** Every request carries the device's Android id; Robolectric's device has none. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @Test
    fun indexModalAdIsReadIntoTheResult() {
        val ads = dataSource.getIndexModalAD().blockingFirst().body()!!.data
        assertEquals(1, ads.size)
        assertEquals(11, ads[0].feesId)
        assertEquals("https://sunrise-cafe.example/promo", ads[0].adUrl)
        assertTrue(ads[0].adImageUrl.endsWith("/files/seed-modal.png"))
    }

    @Test
    fun adImpressionIsCounted() {
        assertTrue(dataSource.adImpressionCount("11").blockingFirst().body()!!.success)
    }
}
