/*
 * Injects a CrimeAndSafetyAudienceFragment whose fields span four levels. These are the Android
 * injector, the bus, three audience-selector fields (content store, resource fetcher, browser),
 * and five of its own: two tracking objects, a composition repository, a deeplink navigator and a
 * name repository. The ten Providers are kept from construction and only read inside
 * injectMembers. That method works from the most general level to the most specific. It hands each
 * inherited field to the injector for the level that declares it and writes this class's fields
 * through its own static setters.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.composition.model.CompositionRepository;
import com.welrotra.contentCreation.shared.fragment.AudienceSelectorFragment_MembersInjector;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrimeAndSafetyAudienceFragment_MembersInjector implements MembersInjector<CrimeAndSafetyAudienceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<Browser> browserProvider;

  // Tracking and StandardActionTracking are separate Providers of distinct types, each written to
  // its own field; neither is derived from the other here.
  private final Provider<Tracking> trackingProvider;

  private final Provider<CompositionRepository> compositionRepositoryProvider;

  private final Provider<StandardActionTracking> standardActionTrackingProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<NuxNameRepository> nuxNameRepositoryProvider;

  // There are ten positional parameters, and create forwards them in this same order; because no
  // two share a type, a misordered call does not compile.
  public CrimeAndSafetyAudienceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
    this.compositionRepositoryProvider = compositionRepositoryProvider;
    this.standardActionTrackingProvider = standardActionTrackingProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.nuxNameRepositoryProvider = nuxNameRepositoryProvider;
  }

  public static MembersInjector<CrimeAndSafetyAudienceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider,
      Provider<CompositionRepository> compositionRepositoryProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider) {
    return new CrimeAndSafetyAudienceFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, resourceFetcherProvider, browserProvider, trackingProvider, compositionRepositoryProvider, standardActionTrackingProvider, deeplinkNavigatorProvider, nuxNameRepositoryProvider);
  }

  // Each injection makes ten get() calls, one per Provider, in the order written. Injecting twice
  // asks every Provider again and overwrites all ten fields.
  @Override
  public void injectMembers(CrimeAndSafetyAudienceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The three audience-selector fields are set through that level's injector, after the bus and
    // before any field declared on this class. So by the time this class's own fields are written,
    // every inherited field is already filled.
    AudienceSelectorFragment_MembersInjector.injectContentStore(instance, contentStoreProvider.get());
    AudienceSelectorFragment_MembersInjector.injectResourceFetcher(instance, resourceFetcherProvider.get());
    AudienceSelectorFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
    // From here on the static setters below are used; if, for example, the browser Provider
    // throws, none of these five fields is written.
    injectTracking(instance, trackingProvider.get());
    injectCompositionRepository(instance, compositionRepositoryProvider.get());
    injectStandardActionTracking(instance, standardActionTrackingProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectNuxNameRepository(instance, nuxNameRepositoryProvider.get());
  }

  // Each setter writes one field with no check, so null is stored as given and a null instance
  // throws NullPointerException; the fields must be reachable from this package.
  public static void injectTracking(CrimeAndSafetyAudienceFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCompositionRepository(CrimeAndSafetyAudienceFragment instance,
      CompositionRepository compositionRepository) {
    instance.compositionRepository = compositionRepository;
  }

  public static void injectStandardActionTracking(CrimeAndSafetyAudienceFragment instance,
      StandardActionTracking standardActionTracking) {
    instance.standardActionTracking = standardActionTracking;
  }

  public static void injectDeeplinkNavigator(CrimeAndSafetyAudienceFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  // This field is written last, so any earlier failure leaves it unset.
  public static void injectNuxNameRepository(CrimeAndSafetyAudienceFragment instance,
      NuxNameRepository nuxNameRepository) {
    instance.nuxNameRepository = nuxNameRepository;
  }
}
