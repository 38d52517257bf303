/*
 * Sealed result of an order-info request: the loaded OrderInfo, a failure message, or a network
 * connection failure.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.OrderInfo

sealed class OrderInfoStatus{
    data class Success(val data: OrderInfo): OrderInfoStatus()
    data class Failure (val message: String): OrderInfoStatus()
    object NetworkConnectFailed : OrderInfoStatus()
}
