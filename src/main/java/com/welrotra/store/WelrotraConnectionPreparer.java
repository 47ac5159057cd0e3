/*
 * Sets the User-Agent, Accept-Language and Accept headers on an HttpURLConnection, and can print
 * the same headers as curl arguments. The user agent and language come from RequestHeaderManager
 * on every call, while Accept is always application/json.
 */
package com.welrotra.store;

import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.store.network.ConnectionPreparer;

import java.net.HttpURLConnection;

/**
 * Adds the headers every app request carries: user agent, language and accepted type.
 */
public class WelrotraConnectionPreparer implements ConnectionPreparer {
    private static final String USER_AGENT = "User-Agent";
    private static final String ACCEPT_LANGUAGE = "Accept-Language";
    private static final String ACCEPT = "Accept";
    private static final String APPLICATION_JSON = "application/json";

    private final RequestHeaderManager requestHeaderManager;

    public WelrotraConnectionPreparer(RequestHeaderManager requestHeaderManager) {
        this.requestHeaderManager = requestHeaderManager;
    }

    @Override
    public void configure(HttpURLConnection connection) {
        // The values are read for each connection, so a language change applies from the next
        // request.
        connection.setRequestProperty(USER_AGENT, requestHeaderManager.getUserAgent());
        connection.setRequestProperty(ACCEPT_LANGUAGE, requestHeaderManager.getAcceptLanguageHeader());
        connection.setRequestProperty(ACCEPT, APPLICATION_JSON);
    }

    @Override
    public String curlOutput() {
        // Produces one part per header, for example -H 'Accept:application/json', each ending in a
        // space so the output of several preparers can be joined.
        return "-H '" + USER_AGENT + ":" + requestHeaderManager.getUserAgent() + "' "
                + "-H '" + ACCEPT_LANGUAGE + ":" + requestHeaderManager.getAcceptLanguageHeader() + "' "
                + "-H '" + ACCEPT + ":" + APPLICATION_JSON + "' ";
    }
}
