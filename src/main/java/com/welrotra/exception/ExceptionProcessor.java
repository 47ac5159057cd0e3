/*
 * Classifies a Throwable into an ExceptionResult that tells ExceptionManager whether to show a
 * message, force a login, or open the authorization or verification flow. processException handles
 * WelrotraException directly and converts NetworkException first. JSON and all other exceptions
 * get the generic connection-trouble message. For Welrotra errors the error code picks the branch,
 * and for forbidden responses the NUX store's authorization state decides between verification and
 * authorization. Each call builds a fresh result whose unused fields stay null or false.
 */
package com.welrotra.exception;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.welrotra.application.AppContext;
import com.welrotra.core.R;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.nux.NuxStore;
import com.welrotra.timber.NDTimber;

import org.json.JSONException;

public class ExceptionProcessor {
    public static final String STATUS_CODE_PROPERTY = "status_code";
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    private final Context context;
    private final NuxStore nuxStore;

    /**
     * The NUX store is taken from AppContext, so callers supply only the Context.
     */
    public ExceptionProcessor(Context context) {
        this.context = context;
        this.nuxStore = AppContext.getService(AppContext.ServiceType.NUX_STORE);
    }

    /**
     * These are non-static inner holders, so each instance keeps a reference to its
     * ExceptionProcessor; fields default to null or false.
     */
    public class ExceptionResult {
        public ErrorDialogDetails errorDialogDetails;
        public boolean goToAuthorization;
        public GoToLoginDetails goToLoginDetails;
        public boolean goToNuxVerification;

        public ExceptionResult() {
        }
    }

    /**
     * ExceptionManager checks only that this object is non-null. logOut is set only in
     * processDefaultWelrotraException, and staffMode is never set in this class.
     */
    public class GoToLoginDetails {
        public boolean logOut;
        public boolean staffMode;

        public GoToLoginDetails() {
        }
    }

    /**
     * errorTitle is filled only when the source response should be shown to the user.
     */
    public class ErrorDialogDetails {
        public String errorMessage;
        public String errorTitle;

        public ErrorDialogDetails() {
        }
    }

    /**
     * UNVERIFIED_ERROR leads to verification; any other state passed in sets goToAuthorization.
     */
    private ExceptionResult processForbiddenException(ApiConstants.APIAuthorizationStateType authorizationStateType) {
        if (authorizationStateType == ApiConstants.APIAuthorizationStateType.UNVERIFIED_ERROR) {
            ExceptionResult result = new ExceptionResult();
            result.goToNuxVerification = true;
            return result;
        }
        ExceptionResult result = new ExceptionResult();
        result.goToAuthorization = true;
        return result;
    }

    private ExceptionResult processWelrotraException(WelrotraException welrotraException) {
        this.logger.w(welrotraException, "Welrotra exception thrown.");
        ApiConstants.ErrorCode errorCode = welrotraException.getErrorCode();
        this.context.getString(errorCode.getResourceId());
        // The nested ordinal checks read inside out. NO_CONNECTIVITY is handled at the bottom,
        // then SERVER_MAINTENANCE, HTTP_CLIENT_UNAUTHORIZED, HTTP_CLIENT_FORBIDDEN and
        // UNEXPECTED_HTTP_RESPONSE_CODE, and any other code goes to default handling.
        int ordinal = errorCode.ordinal();
        if (ordinal != ApiConstants.ErrorCode.NO_CONNECTIVITY.ordinal()) {
            if (ordinal != ApiConstants.ErrorCode.SERVER_MAINTENANCE.ordinal()) {
                if (ordinal != ApiConstants.ErrorCode.HTTP_CLIENT_UNAUTHORIZED.ordinal()) {
                    if (ordinal != ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN.ordinal()) {
                        if (ordinal != ApiConstants.ErrorCode.UNEXPECTED_HTTP_RESPONSE_CODE.ordinal()) {
                            return processDefaultWelrotraException(welrotraException);
                        }
                        // The HTTP status is logged only when a source response exists; the code
                        // is then handled like any other.
                        INetworkResponse sourceResponse = welrotraException.getSourceResponse();
                        if (sourceResponse != null) {
                            this.logger.e(welrotraException, "Unexpected HTTP response code: " + ImmutableMap.of(STATUS_CODE_PROPERTY, String.valueOf(sourceResponse.getHttpStatusCode())));
                        }
                        return processDefaultWelrotraException(welrotraException);
                    }
                    // Without a known authorization state, a forbidden response gets default
                    // handling instead.
                    ApiConstants.APIAuthorizationStateType authorizationStateType = this.nuxStore.getAuthorizationStateType();
                    if (authorizationStateType != null) {
                        return processForbiddenException(authorizationStateType);
                    }
                    return processDefaultWelrotraException(welrotraException);
                }
                // Unauthorized yields an empty GoToLoginDetails with logOut false.
                ExceptionResult result = new ExceptionResult();
                result.goToLoginDetails = new GoToLoginDetails();
                return result;
            }
            ExceptionResult result = new ExceptionResult();
            result.errorDialogDetails = new ErrorDialogDetails();
            String extraErrorMessage = welrotraException.getExtraErrorMessage();
            // A server-supplied message replaces the stock maintenance text unless it is null or
            // empty.
            if (Strings.isNullOrEmpty(extraErrorMessage)) {
                result.errorDialogDetails.errorMessage = this.context.getString(ApiConstants.ErrorCode.SERVER_MAINTENANCE.getResourceId());
            } else {
                result.errorDialogDetails.errorMessage = extraErrorMessage;
            }
            return result;
        }
        ExceptionResult result = new ExceptionResult();
        result.errorDialogDetails = new ErrorDialogDetails();
        result.errorDialogDetails.errorMessage = this.context.getString(ApiConstants.ErrorCode.NO_CONNECTIVITY.getResourceId());
        return result;
    }

