package com.welrotra.recommendations.service;

import com.welrotra.core.util.rxjava.BaseObserver;
import com.welrotra.recommendations.api.common.SearchApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

/**
 * A search service component that keeps around state for the past search act as an observable in
 * order to publish results by hitting an API asynchronously.
 *
 * Usage:
 *
 * 1) Create service with search api of preference.
 *
 *
 * 2) Subscribe to the observable before searching.
 *
 *    searchObservable.subscribe(...)
 *
 * 3) Search with a search term.
 *
 *    search("joes donut shop")
 *
 * 4) Observable will fire when the search is complete.
 *
 * 5) If this type is used with proper scope, scoping of subscription manages the lifecycle of the request.
 */
public class SearchService<T> {

  private String mostRecentSearchTerm;
  private final Subject<List<T>> subject;
  private SearchApi<T> searchApi;
  private boolean oneSearchPerformed;
  private SearchServiceTracking tracking;

  public SearchService(SearchApi<T> searchApi, SearchServiceTracking tracking) {
    this.searchApi = searchApi;
    this.tracking = tracking;
    // A BehaviorSubject hands the latest result to late subscribers. Serializing it keeps results
    // emitted from different threads from overlapping.
    subject = BehaviorSubject.<List<T>>create().toSerialized();
  }

  /**
   * Observe this component to get access to the latest result for each search.
   */
  public Observable<List<T>> observe() {
    return subject;
  }

  public void search(String searchTerm) {

    // Tracking fires once per service instance, even when the first term is empty.
    if (!oneSearchPerformed) {
      tracking.trackHasSearched();
      oneSearchPerformed = true;
    }

    // This is recorded before the empty check, so an empty term still makes results of earlier
    // searches stale, and they are dropped.
    mostRecentSearchTerm = searchTerm;

    // searchTerm must not be null.
    if (!searchTerm.isEmpty()) {
      // replay() buffers results, so the subscriber attached after connect() still gets anything
      // the request emitted in between.
      ConnectableObservable<List<T>> observable =
          searchApi.search(searchTerm).takeUntil(cancelSignal).replay();
      // Connecting starts the request right away; takeUntil ends it when a cancel signal arrives.
      observable.connect();
      observable.subscribe(new ApiSubscriber(searchTerm));
    }
  }

  /**
   * Cancels ongoing search requests.
   */
  public void cancelAllSearches() {
    cancellingOnSubscribe.sendCancelSignal();
  }

  /**
   * Emits results when the search api finishes successfully, ignoring results and errors for outdated search terms.
   */
  private class ApiSubscriber extends BaseObserver<List<T>> {
    private String searchTerm;

    ApiSubscriber(String searchTerm) {
      this.searchTerm = searchTerm;
    }

    @Override public void onError(Throwable e) {
      // an error ends the subject, so only the most recent search may end it
      if (searchTerm.equals(mostRecentSearchTerm)) {
        subject.onError(e);
      }
    }

    @Override public void onNext(List<T> results) {
      // we need to make sure that the results are for the most recent search so that we don't overwrite the latest
      // search results
      if (searchTerm.equals(mostRecentSearchTerm)) {
        subject.onNext(results);
      }
    }
  }

  // Variables for canceling the ongoing search requests
  private final CancellingOnSubscribe cancellingOnSubscribe = new CancellingOnSubscribe();
  private Observable<?> cancelSignal = Observable.create(cancellingOnSubscribe);

  private static class CancellingOnSubscribe implements ObservableOnSubscribe<Object> {
    private ObservableEmitter<? super Object> subscriber;

    void sendCancelSignal() {
      // nothing to cancel before the first search subscribed to the signal
      if (subscriber != null) {
        subscriber.onNext(new Object());
      }
    }

    @Override public void subscribe(ObservableEmitter<Object> emitter) {
      subscriber = emitter;
    }
  }

  /**
   * View tracking hooks for this flow.
   */
  public interface SearchServiceTracking {
    void trackHasSearched();
  }
}
