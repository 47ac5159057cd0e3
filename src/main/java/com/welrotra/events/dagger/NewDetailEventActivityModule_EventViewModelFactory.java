/*
 * Builds an EventViewModel for NewDetailEventViewActivity from four Dagger providers: the
 * activity, an EventRepository, a ContentStore and a ResourceFetcher. Callers obtain the factory
 * through create, and get reads each provider once per call before delegating to the static
 * eventViewModel helper. That helper calls NewDetailEventActivityModule.eventViewModel and is
 * usable directly when the four objects are already available. The factory stores no view model,
 * so repeated get calls each go back to the module method.
 */
package com.welrotra.events.dagger;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.events.detail.NewDetailEventViewActivity;
import com.welrotra.events.viewmodel.EventViewModel;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewDetailEventActivityModule_EventViewModelFactory implements Factory<EventViewModel> {
  private final Provider<NewDetailEventViewActivity> activityProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public NewDetailEventActivityModule_EventViewModelFactory(
      Provider<NewDetailEventViewActivity> activityProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.activityProvider = activityProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  @Override
  public EventViewModel get() {
    // All four providers are asked again on every call, in parameter order, before the module
    // method runs.
    return eventViewModel(activityProvider.get(), eventRepositoryProvider.get(), contentStoreProvider.get(), resourceFetcherProvider.get());
  }

  public static NewDetailEventActivityModule_EventViewModelFactory create(
      Provider<NewDetailEventViewActivity> activityProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new NewDetailEventActivityModule_EventViewModelFactory(activityProvider, eventRepositoryProvider, contentStoreProvider, resourceFetcherProvider);
  }

  public static EventViewModel eventViewModel(NewDetailEventViewActivity activity,
      EventRepository eventRepository, ContentStore contentStore, ResourceFetcher resourceFetcher) {
    // checkNotNullFromProvides rejects a null result from the module method with a
    // NullPointerException, so the return value is never null.
    return Preconditions.checkNotNullFromProvides(NewDetailEventActivityModule.eventViewModel(activity, eventRepository, contentStore, resourceFetcher));
  }
}
