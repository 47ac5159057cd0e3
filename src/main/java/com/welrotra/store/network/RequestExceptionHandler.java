package com.welrotra.store.network;

/**
 * Turns an exception thrown while making a request into the request's result.
 */
public interface RequestExceptionHandler<T> {
    T handleException(Exception e);
}
