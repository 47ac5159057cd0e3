/*
 * Defines the app's checked exception, which always carries an ApiConstants error code. Depending
 * on the constructor, it also carries an extra message, the network response it came from, or a
 * logged underlying exception. Every constructor builds its message in the same "ErrorCode: id
 * (name)" form and adds a suffix for its source. The static from method turns a NetworkException
 * into one of these, building a small response so getSourceResponse is filled just as it is on the
 * response path.
 */
package com.welrotra.exception;

import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.network.ModelNetworkResponse;
import com.welrotra.timber.NDTimber;

import java.util.Locale;

import org.json.JSONException;

/**
 * Exceptions for an app-general context.
 */
public class WelrotraException extends Exception {

    /**
     * Created per instance from the runtime class; only the Exception and JSONException
     * constructors write to it, logging the wrapped exception at warning level.
     */
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    private ApiConstants.ErrorCode errorCode;
    private String extraErrorMessage;
    private INetworkResponse<?> sourceResponse;

    public WelrotraException(ApiConstants.ErrorCode errorCode) {
        super(String.format(Locale.US, "ErrorCode: %d (%s)", errorCode.getId(), errorCode.toString()));
        this.errorCode = errorCode;
    }

    public WelrotraException(ApiConstants.ErrorCode errorCode,
                             INetworkResponse<?> response) {
        // A null response is allowed: the message then ends in "(null)", and extraErrorMessage and
        // sourceResponse stay null.
        super(String.format(Locale.US, "ErrorCode: %d (%s) - %s", errorCode.getId(),
                errorCode.toString(),
                response != null ? response.getExtraErrorMessage() : "(null)"));
        this.errorCode = errorCode;
        this.sourceResponse = response;
        this.extraErrorMessage = response != null ? response.getExtraErrorMessage() : null;
    }

    /**
     * The wrapped exception goes only into the message text and the log; it is not passed to
     * super, so getCause() returns null.
     */
    public WelrotraException(ApiConstants.ErrorCode errorCode, Exception e) {
        super(String.format(Locale.US, "ErrorCode: %d (%s) - Exception: %s", errorCode.getId(),
                errorCode.toString(), e.getMessage()));
        this.errorCode = errorCode;
        logger.w(e);
    }

    public WelrotraException(ApiConstants.ErrorCode errorCode, JSONException jsonException) {
        super(String.format(Locale.US, "ErrorCode: %d (%s) - JSONException: %s", errorCode.getId(),
                errorCode.toString(), jsonException.getMessage()));
        this.errorCode = errorCode;
        logger.w(jsonException);
    }

    public WelrotraException(ApiConstants.ErrorCode errorCode, String extraErrorMessage) {
        super(String.format(Locale.US, "ErrorCode: %d (%s) - %s", errorCode.getId(),
                errorCode.toString(), extraErrorMessage));
        this.errorCode = errorCode;
        this.extraErrorMessage = extraErrorMessage;
    }

    /**
     * Construct a WelrotraException from a NetworkException, ensuring the error code matches, and
     * propagating back the message and status code that came from the network response.
     *
     * @param exception original NetworkException
     * @return a constructed WelrotraException
     */
    public static WelrotraException from(NetworkException exception) {
        ModelNetworkResponse<?> networkResponse = new ModelNetworkResponse<>();
        networkResponse.setError(exception.getErrorCode());
        networkResponse.setHttpStatusCode(exception.getHttpStatusCode());

        // Built through the Exception constructor, so the message includes the network exception's
        // text and that exception is logged; the two fields that constructor leaves null are then
        // set directly.
        WelrotraException exc = new WelrotraException(exception.getErrorCode(), exception);
        exc.extraErrorMessage = exception.getErrorMessage();
        exc.sourceResponse = networkResponse;

        return exc;
    }

    public ApiConstants.ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public String getExtraErrorMessage() {
        return this.extraErrorMessage;
    }

    /**
     * Null for the constructors that take no response; from supplies a response holding only the
     * error code and the HTTP status.
     */
    public INetworkResponse<?> getSourceResponse() {
        return this.sourceResponse;
    }
}
