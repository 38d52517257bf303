/*
 * Declares one call that sends a contact-us parameter and yields an Observable of the Retrofit
 * Response, leaving status and body checks to callers.
 */
package com.lanvavio.zenvovan.model.source.repository.contactUs;

import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface ContactUsDataSource {

    Observable<Response<ContactUsResult>> sendContactUs(ContactUsParameter parameter);
}
