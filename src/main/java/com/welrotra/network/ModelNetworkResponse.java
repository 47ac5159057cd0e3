/*
 * Holds the outcome of one network call whose body was parsed into a model of type T. It keeps the
 * same error, logout, HTTP status and raw-body state as JsonNetworkResponse. The difference is in
 * setResponse: the app error code is read from the model when it is an
 * AbstractResponseModelWrapper, and a null model is itself recorded as an unknown app error.
 */
package com.welrotra.network;

import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;

public class ModelNetworkResponse<T> implements INetworkResponse<T> {
    private static final String TAG = "NetworkResponse";
    private T response;
    private String body;
    private ApiConstants.ErrorCode error;
    private String extraErrorMessage;
    private String extraErrorTitle;
    private boolean forceUserLogOut;
    private boolean shouldShowToUser;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    /**
     * Stays null until setResponse finds a code. Only non-null values are ever assigned, so after
     * setResponse(null) it is never null again.
     */
    private Integer apiAppErrorCode = null;
    private int httpStatusCode;

    @Override
    public T getResponse() {
        return response;
    }

    @Override
    public void setResponse(T response) {
        // The model is stored before the code is read, and the read happens on every call,
        // including one with a null argument.
        this.response = response;
        handleAppErrorCode(response);
    }

    @Override
    public String getRawResponse() {
        return body;
    }

    @Override
    public void setRawResponse(final String body) {
        this.body = body;
    }

    @Override
    public ApiConstants.ErrorCode getError() {
        return this.error;
    }

    @Override
    public String getExtraErrorMessage() {
        return this.extraErrorMessage;
    }

    @Override
    public void setError(ApiConstants.ErrorCode error) {
        // error must not be null, since toString() is called for logging. Storing it also clears
        // shouldShowToUser.
        logger.v(String.format("error code: %s.", error.toString()));
        this.error = error;
        shouldShowToUser = false;
    }

    @Override
    public void setError(ApiConstants.ErrorCode error, String extraMessage) {
        logger.v(String.format("error code: %s. %s", error.toString(), extraMessage));
        setError(error);
        this.extraErrorMessage = extraMessage;
    }

    @Override
    public void setErrorForUser(ApiConstants.ErrorCode error, String extraErrorMessage, String extraErrorTitle) {
        // Calls setError first because it resets shouldShowToUser; the flag is set to true only
        // afterwards.
        setError(error);
        this.extraErrorMessage = extraErrorMessage;
        this.extraErrorTitle = extraErrorTitle;
        this.shouldShowToUser = true;
    }

    @Override
    public void setError(ApiConstants.ErrorCode error, final IOException exception) {
        logger.v(exception, "io exception");
        setError(error);
    }

    @Override
    public void setError(ApiConstants.ErrorCode error, final MalformedURLException exception) {
        logger.v(exception, "malformed URL exception");
        setError(error);
    }

    @Override
    public void setError(ApiConstants.ErrorCode error, final JSONException exception) {
        logger.v(exception, "json");
        setError(error);
    }

    @Override
    public String getExtraErrorTitle() {
        return extraErrorTitle;
    }

    @Override
    public boolean shouldShowToUser() {
        return shouldShowToUser;
    }

    @Override
    public boolean forceUserLogOut() {
        return forceUserLogOut;
    }

    @Override
    public void setForceUserLogOut(boolean logout) {
        forceUserLogOut = logout;
    }

    @Override
    public boolean hasAppErrorCode() {
        return apiAppErrorCode != null;
    }

    @Override
    public boolean hasErrorCode() {
        return error != null;
    }

    /**
     * Gives Integer.MIN_VALUE when no code is held, so check hasAppErrorCode first.
     */
    @Override
    public int getAppErrorCode() {
        if (apiAppErrorCode != null) {
            return apiAppErrorCode;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Picks the case by type. A wrapper with a non-null code copies that code. A wrapper whose
     * code is null, or a non-null model of any other type, leaves the previous value untouched.
     * Null records UNKNOWN's id, so setResponse(null) makes hasAppErrorCode true even with no
     * body.
     */
    private void handleAppErrorCode(T response) {
        if (response instanceof AbstractResponseModelWrapper) {
            AbstractResponseModelWrapper wrapperResponse = (AbstractResponseModelWrapper) response;
            if (wrapperResponse.getAppErrorCode() != null) {
                apiAppErrorCode = wrapperResponse.getAppErrorCode();
            }
        } else if (response == null) {
            // No response model: treat as an unknown app error
            apiAppErrorCode = ApiConstants.AppErrorCode.UNKNOWN.getId();
        }
    }

    @Override
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }
}
