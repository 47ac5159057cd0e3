/*
 * Gives Dagger AudiencePickerViewModel.Factory instances. The four providers are held unresolved
 * until get() is called. get() then resolves each one and passes the values to newInstance, which
 * calls the Factory constructor. create and newInstance are static entry points, so callers can
 * build a factory either from providers or from dependencies they already have.
 */
package com.welrotra.composition.viewmodel;

import com.welrotra.composition.model.CompositionRepository;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.web.Browser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudiencePickerViewModel_Factory_Factory implements Factory<AudiencePickerViewModel.Factory> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<CompositionRepository> repositoryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<NuxNameRepository> nuxNameRepositoryProvider;

  public AudiencePickerViewModel_Factory_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<CompositionRepository> repositoryProvider, Provider<Browser> browserProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.browserProvider = browserProvider;
    this.nuxNameRepositoryProvider = nuxNameRepositoryProvider;
  }

  @Override
  public AudiencePickerViewModel.Factory get() {
    // Each call asks every provider for a value, in the order the constructor declares them, and
    // builds a new Factory from those values.
    return newInstance(resourceFetcherProvider.get(), repositoryProvider.get(), browserProvider.get(), nuxNameRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static AudiencePickerViewModel_Factory_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<CompositionRepository> repositoryProvider, Provider<Browser> browserProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider) {
    return new AudiencePickerViewModel_Factory_Factory(resourceFetcherProvider, repositoryProvider, browserProvider, nuxNameRepositoryProvider);
  }

  /**
   * Skips the providers entirely, and the argument order must match the
   * AudiencePickerViewModel.Factory constructor.
   */
  public static AudiencePickerViewModel.Factory newInstance(ResourceFetcher resourceFetcher,
      CompositionRepository repository, Browser browser,
      NuxNameRepository nuxNameRepository) {
    return new AudiencePickerViewModel.Factory(resourceFetcher, repository, browser, nuxNameRepository);
  }
}
