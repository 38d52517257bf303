/*
 * Contact-us messages go through one shared repository. It passes the parameter to the remote data
 * source and returns that call's Observable of a Retrofit Response unchanged.
 */
package com.lanvavio.zenvovan.model.source.repository.contactUs

import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult
import com.lanvavio.zenvovan.model.source.remote.contactUs.ContactUsRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class ContactUsRepository (
    val contactUsRemoteDataSource: ContactUsRemoteDataSource
) : ContactUsDataSource {

    override fun sendContactUs(list: ContactUsParameter): Observable<Response<ContactUsResult>> {
        return contactUsRemoteDataSource.sendContactUs(list)
    }

    companion object {

        fun getInstance() = InstanceHolder.getInstance()
    }

    /**
     * The shared instance is created on first access and stays bound to whatever
     * ContactUsRemoteDataSource.instance held then.
     */
    object InstanceHolder {
        private val instance =
            ContactUsRepository(
                ContactUsRemoteDataSource.instance
            )

        fun getInstance() = instance
    }

}
