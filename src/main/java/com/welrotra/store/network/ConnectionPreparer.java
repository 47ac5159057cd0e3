package com.welrotra.store.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sets part of a request (method, headers, body settings) on a connection before it connects.
 */
public interface ConnectionPreparer {
    void configure(HttpURLConnection connection) throws IOException;

    /**
     * The same setting as options of a curl command, for the debug log.
     */
    String curlOutput();
}
