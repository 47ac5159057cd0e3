package com.welrotra.store.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface ConnectionOpener {
    HttpURLConnection openConnection(URL url) throws IOException;
}
