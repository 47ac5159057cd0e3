package com.welrotra.chat.socket;

import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.model.ChatResource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A Chat Repository to fetch singular Chat from {@link RawChatApi#fetchChat(String)}. Call this repository to fetch a
 * chat from the server.
 *
 * It takes in a chat URL and returns an {@link Observable} with {@link ChatResource}
 */
public class SingleChatRepository {

    /** Cache of Single Chat to URL */
    Map<String, Observable<ChatResource>> singleChatObservablesByUrl = new HashMap<>();

    private RawChatApi rawChatApi;

    public SingleChatRepository(RawChatApi rawChatApi) {
        this.rawChatApi = rawChatApi;
    }

    /**
     * Returns the observable stored for this URL if there is one; otherwise calls fetchChat once
     * and stores the result, so later calls for the same URL reuse it instead of calling the API
     * again.
     */
    public Observable<ChatResource> fetchChatFromServerOrCache(final String url) {

        if (singleChatObservablesByUrl.containsKey(url)) {
            return getCachedObservable(url);
        } else {
            return fireApiRequest(url);
        }
    }

    /**
     * Get a chat from the server
     *
     * @param url to fetch the chat from
     * @return {@link Observable} ChatResource
     */
    private Observable<ChatResource> fireApiRequest(String url) {
        Observable<ChatResource> rawChatApiObservable = rawChatApi.fetchChat(url);
        // Stored before returning, so any later call with this URL takes the cache path.
        singleChatObservablesByUrl.put(url, rawChatApiObservable);
        return rawChatApiObservable;
    }


    /**
     * Get chat from the memory cache
     *
     * @param url to fetch from cache
     * @return {@link Observable} ChatResource
     */
    private Observable<ChatResource> getCachedObservable(final String url) {
        // defer postpones the map lookup until subscription, so the subscriber gets whatever
        // observable is stored for the URL at that moment, not at the time of this call.
        return Observable.defer(new Callable<ObservableSource<ChatResource>>() {
            @Override
            public ObservableSource<ChatResource> call() {
                return singleChatObservablesByUrl.get(url);
            }
        });
    }

}
