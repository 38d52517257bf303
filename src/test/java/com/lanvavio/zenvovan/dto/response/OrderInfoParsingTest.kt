/*
 * Checks how Gson reads a JSON plan answer into OrderInfo and OrderInfoData, and what
 * OrderInfoData's plan-name checks return. The first test parses a partial answer and asserts on
 * the keys it gives and on keys it leaves out. The second test builds OrderInfoData directly from
 * a plan name.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plan answer of the server, read into the app's model as the app reads it (Gson). */
@RunWith(RobolectricTestRunner::class)
class OrderInfoParsingTest {

    @Test
    fun planAnswerFillsTheModelAndKeepsDefaultsForMissingKeys() {
        val json = """{"is_login":true,"message":"","data":{"program_name":"免費方案",
            "job_remain_num":"3","resume_used_num":"7","will_expire":true}}"""
        val info = Gson().fromJson(json, OrderInfo::class.java)

        assertTrue(info.is_login)
        // The counts come back as the strings "3" and "7", just as they are quoted in the JSON,
        // not as numbers.
        assertEquals("3", info.OrderInfoData.job_remain_num)
        assertEquals("7", info.OrderInfoData.resume_used_num)
        assertTrue(info.OrderInfoData.willExpire)
        // keys the answer leaves out keep the model's defaults
        assertTrue(info.is_vip)
        assertTrue(info.OrderInfoData.isPause)
        assertTrue(info.OrderInfoData.isFreePlanCase())
    }

    @Test
    fun onlyFreeOrLightweightPlanNamesCountAsSuch() {
        assertTrue(OrderInfoData(program_name = "輕巧方案").isFreeOrLightweightPlan())
        // The same name passes the wider check but fails isFreePlanCase, so the two checks are not
        // the same.
        assertFalse(OrderInfoData(program_name = "輕巧方案").isFreePlanCase())
        assertFalse(OrderInfoData(program_name = "旗艦方案").isFreeOrLightweightPlan())
    }
}
