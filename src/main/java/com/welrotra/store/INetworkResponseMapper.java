package com.welrotra.store;

import com.welrotra.network.INetworkResponse;

import java.io.IOException;

/**
 * Parses a response body into the response object, or sets its error.
 */
public interface INetworkResponseMapper<T> {
    void processBody(INetworkResponse<T> responseObject, String body) throws IOException;
}
