/*
 * Holds the outcome of one network call whose body is a JSONObject: the parsed object, the raw
 * body text, the HTTP status and any error state. setResponse stores the object and at once scans
 * it for an app_error_code key, so hasAppErrorCode and getAppErrorCode reflect the last non-null
 * response that had the key. The setError overloads log through the class logger and funnel into
 * the one-argument form, which records the code and clears shouldShowToUser. setErrorForUser sets
 * that flag back to true after the call.
 */
package com.welrotra.network;

import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonNetworkResponse implements INetworkResponse<JSONObject> {
    private static final String TAG = "NetworkResponse";
    private JSONObject response;
    private String body;
    /**
     * Null until a setError form runs; hasErrorCode tests exactly this.
     */
    private ApiConstants.ErrorCode error;
    private String extraErrorMessage;
    private String extraErrorTitle;
    private boolean forceUserLogOut;
    private boolean shouldShowToUser;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    /**
     * Boxed so that null can mean no app error code was found, distinct from any int the server
     * sends, including 0.
     */
    private Integer apiAppErrorCode = null;
    /**
     * Stays 0 until setHttpStatusCode is called.
     */
    private int httpStatusCode;

    @Override
    public JSONObject getResponse() {
        return response;
    }

    @Override
    public void setResponse(final JSONObject response) {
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

    /**
     * error must not be null, because its toString() is called for the log line before it is
     * stored. Resets shouldShowToUser, so the flag reads false unless setErrorForUser runs
     * afterwards.
     */
    @Override
    public void setError(ApiConstants.ErrorCode error) {
        logger.v(String.format("error code: %s.", error.toString()));
        this.error = error;
        shouldShowToUser = false;
    }

    @Override
    public void setError(ApiConstants.ErrorCode error, String extraMessage) {
        // Logs once here, and the call below logs again with the bare code, giving two verbose
        // lines per call.
        logger.v(String.format("error code: %s. %s", error.toString(), extraMessage));
        setError(error);
        this.extraErrorMessage = extraMessage;
    }

    @Override
    public void setErrorForUser(ApiConstants.ErrorCode error, String extraErrorMessage, String extraErrorTitle) {
        // setError must come first because it sets shouldShowToUser to false; the last line then
        // turns the flag back to true.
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
     * Returns Integer.MIN_VALUE when no code was found, so callers should check hasAppErrorCode
     * first. For example, a body {"app_error_code": 12} gives 12, while a body without the key
     * gives MIN_VALUE.
     */
    @Override
    public int getAppErrorCode() {
        if (apiAppErrorCode != null) {
            return apiAppErrorCode;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * A null response, or one without the key, leaves any earlier code in place rather than
     * clearing it. optInt returns 0 when the value cannot be read as an int, so a key holding
     * non-numeric text still marks the response as having code 0.
     */
    private void handleAppErrorCode(JSONObject response) {
        if (response != null && response.has("app_error_code")) {
            apiAppErrorCode = response.optInt("app_error_code");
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

    /**
     * Omits the raw body text, so the output shows the parsed object but not the original string.
     */
    @Override
    public String toString() {
        return "JsonNetworkResponse{" +
                "response=" + response +
                ", error=" + error +
                ", extraErrorMessage='" + extraErrorMessage + '\'' +
                ", extraErrorTitle='" + extraErrorTitle + '\'' +
                ", forceUserLogOut=" + forceUserLogOut +
                ", shouldShowToUser=" + shouldShowToUser +
                ", apiAppErrorCode=" + apiAppErrorCode +
                ", httpStatusCode=" + httpStatusCode +
                '}';
    }
}
