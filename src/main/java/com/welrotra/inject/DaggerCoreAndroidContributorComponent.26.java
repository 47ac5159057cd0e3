package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.AdsPreloadingLoggedInActivity_MembersInjector;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.exception.activity.OutdatedClientActivity;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity;
import com.welrotra.newsfeed.activities.MainFeedActivity;
import com.welrotra.store.ContentStore;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/*
 * Generated component: subcomponents that inject members into the feed-related
 * activities, along with their factories, and the shared provider fields they use.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  /**
   * The subcomponents below read these provider fields when they are built or when they inject, so
   * every field must be assigned before any activity subcomponent is created.
   */
  private Provider<AdsUseCases> adsUseCasesProvider;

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
   * Consulted on every injection for bus(), not once at construction, so each activity gets
   * whatever this component returns at that moment.
   */
  private final FeedComponent feedComponent;

  /**
   * Built once per NeighborYouKnowActivity instance. It injects the same base and logged-in
   * members as the main feed, but not the ads use cases.
   */
  private final class NeighborYouKnowActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent {
    /**
     * Shadows the outer field of the same name. Unqualified uses inside this class refer to this
     * per-subcomponent provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    /**
     * The activity is passed through to initialize, but nothing here reads it. The subcomponent
     * depends only on outer-component state.
     */
    private NeighborYouKnowActivitySubcomponentImpl(NeighborYouKnowActivity arg0) {
      initialize(arg0);
    }

    /**
     * Reads gqlAppConfigRepositoryProvider at this point, so that outer field must already be set
     * when the factory's create runs.
     */
    private void initialize(final NeighborYouKnowActivity arg0) {
      // SingleCheck caches the first LaunchControlStore for this subcomponent without locking.
      // Every injection through this subcomponent then sees that instance, but a new subcomponent
      // builds a new one, so the store is not shared across activities.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(NeighborYouKnowActivity arg0) {
      injectNeighborYouKnowActivity(arg0);
    }

    /**
     * Members are set from the most general injector to the most specific, the order Dagger uses
     * for supertypes. Keep new members in their level's group.
     */
    private NeighborYouKnowActivity injectNeighborYouKnowActivity(NeighborYouKnowActivity instance) {
      // Each call builds a fresh DispatchingAndroidInjector, so nothing is shared between two
      // injected activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly. A null from feedComponent.bus() fails here with a
      // NullPointerException and leaves the remaining members unset.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      // DoubleCheck.lazy defers creation until the activity first calls get(), and then returns
      // that same value. Each injection wraps the provider in a new Lazy, so two activities share
      // a value only if the provider itself caches one.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      // This and the feed navigator below both draw on feedNavigatorProvider, but through separate
      // Lazy wrappers. They hold the same object only if that provider caches.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
      // Uses this subcomponent's own store provider rather than a component-wide one.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Each create call yields a new subcomponent, and with it a new LaunchControlStore provider.
   */
  private final class NeighborYouKnowActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent create(NeighborYouKnowActivity arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(arg0);
      return new NeighborYouKnowActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same member set as the other logged-in activities, plus AdsUseCases for the ads-preloading
   * level.
   */
  private final class MainFeedActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private MainFeedActivitySubcomponentImpl(MainFeedActivity arg0) {
      initialize(arg0);
    }

    /**
     * Returns a new injector on each call. Callers that need one shared instance must keep the
     * result themselves.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed injector factories. Passing an empty one means lookups
      // resolve only by class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final MainFeedActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(MainFeedActivity arg0) {
      injectMainFeedActivity(arg0);
    }

    private MainFeedActivity injectMainFeedActivity(MainFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
      // Only MainFeedActivity reaches the ads-preloading level, so this is its only injection past
      // the logged-in members.
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.adsUseCasesProvider));
      return instance;
    }
  }

  private final class MainFeedActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent create(MainFeedActivity arg0) {
      // Same null rule as the other factories: a null activity throws before the subcomponent
      // exists.
      Preconditions.checkNotNull(arg0);
      return new MainFeedActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the same members as NeighborYouKnowActivity, with its own cached LaunchControlStore.
   */
  private final class FullscreenPhotoViewActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private FullscreenPhotoViewActivitySubcomponentImpl(FullscreenPhotoViewActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final FullscreenPhotoViewActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(FullscreenPhotoViewActivity arg0) {
      injectFullscreenPhotoViewActivity(arg0);
    }

    private FullscreenPhotoViewActivity injectFullscreenPhotoViewActivity(FullscreenPhotoViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
      // The store comes from the provider set up in initialize, so repeated injections through
      // this subcomponent see one instance.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
      return instance;
    }
  }

  private final class FullscreenPhotoViewActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent create(FullscreenPhotoViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenPhotoViewActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Has no initialize step and no LaunchControlStore, because it injects only the base-activity
   * members and none of the logged-in ones.
   */
  private final class OutdatedClientActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent {
    /**
     * The activity argument is accepted to satisfy the factory contract and is not kept.
     */
    private OutdatedClientActivitySubcomponentImpl(OutdatedClientActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OutdatedClientActivity arg0) {
      injectOutdatedClientActivity(arg0);
    }

    /**
     * Stops after the four base members. Logged-in dependencies such as AuthStore are never
     * injected into this activity.
     */
    private OutdatedClientActivity injectOutdatedClientActivity(OutdatedClientActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      return instance;
    }
  }
}
