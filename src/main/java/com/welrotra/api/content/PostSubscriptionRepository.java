/*
 * Holds the subscription status of one post at a time and feeds API results into a stream callers
 * can observe. findOrCreateEntry keeps a single entry, a BehaviorSubject with a serialized view,
 * for the last post id it was given. observeForUpdates exposes that view. fetch returns the stored
 * value or asks the API. Each API call for status, subscribe or unsubscribe is also subscribed by
 * a proxy observer. That observer's onNext pushes the result into the entry for the result's post
 * id.
 */
package com.welrotra.api.content;

import com.welrotra.newsfeed.PostSubscriptionRepoApi;
import com.welrotra.newsfeed.PostSubscriptionStatus;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Objects;

public class PostSubscriptionRepository {
    private EntryForPostSubscriptionStatus currentEntry;
    private String currentPostId;
    private PostSubscriptionRepoApi postSubscriptionRepoApi;

    public PostSubscriptionRepository(PostSubscriptionRepoApi postSubscriptionRepoApi) {
        this.postSubscriptionRepoApi = postSubscriptionRepoApi;
    }

    public Observable<PostSubscriptionStatus> observeForUpdates(String postId) {
        return findOrCreateEntry(postId).serializedSubject;
    }

    public Observable<PostSubscriptionStatus> fetch(String postId) {
        BehaviorSubject<PostSubscriptionStatus> behaviorSubject = findOrCreateEntry(postId).behaviorSubject;
        // With no stored value yet, the status comes from the API. The proxy subscription then
        // stores it for later fetch calls.
        if (!behaviorSubject.hasValue()) {
            return getPostSubscriptionStatus(postId);
        }
        // A stored value is emitted once and the stream completes, without any API call.
        return Observable.just(behaviorSubject.getValue());
    }

    public Observable<PostSubscriptionStatus> getPostSubscriptionStatus(String postId) {
        Observable<PostSubscriptionStatus> subscriptionStatus = this.postSubscriptionRepoApi.getPostSubscriptionStatus(postId);
        subscriptionStatus.subscribe(new PostSubscriptionStatusProxySubscriber());
        return subscriptionStatus;
    }

    public Observable<PostSubscriptionStatus> unsubscribeToPost(String postId) {
        // The status is sent as a code: 1 here to unsubscribe and 2 in subscribeToPost to
        // subscribe.
        return updateSubscriptionStatusForPost(postId, 1);
    }

    public Observable<PostSubscriptionStatus> subscribeToPost(String postId) {
        return updateSubscriptionStatusForPost(postId, 2);
    }

    private Observable<PostSubscriptionStatus> updateSubscriptionStatusForPost(String postId, int postSubscriptionStatus) {
        // The code goes into the form body as text, so 2 becomes "2".
        Observable<PostSubscriptionStatus> postWithFormBody = this.postSubscriptionRepoApi.postWithFormBody(postId, String.valueOf(postSubscriptionStatus));
        postWithFormBody.subscribe(new PostSubscriptionStatusProxySubscriber());
        return postWithFormBody;
    }

    /** Only the entry for the most recently requested post is kept. */
    private EntryForPostSubscriptionStatus findOrCreateEntry(String postId) {
        // Objects.equals also matches two null ids. A different id replaces the entry, so
        // observers of the previous post's subject get no further updates.
        if (Objects.equals(this.currentPostId, postId)) {
            return this.currentEntry;
        }
        EntryForPostSubscriptionStatus entryForPostSubscriptionStatus = new EntryForPostSubscriptionStatus();
        this.currentPostId = postId;
        this.currentEntry = entryForPostSubscriptionStatus;
        return entryForPostSubscriptionStatus;
    }

    private class EntryForPostSubscriptionStatus {
        private final BehaviorSubject<PostSubscriptionStatus> behaviorSubject;
        private final Subject<PostSubscriptionStatus> serializedSubject;

        EntryForPostSubscriptionStatus() {
            this.behaviorSubject = BehaviorSubject.create();
            // Items sent through the serialized view reach behaviorSubject. That lets fetch read
            // them with hasValue and getValue, and makes onNext callable from several threads.
            this.serializedSubject = this.behaviorSubject.toSerialized();
        }
    }

    class PostSubscriptionStatusProxySubscriber extends DisposableObserver<PostSubscriptionStatus> {
        PostSubscriptionStatusProxySubscriber() {
        }

        @Override
        public void onComplete() {
            // The proxy only disposes itself. The subject never receives a completion, so
            // observers of it stay subscribed.
            dispose();
        }

        @Override
        public void onError(Throwable e) {
            // The error is not forwarded to the subject. Only the caller's own subscription to the
            // returned observable can see it.
            dispose();
        }

        @Override
        public void onNext(PostSubscriptionStatus postSubscriptionStatus) {
            // The result's post id is turned into a string to find the entry. If a result for post
            // 42 arrives while the current id is "7", the entry for "7" is replaced by a new one
            // for "42".
            PostSubscriptionRepository.this.findOrCreateEntry(String.valueOf(postSubscriptionStatus.getPostId())).serializedSubject.onNext(postSubscriptionStatus);
        }
    }
}
