package com.welrotra.store.network;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Supplies a request's body.
 */
public interface BodyProvider extends ConnectionPreparer {
    byte[] getPayload();

    void sendBody(OutputStream outputStream) throws IOException;
}
