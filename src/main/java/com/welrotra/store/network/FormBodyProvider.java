/*
 * Encodes the request parameters once, when constructed, into a form string, and delegates the
 * payload, body sending and curl output to a StringBodyProvider over that string.
 */
package com.welrotra.store.network;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Provides {@code application/x-www-form-urlencoded} body
 * with correct content-type.
 */
public class FormBodyProvider implements BodyProvider {
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String FORM_URLENCODED = "application/x-www-form-urlencoded";

    private final StringBodyProvider stringBodyProvider;

    public FormBodyProvider(Map<String, String> params) {
        // forMap gives each key exactly one value.
        this(Multimaps.forMap(params));
    }

    public FormBodyProvider(Multimap<String, String> params) {
        // Encoding happens here, so later changes to the given map do not reach the body.
        String parameterList = NetworkUtils.buildParameterList(params);
        stringBodyProvider = new StringBodyProvider(parameterList);
    }

    @Override
    public byte[] getPayload() {
        return stringBodyProvider.getPayload();
    }

    @Override
    public void sendBody(OutputStream outputStream) throws IOException {
        stringBodyProvider.sendBody(outputStream);
    }

    @Override
    public void configure(HttpURLConnection connection) throws IOException {
        // The Content-Type is set after the delegate configures the connection, and
        // setRequestProperty replaces any earlier value, so the form type is the one sent.
        stringBodyProvider.configure(connection);
        connection.setRequestProperty(CONTENT_TYPE, FORM_URLENCODED);
    }

    @Override
    public String curlOutput() {
        return stringBodyProvider.curlOutput();
    }
}
