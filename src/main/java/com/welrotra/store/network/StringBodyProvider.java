/*
 * Supplies a fixed string request body, encoded once as UTF-8 bytes; those same bytes serve as the
 * interceptor payload, the streamed body, the declared content length and the curl -d text.
 */
package com.welrotra.store.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class StringBodyProvider implements BodyProvider {
    private final byte[] payload;

    public StringBodyProvider(String payload) {
        this.payload = payload.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public void sendBody(OutputStream outputStream) throws IOException {
        outputStream.write(payload);
    }

    @Override
    public void configure(HttpURLConnection httpURLConnection) throws IOException {
        // Declares the byte count, not the character count: for example "é" is one character but
        // two UTF-8 bytes, so the length set is 2.
        httpURLConnection.setFixedLengthStreamingMode(payload.length);
    }

    @Override
    public String curlOutput() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            outputStream.write(payload);
            return "-d '" + outputStream.toString() + "' ";
        } catch (IOException e) {
            return "-d '' ";
        }
    }
}
