package com.lanvavio.zenvovan.model.source.repository.contactUs;

import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult;

import network.ApiResponse;

import reactive.AsyncResult;

/**
 * Data source for the contact-us form; its one call returns an asynchronous result wrapping the
 * API response.
 */
public interface ContactUsDataSource {

    AsyncResult<ApiResponse<ContactUsResult>> sendContactUs(ContactUsParameter parameter);
}
