/*
 * Turns an exception thrown while making a request into a freshly built INetworkResponse that
 * carries an error, after logging it. IOExceptions are recorded through
 * NetworkUtils.setIOException, and every other exception becomes ErrorCode.UNKNOWN.
 */
package com.welrotra.store.network;

import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.network.INetworkResponseBuilder;
import com.welrotra.timber.NDTimber;

import java.io.IOException;

public class DefaultRequestExceptionHandler<T> implements
  RequestExceptionHandler<INetworkResponse<T>> {

    private NDTimber.Tree logger;
    private final INetworkResponseBuilder<T> responseBuilder;

    public DefaultRequestExceptionHandler(INetworkResponseBuilder<T> responseBuilder) {
        this.logger = NDTimber.getLogger(this.getClass());
        this.responseBuilder = responseBuilder;
    }

    @Override
    public INetworkResponse<T> handleException(Exception e) {
        // IOException subclasses, such as socket timeouts, also take this branch.
        if (e instanceof IOException) {
            INetworkResponse<T> response = buildAndLogErrorResponse(
              "General IOException when making request", e);
            NetworkUtils.setIOException(response, (IOException) e);
            return response;
        }

        INetworkResponse<T> response = buildAndLogErrorResponse(
          "Runtime exception when making request", e);
        response.setError(ApiConstants.ErrorCode.UNKNOWN);
        return response;
    }

    private INetworkResponse<T> buildAndLogErrorResponse(String msg,
                                                         Exception e) {
        logger.e(e, msg);
        // Each call builds a new, empty response from the builder.
        return responseBuilder.build();
    }

}
