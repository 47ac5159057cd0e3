/*
 * Sets out the contract for the result of one REST call. The result holds either the parsed body
 * of type T with its raw text, or an ApiConstants.ErrorCode with an optional extra message, title
 * and HTTP status. JsonNetworkResponseBuilder hands out a fresh JsonNetworkResponse for each
 * request, and the caller fills it through these setters.
 */
package com.welrotra.network;

import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;

/**
 * The outcome of one REST request: the parsed response, or the error code that replaced it.
 */
public interface INetworkResponse<T> {
    T getResponse();

    void setResponse(T response);

    String getRawResponse();

    void setRawResponse(String body);

    ApiConstants.ErrorCode getError();

    String getExtraErrorMessage();

    void setError(ApiConstants.ErrorCode error);

    void setError(ApiConstants.ErrorCode error, String extraMessage);

    void setErrorForUser(ApiConstants.ErrorCode error, String extraErrorMessage, String extraErrorTitle);

    /**
     * These overloads take an IOException, MalformedURLException or JSONException so that the
     * cause travels with the error code.
     */
    void setError(ApiConstants.ErrorCode error, IOException exception);

    void setError(ApiConstants.ErrorCode error, MalformedURLException exception);

    void setError(ApiConstants.ErrorCode error, JSONException exception);

    String getExtraErrorTitle();

    boolean shouldShowToUser();

    boolean forceUserLogOut();

    void setForceUserLogOut(boolean logout);

    boolean hasAppErrorCode();

    boolean hasErrorCode();

    int getAppErrorCode();

    int getHttpStatusCode();

    void setHttpStatusCode(int httpStatusCode);
}
