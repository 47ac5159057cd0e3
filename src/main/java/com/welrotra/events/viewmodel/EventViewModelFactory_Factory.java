/*
 * Builds EventViewModelFactory objects from three Providers. get() pulls one EventRepository, one
 * ContentStore and one ResourceFetcher and hands them to newInstance, which calls the constructor,
 * so every get() yields a new factory. create wraps Providers into this Factory, while newInstance
 * serves callers that already hold the three objects.
 */
package com.welrotra.events.viewmodel;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModelFactory_Factory implements Factory<EventViewModelFactory> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public EventViewModelFactory_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  @Override
  public EventViewModelFactory get() {
    // Each Provider is read once per call, in constructor argument order, and nothing is cached
    // between calls.
    return newInstance(eventRepositoryProvider.get(), contentStoreProvider.get(), resourceFetcherProvider.get());
  }

  public static EventViewModelFactory_Factory create(
      Provider<EventRepository> eventRepositoryProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new EventViewModelFactory_Factory(eventRepositoryProvider, contentStoreProvider, resourceFetcherProvider);
  }

  /**
   * Does no checks; null arguments go straight to the EventViewModelFactory constructor.
   */
  public static EventViewModelFactory newInstance(EventRepository eventRepository,
      ContentStore contentStore, ResourceFetcher resourceFetcher) {
    return new EventViewModelFactory(eventRepository, contentStore, resourceFetcher);
  }
}
