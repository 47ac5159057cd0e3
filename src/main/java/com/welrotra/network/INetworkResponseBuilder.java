package com.welrotra.network;

/**
 * Makes the empty response object that a request fills in.
 */
public interface INetworkResponseBuilder<T> {
    INetworkResponse<T> build();
}
