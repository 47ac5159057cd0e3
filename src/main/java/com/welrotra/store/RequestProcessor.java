/*
 * Turns a raw response body into an INetworkResponse through a pluggable INetworkResponseMapper
 * and maps app-specific error codes onto shared ErrorCode values. processRequest returns a bare
 * built response for an empty body, or for a content type without "application/json" when JSON is
 * required. Otherwise the mapper fills a built response. An IOException from the mapper yields a
 * fresh response carrying that exception. A response whose app error code is listed in
 * ERROR_CODE_MAPPING gets the matching error set.
 */
package com.welrotra.store;

import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.network.INetworkResponseBuilder;
import com.welrotra.store.network.NetworkUtils;
import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class RequestProcessor<T> {
    private static final String TAG = "RequestProcessor";
    private static final String PROPERTY_VALUE_APPLICATION_JSON = "application/json";
    private static final String CHARSET_UTF_8 = "UTF-8";

    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * Read-only lookup from server app error codes to app ErrorCode values; codes not listed leave
     * a response's error untouched. Most entries keep the same name on both sides, but a few
     * differ, such as LAM_FORBIDDEN_REQUEST mapping to HTTP_CLIENT_LAM_FORBIDDEN.
     */
    public static final Map<ApiConstants.AppErrorCode, ApiConstants.ErrorCode> ERROR_CODE_MAPPING;

    private final INetworkResponseMapper<T> mapper;

    static {
        Map<ApiConstants.AppErrorCode, ApiConstants.ErrorCode> errorMap = new EnumMap<>(ApiConstants.AppErrorCode.class);
        errorMap.put(ApiConstants.AppErrorCode.LAM_FORBIDDEN_REQUEST, ApiConstants.ErrorCode.HTTP_CLIENT_LAM_FORBIDDEN);
        errorMap.put(ApiConstants.AppErrorCode.POLLS_ERROR_ALREADY_VOTED, ApiConstants.ErrorCode.POLLS_ERROR_ALREADY_VOTED);
        errorMap.put(ApiConstants.AppErrorCode.POLLS_ERROR_CANNOT_CLOSE, ApiConstants.ErrorCode.POLLS_ERROR_CANNOT_CLOSE);
        errorMap.put(ApiConstants.AppErrorCode.POLLS_ERROR_INVALID_OPTION_ID, ApiConstants.ErrorCode.POLLS_ERROR_INVALID_OPTION_ID);
        errorMap.put(ApiConstants.AppErrorCode.POLLS_ERROR_INVALID_POLL_ID, ApiConstants.ErrorCode.POLLS_ERROR_INVALID_POLL_ID);
        errorMap.put(ApiConstants.AppErrorCode.POLLS_ERROR_VOTING_DISALLOWED, ApiConstants.ErrorCode.POLLS_ERROR_VOTING_DISALLOWED);
        errorMap.put(ApiConstants.AppErrorCode.STAFF_ACCESS_MODE_FORBIDDEN_REQUEST, ApiConstants.ErrorCode.STAFF_ACCESS_MODE);
        // N2N
        errorMap.put(ApiConstants.AppErrorCode.N2N_ALREADY_EXISTS_ERROR, ApiConstants.ErrorCode.N2N_ALREADY_EXISTS_ERROR);
        errorMap.put(ApiConstants.AppErrorCode.N2N_EXCEPTION_CREATING_REQUEST, ApiConstants.ErrorCode.N2N_EXCEPTION_CREATING_REQUEST);
        errorMap.put(ApiConstants.AppErrorCode.N2N_INVALID_PERMISSIONS_ERROR, ApiConstants.ErrorCode.N2N_INVALID_PERMISSIONS_ERROR);
        errorMap.put(ApiConstants.AppErrorCode.N2N_LABOR_REQUEST_NOT_FOUND, ApiConstants.ErrorCode.N2N_LABOR_REQUEST_NOT_FOUND);
        errorMap.put(ApiConstants.AppErrorCode.N2N_LABOR_TYPE_NOT_FOUND, ApiConstants.ErrorCode.N2N_LABOR_TYPE_NOT_FOUND);
        errorMap.put(ApiConstants.AppErrorCode.N2N_MISSING_CLIENT_DATA, ApiConstants.ErrorCode.N2N_MISSING_CLIENT_DATA);
        errorMap.put(ApiConstants.AppErrorCode.N2N_INVALID_LABOR_NAME, ApiConstants.ErrorCode.N2N_INVALID_LABOR_NAME);
        errorMap.put(ApiConstants.AppErrorCode.N2N_EXCEPTION_CREATING_RECOMMENDATION, ApiConstants.ErrorCode.N2N_EXCEPTION_CREATING_RECOMMENDATION);
        errorMap.put(ApiConstants.AppErrorCode.N2N_INVALID_FIELD_NAME, ApiConstants.ErrorCode.N2N_INVALID_FIELD_NAME);
        errorMap.put(ApiConstants.AppErrorCode.N2N_LABOR_RESPONSE_NOT_FOUND_ERROR, ApiConstants.ErrorCode.N2N_LABOR_RESPONSE_NOT_FOUND_ERROR);
        errorMap.put(ApiConstants.AppErrorCode.N2N_RECOMMENDATION_ALREADY_EXISTS_ERROR, ApiConstants.ErrorCode.N2N_RECOMMENDATION_ALREADY_EXISTS);
        errorMap.put(ApiConstants.AppErrorCode.N2N_UNSUPPORTED_STATUS_UPDATE, ApiConstants.ErrorCode.N2N_UNSUPPORTED_STATUS_UPDATE);
        errorMap.put(ApiConstants.AppErrorCode.N2N_RECOMMENDATION_INVALID_STATE_ERROR, ApiConstants.ErrorCode.N2N_RECOMMENDATION_INVALID_STATE_ERROR);
        errorMap.put(ApiConstants.AppErrorCode.N2N_LABOR_QUALIFICATION_TOO_SHORT, ApiConstants.ErrorCode.N2N_LABOR_QUALIFICATION_TOO_SHORT);

        // The wrapper makes any later put throw UnsupportedOperationException, and the EnumMap
        // itself is reachable only inside this block.
        ERROR_CODE_MAPPING = Collections.unmodifiableMap(errorMap);
    }

    public RequestProcessor(INetworkResponseMapper<T> responseMapper) {
        this.mapper = responseMapper;
    }

    /**
     * Process Request
     *
     * @param requestBody            response of the request
     * @param contentType            content type of the response
     * @param networkResponseBuilder builder for the network response
     * @param requiresJsonOutput     should enforce JSON as response
     * @return the Response wrapped generic object for further processing
     */
    public INetworkResponse<T> processRequest(
        final String requestBody,
        final String contentType,
        final INetworkResponseBuilder<T> networkResponseBuilder,
        boolean requiresJsonOutput
    ) {
        // requestBody must be non-null. An empty body skips the mapper and returns a response with
        // nothing parsed into it.
        if (requestBody.isEmpty()) {
            return networkResponseBuilder.build();
        }

        // contentType is read only when JSON is required, and the check is a substring match:
        // "application/json; charset=utf-8" passes, while "text/html" returns an unparsed
        // response.
        if (requiresJsonOutput && !contentType.contains(PROPERTY_VALUE_APPLICATION_JSON)) {
            return networkResponseBuilder.build();
        }

        final INetworkResponse<T> response = networkResponseBuilder.build();

        try {
            // The mapper fills the built response from the body; the app error check below reads
            // whatever the mapper left in it.
            mapper.processBody(response, requestBody);
        } catch (IOException e) {
            // On IOException the partly filled response is dropped and a newly built one carrying
            // the exception is returned, so no app error mapping takes place.
            return setIOException("processServerResponse", e, networkResponseBuilder);
        }

        if (response.hasAppErrorCode()) {
            updateWithAppErrorCode(response);
        }

        return response;
    }


    /**
     * Process Request, requiring a JSON content type.
     *
     * @param requestBody            response of the request
     * @param contentType            content type of the response
     * @param networkResponseBuilder builder for the network response
     * @return the Response wrapped generic object for further processing
     */
    public INetworkResponse<T> processRequest(final String requestBody,
                                              final String contentType,
                                              final INetworkResponseBuilder<T> networkResponseBuilder) {
        // For example, a "text/plain" content type returns an unparsed response here, whereas the
        // four-argument form with false would parse it.
        return processRequest(requestBody, contentType, networkResponseBuilder, true);
    }


    /**
     * Sets network Response with IOException
     *
     * @param methodName             the method name
     * @param e                      the IOException occurred
     * @param networkResponseBuilder builder for the network response
     * @return the Response wrapped generic object for further processing
     */
    private INetworkResponse<T> setIOException(final String methodName, final IOException e, INetworkResponseBuilder<T> networkResponseBuilder) {
        // Logged at info level as the method name, a colon, then the exception's toString.
        logger.i(String.format("%s: %s", methodName, e.toString()));
        final INetworkResponse<T> networkResponse = networkResponseBuilder.build();

        NetworkUtils.setIOException(networkResponse, e);
        return networkResponse;
    }

    /**
     * Updates a NetworkResponse with an error code for App Specific Errors
     *
     * @param networkResponse the NetworkResponse to update
     */
    private void updateWithAppErrorCode(INetworkResponse<T> networkResponse) {
        if (!networkResponse.hasAppErrorCode()) {
            return;
        }

        // If getType yields null, or the code has no entry in ERROR_CODE_MAPPING, the response
        // keeps its current error.
        ApiConstants.AppErrorCode appErrorCode = ApiConstants.AppErrorCode.getType(networkResponse.getAppErrorCode());
        if (appErrorCode == null) {
            return;
        }
        ApiConstants.ErrorCode errorCode = ERROR_CODE_MAPPING.get(appErrorCode);
        if (errorCode == null) {
            return;
        }

        // For example, a response whose code maps to POLLS_ERROR_ALREADY_VOTED gets that ErrorCode
        // as its error.
        networkResponse.setError(errorCode);
    }
}
