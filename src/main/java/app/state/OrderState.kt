/*
 * Order outcomes: Empty, Success with an OrderInfo, or Failure with a message.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.OrderInfo

sealed class OrderState {
    object Empty : OrderState()
    data class Success(val data: OrderInfo) : OrderState()
    data class Failure(val message: String) : OrderState()
}
