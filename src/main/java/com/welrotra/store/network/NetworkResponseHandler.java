package com.welrotra.store.network;

import com.welrotra.network.utils.inspector.HttpUrlInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Turns a connection's response into the request's result.
 */
public interface NetworkResponseHandler<T> {
    T handleResponse(HttpURLConnection urlConnection, HttpUrlInterceptor httpUrlInterceptor)
            throws IOException;
}
