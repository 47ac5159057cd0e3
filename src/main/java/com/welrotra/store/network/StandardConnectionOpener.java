package com.welrotra.store.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens connections through the platform's own URL handler.
 */
public class StandardConnectionOpener implements ConnectionOpener {
    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
