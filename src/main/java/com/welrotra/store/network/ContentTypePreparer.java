package com.welrotra.store.network;

import java.net.HttpURLConnection;

/**
 * Sets the Content-Type header of a request.
 */
public class ContentTypePreparer implements ConnectionPreparer {
    private static final String CONTENT_TYPE = "Content-Type";

    private final String contentType;

    public ContentTypePreparer(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void configure(HttpURLConnection connection) {
        connection.setRequestProperty(CONTENT_TYPE, contentType);
    }

    @Override
    public String curlOutput() {
        return "-H '" + CONTENT_TYPE + ":" + contentType + "' ";
    }
}
