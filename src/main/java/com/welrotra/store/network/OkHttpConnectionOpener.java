package com.welrotra.store.network;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens connections that run on the app's OkHttp client.
 */
public class OkHttpConnectionOpener implements ConnectionOpener {
    private final ObsoleteUrlFactory urlFactory;

    public OkHttpConnectionOpener(ObsoleteUrlFactory urlFactory) {
        this.urlFactory = urlFactory;
    }

    @Override
    public HttpURLConnection openConnection(URL url) {
        return urlFactory.open(url);
    }
}
