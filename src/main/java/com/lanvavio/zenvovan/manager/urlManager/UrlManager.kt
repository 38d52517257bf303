/*
 * Keeps one shared UrlManager, reached through instance, which returns fixed addresses for payment
 * results, tokens and service pages.
 */
package com.lanvavio.zenvovan.manager.urlManager

class UrlManager {
    private var url: Url = DebugUrl()

    companion object{
        val instance: UrlManager
            get() = InstanceHolder.holder
    }

    /**
     * The nested object creates the single UrlManager the first time instance is read.
     */
    private object InstanceHolder{
        val holder = UrlManager()
    }

    /**
     * orderId is appended to the path exactly as given.
     */
    fun getPaymentOkUrl(orderId: String) =
        "https://www.jobs-portal.example/comp-pay_management_ok-$orderId"

    fun getTokenUrl() =
        "https://www.jobs-portal.example/24676-11324?token="

    fun getServiceUrl() =
        "https://www.jobs-portal.example/17893-5363"

}
