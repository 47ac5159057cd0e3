/*
 * Supplies a ComposerAudienceFragment with its Android injector, bus, composition repository and
 * resource fetcher. The four Providers passed to create or the constructor are held until
 * injectMembers. That method pulls one value from each and writes them in order: the two inherited
 * fields first, then this class's two through its static setters.
 */
package com.welrotra.composition.fragment;

import com.welrotra.composition.model.CompositionRepository;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposerAudienceFragment_MembersInjector implements MembersInjector<ComposerAudienceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CompositionRepository> compositionRepositoryProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public ComposerAudienceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.compositionRepositoryProvider = compositionRepositoryProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  // Static factory that returns a new injector on each call and keeps no cache, so two calls give
  // separate objects over the same Providers.
  public static MembersInjector<ComposerAudienceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new ComposerAudienceFragment_MembersInjector(androidInjectorProvider, busProvider, compositionRepositoryProvider, resourceFetcherProvider);
  }

  @Override
  public void injectMembers(ComposerAudienceFragment instance) {
    // A failing get() stops the sequence; for example, if the bus Provider throws, the repository
    // and fetcher fields stay unwritten.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCompositionRepository(instance, compositionRepositoryProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
  }

  // Plain assignment with no check, so passing null clears the field.
  public static void injectCompositionRepository(ComposerAudienceFragment instance,
      CompositionRepository compositionRepository) {
    instance.compositionRepository = compositionRepository;
  }

  // Like the setter above, this can be used on its own to set only this field.
  public static void injectResourceFetcher(ComposerAudienceFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }
}
