package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.geotagging.GeoTagDetailActivity;
import com.welrotra.geotagging.GeoTagPickerActivity;
import com.welrotra.geotagging.GeoTagPickerFragment;
import com.welrotra.geotagging.GeoTagPickerFragment_MembersInjector;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity;
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment;
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Builds the per-screen subcomponents for the geotag and location permission screens. The
 * providers held here are shared by every subcomponent, so any caching they do is shared too. The
 * bus, tracking and navigator for fragments come from feedComponent instead.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private Provider<ApiConfigurationManager> apiConfigManagerProvider;
  private Provider<AppConfigRepository> appConfigRepositoryProvider;
  private Provider<AppConfigurationStore> appConfigStoreProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<AuthStore> authStoreProvider;
  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;
  private Provider<ContentStore> contentStoreProvider;
  private Provider<CurrentUserRepository> currentUserRepositoryProvider;
  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;
  private Provider<FeedNavigator> feedNavigatorProvider;
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;
  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;
  private Provider<LaunchControlStore> launchControlStoreProvider;
  private Provider<LobbyNavigator> lobbyNavigatorProvider;
  private Provider<PerformanceTracker> performanceTrackerProvider;
  private Provider<PreferenceStore> preferenceStoreProvider;
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;
  private Provider<WebViewStore> webviewStoreProvider;
  /**
   * Supplies bus, tracking and feedNavigator. Each value is checked for null at the point of use,
   * so a null return fails during injection rather than later on the screen.
   */
  private final FeedComponent feedComponent;

  private final class UserLocationPermissionActivitySubcomponentImpl implements FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    /**
     * The activity is not kept; the argument exists only to match the factory signature.
     */
    private UserLocationPermissionActivitySubcomponentImpl(UserLocationPermissionActivity arg0) {
    }

    @Override
    public void inject(UserLocationPermissionActivity arg0) {
      // The returned instance is the same object passed in, so the result is ignored.
      injectUserLocationPermissionActivity(arg0);
    }

    private UserLocationPermissionActivity injectUserLocationPermissionActivity(UserLocationPermissionActivity instance) {
      // Superclass members are set before subclass ones: DaggerAppCompatActivity, then
      // BaseWelrotraActivity, then LoggedInActivity. Keep this order when adding members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly, unlike the Lazy members below. checkNotNullFromComponent
      // throws if feedComponent.bus() returns null.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // DoubleCheck.lazy defers creation until the activity first calls get(). After that, the
      // Lazy returns the same object every time. Stores the screen never touches are therefore
      // never built.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped again for LoggedInActivity's feedNavigator. The two Lazy
      // wrappers resolve independently, so whether they share one object depends on that
      // provider's scope.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  private final class UserLocationPermissionActivitySubcomponentFactory implements FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent create(UserLocationPermissionActivity arg0) {
      // A null screen is rejected here, before any subcomponent state is built.
      Preconditions.checkNotNull(arg0);
      return new UserLocationPermissionActivitySubcomponentImpl(arg0);
    }
  }

  private final class GeoTagPickerFragmentSubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    /**
     * initialize runs in the constructor, so the provider is ready before inject can be called.
     */
    private GeoTagPickerFragmentSubcomponentImpl(GeoTagPickerFragment arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new dispatcher is built on every call from the shared factory map. The string-keyed map
      // is always empty here, so lookup is by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final GeoTagPickerFragment arg0) {
      // SingleCheck caches the first LaunchControlStore for this subcomponent only. Each picker
      // fragment gets its own store, built from the outer gqlAppConfigRepositoryProvider. Unlike
      // DoubleCheck, two threads racing on the first get could each build an instance.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagPickerFragment arg0) {
      // The returned instance is the same object passed in, so the result is ignored.
      injectGeoTagPickerFragment(arg0);
    }

    private GeoTagPickerFragment injectGeoTagPickerFragment(GeoTagPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // The navigator comes from feedComponent, not from the outer feedNavigatorProvider.
      GeoTagPickerFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      // The fragment receives a resolved store rather than a Lazy, so the store is created during
      // injection.
      GeoTagPickerFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      return instance;
    }
  }

  private final class GeoTagPickerFragmentSubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent create(GeoTagPickerFragment arg0) {
      // A null fragment is rejected here, before initialize creates the store provider.
      Preconditions.checkNotNull(arg0);
      return new GeoTagPickerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GeoTagPickerActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GeoTagPickerActivitySubcomponentImpl(GeoTagPickerActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final GeoTagPickerActivity arg0) {
      // Scoped to this activity's subcomponent, so repeated get() calls through its Lazy return
      // the same store.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagPickerActivity arg0) {
      injectGeoTagPickerActivity(arg0);
    }

    private GeoTagPickerActivity injectGeoTagPickerActivity(GeoTagPickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // Wrapping the SingleCheck provider in a Lazy delays building the store until first use.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  private final class GeoTagPickerActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent create(GeoTagPickerActivity arg0) {
      // A null activity is rejected here, before initialize creates the store provider.
      Preconditions.checkNotNull(arg0);
      return new GeoTagPickerActivitySubcomponentImpl(arg0);
    }
  }

  private final class GeoTagDetailFragmentSubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent {
    /**
     * The fragment is not kept, and this subcomponent holds no providers of its own.
     */
    private GeoTagDetailFragmentSubcomponentImpl(GeoTagDetailFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GeoTagDetailFragment arg0) {
      injectGeoTagDetailFragment(arg0);
    }

    private GeoTagDetailFragment injectGeoTagDetailFragment(GeoTagDetailFragment instance) {
      // The fragment needs the dispatcher before its own members so it can inject its child
      // fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Tracking exists only on this fragment; the picker fragment does not receive it.
      GeoTagDetailFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GeoTagDetailFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      return instance;
    }
  }

  private final class GeoTagDetailFragmentSubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent create(GeoTagDetailFragment arg0) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new GeoTagDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GeoTagDetailActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GeoTagDetailActivitySubcomponentImpl(GeoTagDetailActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The store provider is created once per detail activity, from the shared GraphQL config
     * repository provider.
     */
    private void initialize(final GeoTagDetailActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagDetailActivity arg0) {
      injectGeoTagDetailActivity(arg0);
    }
  }
}
