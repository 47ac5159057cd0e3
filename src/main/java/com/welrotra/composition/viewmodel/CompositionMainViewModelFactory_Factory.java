/*
 * Gives Dagger CompositionMainViewModelFactory instances built from nine dependencies. Two of
 * these are themselves view-model factories: the MessageComposerViewModel.Factory and
 * AudiencePickerViewModel.Factory types that the sibling factory classes build. The others are
 * configuration stores, the composition repository, tracking, resources, the geotag location cache
 * and the nux name repository. Providers are stored unresolved, and get() resolves all of them on
 * every call.
 */
package com.welrotra.composition.viewmodel;

import com.welrotra.analytic.Tracking;
import com.welrotra.composition.model.CompositionRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.geotagging.GeoTagPickerLocationCache;
import com.welrotra.networking.nux.NuxNameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositionMainViewModelFactory_Factory implements Factory<CompositionMainViewModelFactory> {
  /**
   * Supplies the composer view-model factory; it can be backed by
   * MessageComposerViewModel_Factory_Factory, which builds this same type.
   */
  private final Provider<MessageComposerViewModel.Factory> messageComposerViewModelFactoryProvider;

  /**
   * Supplies the audience-picker view-model factory, the type
   * AudiencePickerViewModel_Factory_Factory builds.
   */
  private final Provider<AudiencePickerViewModel.Factory> audiencePickerViewModelFactoryProvider;

  /**
   * App configuration store, passed through unchanged to the view-model factory.
   */
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  /**
   * LaunchControlStore is also a dependency of the composer factory, so it can reach the graph by
   * two paths.
   */
  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Composition repository, the same type the audience-picker factory receives through its own
   * provider.
   */
  private final Provider<CompositionRepository> compositionRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ResourceFetcher> resourcesProvider;

  private final Provider<GeoTagPickerLocationCache> geoTagCacheProvider;

  private final Provider<NuxNameRepository> nuxRepositoryProvider;

  /**
   * Stores the nine providers without calling any of them, so building this object has no side
   * effects on the graph.
   */
  public CompositionMainViewModelFactory_Factory(
      Provider<MessageComposerViewModel.Factory> messageComposerViewModelFactoryProvider,
      Provider<AudiencePickerViewModel.Factory> audiencePickerViewModelFactoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<ResourceFetcher> resourcesProvider,
      Provider<GeoTagPickerLocationCache> geoTagCacheProvider,
      Provider<NuxNameRepository> nuxRepositoryProvider) {
    this.messageComposerViewModelFactoryProvider = messageComposerViewModelFactoryProvider;
    this.audiencePickerViewModelFactoryProvider = audiencePickerViewModelFactoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.compositionRepositoryProvider = compositionRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.resourcesProvider = resourcesProvider;
    this.geoTagCacheProvider = geoTagCacheProvider;
    this.nuxRepositoryProvider = nuxRepositoryProvider;
  }

  @Override
  public CompositionMainViewModelFactory get() {
    // Resolves all nine providers on every call, in declaration order, and hands the results to
    // newInstance. Whether repeated calls share instances depends on how each provider is scoped.
    return newInstance(messageComposerViewModelFactoryProvider.get(), audiencePickerViewModelFactoryProvider.get(), appConfigurationStoreProvider.get(), launchControlStoreProvider.get(), compositionRepositoryProvider.get(), trackingProvider.get(), resourcesProvider.get(), geoTagCacheProvider.get(), nuxRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers; it does the same as the constructor.
   */
  public static CompositionMainViewModelFactory_Factory create(
      Provider<MessageComposerViewModel.Factory> messageComposerViewModelFactoryProvider,
      Provider<AudiencePickerViewModel.Factory> audiencePickerViewModelFactoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<ResourceFetcher> resourcesProvider,
      Provider<GeoTagPickerLocationCache> geoTagCacheProvider,
      Provider<NuxNameRepository> nuxRepositoryProvider) {
    return new CompositionMainViewModelFactory_Factory(messageComposerViewModelFactoryProvider, audiencePickerViewModelFactoryProvider, appConfigurationStoreProvider, launchControlStoreProvider, compositionRepositoryProvider, trackingProvider, resourcesProvider, geoTagCacheProvider, nuxRepositoryProvider);
  }

  /**
   * Builds the view-model factory directly from already-resolved dependencies; the nine arguments
   * must stay in the same order as the CompositionMainViewModelFactory constructor.
   */
  public static CompositionMainViewModelFactory newInstance(
      MessageComposerViewModel.Factory messageComposerViewModelFactory,
      AudiencePickerViewModel.Factory audiencePickerViewModelFactory,
      AppConfigurationStore appConfigurationStore, LaunchControlStore launchControlStore,
      CompositionRepository compositionRepository, Tracking tracking, ResourceFetcher resources,
      GeoTagPickerLocationCache geoTagCache, NuxNameRepository nuxRepository) {
    return new CompositionMainViewModelFactory(messageComposerViewModelFactory, audiencePickerViewModelFactory, appConfigurationStore, launchControlStore, compositionRepository, tracking, resources, geoTagCache, nuxRepository);
  }
}