    /**
     * With no source response, the code's stock message is used. With one, a non-empty extra
     * message wins when the response should be shown to the user, and the stock text is used
     * otherwise. For example, shouldShowToUser true with a null extra message gives the code's
     * resource string plus the response's title.
     */
    private ExceptionResult processDefaultWelrotraException(WelrotraException welrotraException) {
        ApiConstants.ErrorCode errorCode = welrotraException.getErrorCode();
        String errorMessage = this.context.getString(errorCode.getResourceId());
        this.logger.w(welrotraException, String.format("processException: errorMessage = %s, errorCode = %s", errorMessage, errorCode));
        INetworkResponse sourceResponse = welrotraException.getSourceResponse();
        if (sourceResponse == null) {
            return createStandardWelrotraExceptionResult(errorCode);
        }
        ExceptionResult result = new ExceptionResult();
        result.errorDialogDetails = new ErrorDialogDetails();
        if (sourceResponse.shouldShowToUser()) {
            String extraErrorMessage = sourceResponse.getExtraErrorMessage();
            if (Strings.isNullOrEmpty(extraErrorMessage)) {
                result.errorDialogDetails.errorMessage = this.context.getString(errorCode.getResourceId());
            } else {
                result.errorDialogDetails.errorMessage = extraErrorMessage;
            }
            result.errorDialogDetails.errorTitle = sourceResponse.getExtraErrorTitle();
        } else {
            result.errorDialogDetails.errorMessage = errorMessage;
        }
        // Logout is added alongside the message, so a result can carry both; ExceptionManager then
        // acts on the login details.
        if (sourceResponse.forceUserLogOut()) {
            result.goToLoginDetails = new GoToLoginDetails();
            result.goToLoginDetails.logOut = true;
        }
        return result;
    }

    private ExceptionResult createStandardWelrotraExceptionResult(ApiConstants.ErrorCode errorCode) {
        ExceptionResult result = new ExceptionResult();
        result.errorDialogDetails = new ErrorDialogDetails();
        result.errorDialogDetails.errorMessage = this.context.getString(errorCode.getResourceId());
        return result;
    }

    public ExceptionResult processException(Throwable exception) {
        if (exception instanceof WelrotraException) {
            return processWelrotraException((WelrotraException) exception);
        }
        if (exception instanceof NetworkException) {
            // Network errors are converted so they go through the same code-based branches.
            return processWelrotraException(WelrotraException.from((NetworkException) exception));
        }
        // JSON and other exceptions get the same generic message and differ only in what is
        // logged.
        if (exception instanceof JSONException) {
            this.logger.e(exception, "JSON exception thrown.");
            ExceptionResult result = new ExceptionResult();
            result.errorDialogDetails = new ErrorDialogDetails();
            result.errorDialogDetails.errorMessage = this.context.getString(R.string.error_trouble_connecting);
            return result;
        }
        this.logger.e(exception, "exception thrown.");
        ExceptionResult result = new ExceptionResult();
        result.errorDialogDetails = new ErrorDialogDetails();
        result.errorDialogDetails.errorMessage = this.context.getString(R.string.error_trouble_connecting);
        return result;
    }
}
