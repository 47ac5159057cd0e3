package com.welrotra.store.network;

import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;

import java.net.HttpURLConnection;

/**
 * Adds the signed-in user's credentials: the authorization, id token and active profile headers.
 * Nothing is added while nobody is signed in.
 */
public class AuthTokenConnectionPreparer implements ConnectionPreparer {
    private final AuthStore authStore;

    public AuthTokenConnectionPreparer(AuthStore authStore) {
        this.authStore = authStore;
    }

    @Override
    public void configure(HttpURLConnection connection) {
        if (authStore.getAccessToken() == null) {
            return;
        }
        connection.setRequestProperty(RequestHeaderManager.HEADER_AUTHORIZATION,
                authStore.getTokenType() + " " + authStore.getAccessToken());
        connection.setRequestProperty(RequestHeaderManager.HEADER_ID_TOKEN, nonNull(authStore.getIdToken()));
        connection.setRequestProperty(RequestHeaderManager.HEADER_ACTIVE_PROFILE_ID,
                nonNull(authStore.getActiveProfileId()));
    }

    @Override
    public String curlOutput() {
        // Credentials stay out of the log.
        return "-H '" + RequestHeaderManager.HEADER_AUTHORIZATION + ":<redacted>' ";
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
