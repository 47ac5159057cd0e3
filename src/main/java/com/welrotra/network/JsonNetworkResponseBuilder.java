package com.welrotra.network;

import org.json.JSONObject;

/**
 * Makes a fresh {@link JsonNetworkResponse} for each JSON request.
 */
public class JsonNetworkResponseBuilder implements INetworkResponseBuilder<JSONObject> {
    @Override
    public INetworkResponse<JSONObject> build() {
        return new JsonNetworkResponse();
    }
}
