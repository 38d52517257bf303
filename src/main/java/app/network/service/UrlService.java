package app.network.service;

import common.ServiceResponse;

import http.Body;
import http.Path;
import http.POST;

import reactive.AsyncResult;

import app.slack.model.SlackBo;

public interface UrlService {

    /**
     * The path is marked encoded, so reserved characters in it are sent as given rather than
     * escaped.
     */
    @POST("{urlPath}")
    AsyncResult<ServiceResponse> post(
            @Path(value = "urlPath", encoded = true) String path,
            @Body SlackBo body
    );
}
