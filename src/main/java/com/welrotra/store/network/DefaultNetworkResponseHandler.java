/*
 * Turns an HTTP response into an INetworkResponse, choosing how to read the body from the status
 * code, then records the status code and copies any token headers into the AuthStore. Success
 * codes map the body directly and 204 builds an empty response. The error codes map the body and
 * then supply an error code when the body gave none. For 403, a JSON body can also update
 * NuxStore's authorization state. Every path ends by setting the status code and reading the
 * headers.
 */
package com.welrotra.store.network;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.welrotra.api.common.AuthStore;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.network.INetworkResponseBuilder;
import com.welrotra.network.utils.inspector.HttpUrlInterceptor;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.INetworkResponseMapper;
import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultNetworkResponseHandler<T> implements
  NetworkResponseHandler<INetworkResponse<T>> {

    private static final String TAG = "DefaultNetworkResponseHandler";
    private NDTimber.Tree logger;
    /**
     * HttpURLConnection has no constant for 429, so it is declared here. The 490 code is handled
     * together with 500 below.
     */
    static final int HTTP_TOO_MANY_REQUESTS = 429;
    static final int HTTP_SERVER_SENT_CUSTOM_MESSAGE = 490;

    final INetworkResponseMapper<T> networkMapper;
    final INetworkResponseBuilder<T> responseBuilder;
    protected final NuxStore nuxStore;
    protected AuthStore authStore;

    public DefaultNetworkResponseHandler(
      INetworkResponseMapper<T> networkMapper,
      INetworkResponseBuilder<T> responseBuilder, NuxStore nuxStore, AuthStore authStore) {
        this.logger = NDTimber.getLogger(getClass());
        this.networkMapper = networkMapper;
        this.responseBuilder = responseBuilder;
        this.nuxStore = nuxStore;
        this.authStore = authStore;
    }

    @Override
    public INetworkResponse<T> handleResponse(HttpURLConnection urlConnection,
                                              HttpUrlInterceptor httpUrlInterceptor)
      throws IOException {
        INetworkResponse<T> networkResponse;
        // getResponseCode may throw IOException, which this method passes on to its caller.
        int responseCode = urlConnection.getResponseCode();

        switch (responseCode) {
            case HttpURLConnection.HTTP_CREATED:
            case HttpURLConnection.HTTP_OK:
                //Everything is good
                networkResponse = NetworkUtils.processServerResponse(urlConnection, networkMapper, responseBuilder,
                  httpUrlInterceptor);
                break;
            case HttpURLConnection.HTTP_NO_CONTENT:
                //Server sends no body back
                networkResponse = responseBuilder.build();
                break;
            case HttpURLConnection.HTTP_BAD_REQUEST:
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_BAD_METHOD:
            case HTTP_TOO_MANY_REQUESTS:
                //We expect some errors with http status
                networkResponse = NetworkUtils.processServerResponse(urlConnection, networkMapper, responseBuilder,
                  httpUrlInterceptor);
                // Example: a 404 whose body maps without an error code gets HTTP_CLIENT_NOT_FOUND
                // from CLIENT_HTTP_ERROR_MAPPING, while an error code from the body is kept. The
                // mapping covers exactly the five codes of this case, so the lookup never yields
                // null here.
                if (!networkResponse.hasErrorCode()) {
                    networkResponse.setError(CLIENT_HTTP_ERROR_MAPPING.get(responseCode));
                }
                break;
            case HTTP_SERVER_SENT_CUSTOM_MESSAGE:
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                // The body is read into a string once, so the same text feeds both the mapper and
                // the server error parser.
                String responseString = NetworkUtils.getResponseBody(urlConnection, httpUrlInterceptor);
                networkResponse = NetworkUtils.processServerResponse(responseString, urlConnection.getContentType(), networkMapper, responseBuilder);
                if (!networkResponse.hasErrorCode()) {
                    NetworkUtils.updateNetworkResponseWithApiServerError(networkResponse, responseString);
                }
                // These cases return early, so they repeat the status code and header steps that
                // follow the switch.
                networkResponse.setHttpStatusCode(responseCode);
                processHeaderFields(urlConnection);
                return networkResponse;
            case HttpURLConnection.HTTP_FORBIDDEN:
                responseString = NetworkUtils.getResponseBody(urlConnection, httpUrlInterceptor);
                networkResponse = NetworkUtils.processServerResponse(responseString, urlConnection.getContentType(), networkMapper, responseBuilder);
                // Unlike the other error cases, this runs even when the body already set an error
                // code; the called method itself keeps an existing error.
                updateNetworkResponseWithForbiddenError(networkResponse, responseString);
                networkResponse.setHttpStatusCode(responseCode);
                processHeaderFields(urlConnection);
                return networkResponse;
            case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                responseString = NetworkUtils.getResponseBody(urlConnection, httpUrlInterceptor);
                networkResponse = NetworkUtils.processServerResponse(responseString, urlConnection.getContentType(), networkMapper, responseBuilder);
                if (!networkResponse.hasErrorCode()) {
                    // A 406 defaults to OUTDATED_CLIENT when the body gave no error code.
                    NetworkUtils.updateNetworkResponseWithApiServerError(networkResponse, responseString,
                      ApiConstants.ErrorCode.OUTDATED_CLIENT);
                }

                networkResponse.setHttpStatusCode(responseCode);
                processHeaderFields(urlConnection);
                return networkResponse;
            default:
                networkResponse = NetworkUtils.processServerResponse(urlConnection, networkMapper, responseBuilder,
                  httpUrlInterceptor);
                // Any other status, such as a 3xx or an unlisted 5xx, gets
                // UNEXPECTED_HTTP_RESPONSE_CODE set unconditionally, whatever the body mapped.
                networkResponse.setError(ApiConstants.ErrorCode.UNEXPECTED_HTTP_RESPONSE_CODE);
                break;
        }

        networkResponse.setHttpStatusCode(responseCode);
        processHeaderFields(urlConnection);
        return networkResponse;
    }

    /**
     * Each header name is looked up both as written and in lower case, because the map's keys keep
     * whatever case the server sent. When both forms exist, the lower-case value is applied second
     * and wins. Only the first value of each header is used.
     */
    void processHeaderFields(HttpURLConnection urlConnection) {
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();

        if (headerFields.containsKey(SET_ACCESS_TOKEN_HEADER_KEY)) {
            handleAccessToken(headerFields.get(SET_ACCESS_TOKEN_HEADER_KEY)
              .get(0));
        }

        if (headerFields.containsKey(SET_ACCESS_TOKEN_HEADER_KEY.toLowerCase())) {
            handleAccessToken(headerFields.get(SET_ACCESS_TOKEN_HEADER_KEY.toLowerCase())
              .get(0));
        }

        if (headerFields.containsKey(SET_TOKEN_TYPE_HEADER_KEY)) {
            handleTokenType(headerFields.get(SET_TOKEN_TYPE_HEADER_KEY)
              .get(0));
        }

        if (headerFields.containsKey(SET_TOKEN_TYPE_HEADER_KEY.toLowerCase())) {
            handleTokenType(headerFields.get(SET_TOKEN_TYPE_HEADER_KEY.toLowerCase())
              .get(0));
        }

        if (headerFields.containsKey(SET_ID_TOKEN_HEADER_KEY)) {
            handleIdToken(headerFields.get(SET_ID_TOKEN_HEADER_KEY)
              .get(0));
        }

        if (headerFields.containsKey(SET_ID_TOKEN_HEADER_KEY.toLowerCase())) {
            handleIdToken(headerFields.get(SET_ID_TOKEN_HEADER_KEY.toLowerCase())
              .get(0));
        }
    }

    /**
     * A null or empty value is logged and leaves the stored token unchanged; the two handlers
     * below follow the same rule.
     */
    private void handleIdToken(String setIdTokenHeader) {
        if (!Strings.isNullOrEmpty(setIdTokenHeader)) {
            authStore.setIdToken(setIdTokenHeader);
        } else {
            logger.w("No ID token header in auth token reset.");
        }
    }

    private void handleTokenType(String setTokenTypeHeader) {
        if (!Strings.isNullOrEmpty(setTokenTypeHeader)) {
            authStore.setTokenType(setTokenTypeHeader);
        } else {
            logger.w("No token type header in auth token reset.");
        }
    }

    private void handleAccessToken(String setAccessTokenHeader) {
        if (!Strings.isNullOrEmpty(setAccessTokenHeader)) {
            authStore.setAccessToken(setAccessTokenHeader);
        } else {
            logger.w("No access token header in auth token reset.");
        }
    }

    void updateNetworkResponseWithForbiddenError(INetworkResponse<?> networkResponse, String responseString) {
        Object response = networkResponse.getResponse();
        JSONObject jsonObject = null;
        // An empty body, or one that is not valid JSON, leaves jsonObject null.
        if (!responseString.isEmpty()) {
            try {
                jsonObject = new JSONObject(responseString);
            } catch (JSONException e) {
                jsonObject = null;
            }
        }

        // Without a mapped response or a parsed body, only the generic forbidden code is set, and
        // only if no error exists yet.
        if (response == null || jsonObject == null) {

            // Something may have gone wrong but hold on to the HTTP_CLIENT_FORBIDDEN error
            if (networkResponse.getError() == null) {
                networkResponse.setError(ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN);
            }

            return;
        }


        if (networkResponse.getError() != null) {
            // An error is already set; keep it
            return;
        }

        // optString yields an empty description when the key is absent.
        networkResponse.setError(ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN, jsonObject.optString
          ("error_description"));

        ApiConstants.APIAuthorizationStateType authorizationErrorType;

        // optInt yields 0 when the key is missing or not a number.
        authorizationErrorType = ApiConstants.APIAuthorizationStateType.getType(jsonObject.optInt
          ("nd_authorization_error"));

        switch (authorizationErrorType) {
            case NO_ERROR: {
                break;
            }
            case UNVERIFIED_ERROR: {
                logger.d("HTTP_CLIENT_FORBIDDEN: UNVERIFIED_ERROR");
                // The unverified user is set up from the JSON before the state type is recorded.
                nuxStore.setupUnverifiedUserFromAuthorizationData(jsonObject);
                nuxStore.setAuthorizationStateType(authorizationErrorType);
                break;
            }
            default: {
                logger.d(String.format("HTTP_CLIENT_FORBIDDEN: %s", authorizationErrorType));
                nuxStore.setAuthorizationStateType(authorizationErrorType);
                break;
            }
        }
    }

    /**
     * Five pairs, one for each code in the expected-error case; 400 and 405 both map to
     * HTTP_CLIENT_BAD_REQUEST.
     */
    static final Map<Integer, ApiConstants.ErrorCode> CLIENT_HTTP_ERROR_MAPPING = ImmutableMap.of(
      HttpURLConnection.HTTP_BAD_REQUEST, ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST,
      HttpURLConnection.HTTP_UNAUTHORIZED, ApiConstants.ErrorCode.HTTP_CLIENT_UNAUTHORIZED,
      HttpURLConnection.HTTP_NOT_FOUND, ApiConstants.ErrorCode.HTTP_CLIENT_NOT_FOUND,
      HttpURLConnection.HTTP_BAD_METHOD, ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST,
      HTTP_TOO_MANY_REQUESTS, ApiConstants.ErrorCode.HTTP_CLIENT_TOO_MANY_LOGIN_ATTEMPTS);

    /**
     * Exact-case header names; processHeaderFields also tries their lower-case forms.
     */
    private static final String SET_ACCESS_TOKEN_HEADER_KEY = "X-ND-Set-Access-Token";
    private static final String SET_TOKEN_TYPE_HEADER_KEY = "X-ND-Set-Token-Type";
    private static final String SET_ID_TOKEN_HEADER_KEY = "X-ND-Set-ID-Token";
}
