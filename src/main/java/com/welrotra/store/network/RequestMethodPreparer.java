package com.welrotra.store.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sets the HTTP method of a request.
 */
public class RequestMethodPreparer implements ConnectionPreparer {
    public enum RequestMethod {
        GET,
        POST,
        PUT,
        PATCH,
        DELETE
    }

    private final RequestMethod method;

    public RequestMethodPreparer(RequestMethod method) {
        this.method = method;
    }

    @Override
    public void configure(HttpURLConnection connection) throws IOException {
        connection.setRequestMethod(method.name());
    }

    @Override
    public String curlOutput() {
        return "-X " + method.name() + " ";
    }
}
