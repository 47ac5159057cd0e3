package com.welrotra.inject;
import android.media.AudioManager;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.AdsPreloadingLoggedInActivity_MembersInjector;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.BuildingResidentsActivity;
import com.welrotra.activity.BuildingResidentsActivity_MembersInjector;
import com.welrotra.activity.DetailFeedActivity;
import com.welrotra.activity.InvitationChainingActivity;
import com.welrotra.activity.InviteRedesignActivity;
import com.welrotra.activity.InviteRedesignActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Component that creates per-activity subcomponents. It serves bindings that live in the ads, feed
 * and webview components by delegating to them.
 */
public final class DaggerCoreAndroidContributorComponent
    implements CoreAndroidContributorComponent {
  /**
   * Parent components this component delegates to. They are fixed at construction and read by
   * every subcomponent.
   */
  private final AdsComponent adsComponent;

  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<AdsUseCases> adsUseCasesProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;


  /**
   * Creates one DetailFeedActivity subcomponent per call. Nothing is cached between activities.
   */
  private final class DetailFeedActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent create(DetailFeedActivity arg0) {
      // A null activity is rejected here with NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      return new DetailFeedActivitySubcomponentImpl(arg0);
    }
  }


  /**
   * Subcomponent for one DetailFeedActivity. It keeps its own LaunchControlStore provider, so the
   * store is scoped to this subcomponent instead of being shared through the outer component.
   */
  private final class DetailFeedActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent {
    /**
     * This field shadows the outer launchControlStoreProvider. Inside this class, an unqualified
     * launchControlStoreProvider means this one.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private DetailFeedActivitySubcomponentImpl(DetailFeedActivity arg0) {
      initialize(arg0);
    }

    /**
     * Each call builds a fresh DispatchingAndroidInjector. Class-keyed factories come from the
     * outer component's map. The string-keyed map is empty, so only class keys can match.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailFeedActivity arg0) {
      // SingleCheck caches the first store it creates for this subcomponent only. Unlike
      // DoubleCheck it takes no lock. The store is built from the outer
      // gqlAppConfigRepositoryProvider.
      this.launchControlStoreProvider =
          SingleCheck.provider(
              LaunchControlStore_Factory.create(
                  DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(DetailFeedActivity arg0) {
      injectDetailFeedActivity(arg0);
    }

    /**
     * Fills the fields of the DetailFeedActivity, LoggedInActivity, BaseWelrotraActivity,
     * ads-preloading and DaggerAppCompatActivity layers. All bindings except the bus and the
     * android injector are handed over as Lazy, so injection itself stays cheap.
     */
    private DetailFeedActivity injectDetailFeedActivity(DetailFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly from feedComponent. If it returns null,
      // checkNotNullFromComponent throws during injection.
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // DoubleCheck.lazy defers creation until the activity first calls get(). That Lazy then
      // caches its value, so later calls on it return the same object.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider fills the featureNavigator field. The same provider is wrapped again
      // below for LoggedInActivity's feedNavigator.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(
          instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(
          instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(
          instance, DoubleCheck.lazy(appConfigStoreProvider));
      // This is the subcomponent's own SingleCheck provider, wrapped in a Lazy. Nothing is built
      // from gqlAppConfigRepositoryProvider until the activity asks for it.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(
          instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(
          instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(
          instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(
          instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(
          instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(
          instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(
          instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(
          instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // This is a second, independent Lazy over feedNavigatorProvider, separate from the
      // featureNavigator one. Whether both resolve to one instance depends only on the provider's
      // own scoping.
      LoggedInActivity_MembersInjector.injectFeedNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(
          instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(
          instance, DoubleCheck.lazy(webviewStoreProvider));
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(
          instance, DoubleCheck.lazy(adsUseCasesProvider));
      return instance;
    }
  }


  private final class InvitationChainingActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent create(InvitationChainingActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new InvitationChainingActivitySubcomponentImpl(arg0);
    }
  }


  /**
   * Adapts feedComponent.audioManager() to a Provider. Every get() asks the feed component again,
   * and nothing is cached here.
   */
  private static final class com_welrotra_inject_FeedComponent_audioManager implements Provider<AudioManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_audioManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AudioManager get() {
      // A null from the feed component becomes a NullPointerException here instead of being passed
      // on to the consumer.
      return Preconditions.checkNotNullFromComponent(feedComponent.audioManager());
    }
  }


  /**
   * Adapts adsComponent.adSessionUtil() to a Provider without caching. Any scoping is up to the
   * ads component.
   */
  private static final class com_welrotra_ads_dagger_AdsComponent_adSessionUtil implements Provider<AdSessionUtil> {
    private final AdsComponent adsComponent;

    com_welrotra_ads_dagger_AdsComponent_adSessionUtil(AdsComponent adsComponent) {
      this.adsComponent = adsComponent;
    }

    @Override
    public AdSessionUtil get() {
      return Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_profileNavigator implements Provider<ProfileNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_profileNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ProfileNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_connectivityManagerUtil
      implements Provider<ConnectivityManagerUtil> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_connectivityManagerUtil(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ConnectivityManagerUtil get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_eventsNavigator implements Provider<EventsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_eventsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public EventsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_classifiedsNavigator
      implements Provider<ClassifiedsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_classifiedsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ClassifiedsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.classifiedsNavigator());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_classifiedRepository
      implements Provider<ClassifiedRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_classifiedRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ClassifiedRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.classifiedRepository());
    }
  }


  /**
   * Adapts webviewComponent.browser() to a Provider. Each get() calls the webview component, and a
   * null result throws.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_browser implements Provider<Browser> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_browser(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public Browser get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.browser());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_standardActionHandler
      implements Provider<StandardActionHandler> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_standardActionHandler(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public StandardActionHandler get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_trackingTagManager implements Provider<TrackingTagManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_trackingTagManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public TrackingTagManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager());
    }
  }


  private final class BuildingResidentsActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent create(BuildingResidentsActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new BuildingResidentsActivitySubcomponentImpl(arg0);
    }
  }


  private final class BuildingResidentsActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent {
    /**
     * The activity argument is not kept. This subcomponent has no state of its own and reads
     * everything from the outer component.
     */
    private BuildingResidentsActivitySubcomponentImpl(BuildingResidentsActivity arg0) {}

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(BuildingResidentsActivity arg0) {
      injectBuildingResidentsActivity(arg0);
    }

    private BuildingResidentsActivity injectBuildingResidentsActivity(
        BuildingResidentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Fetched eagerly. A null from feedComponent.profileNavigator() throws at injection time,
      // not when the navigator is first used.
      BuildingResidentsActivity_MembersInjector.injectProfileNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      return instance;
    }
  }


  private final class InviteRedesignActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent create(InviteRedesignActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new InviteRedesignActivitySubcomponentImpl(arg0);
    }
  }


  private final class InviteRedesignActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent {
    /**
     * This field shadows the outer launchControlStoreProvider, as in
     * DetailFeedActivitySubcomponentImpl. Each InviteRedesignActivity subcomponent gets its own
     * cached store.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private InviteRedesignActivitySubcomponentImpl(InviteRedesignActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InviteRedesignActivity arg0) {
      // Same construction as the detail feed subcomponent. The provider reads the outer
      // gqlAppConfigRepositoryProvider each time a new subcomponent is created.
      this.launchControlStoreProvider =
          SingleCheck.provider(
              LaunchControlStore_Factory.create(
                  DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(InviteRedesignActivity arg0) {
      injectInviteRedesignActivity(arg0);
    }

    /**
     * Unlike the detail feed case, most InviteRedesignActivity dependencies are fetched from
     * feedComponent right away. Any null among them stops injection with an exception.
     */
    private InviteRedesignActivity injectInviteRedesignActivity(InviteRedesignActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Current user repository and content store come straight from feedComponent here. They do
      // not come from the outer component's providers used for LoggedInActivity fields.
      InviteRedesignActivity_MembersInjector.injectCurrentUserRepository(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
      InviteRedesignActivity_MembersInjector.injectContentStore(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      InviteRedesignActivity_MembersInjector.injectInvitationRepository(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.invitationRepository()));
      InviteRedesignActivity_MembersInjector.injectTracking(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      InviteRedesignActivity_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      // This store is taken eagerly with get(), not wrapped in a Lazy. It is built during
      // injection, and a failure in LaunchControlStore_Factory surfaces here.
      InviteRedesignActivity_MembersInjector.injectLaunchControlStore(
          instance, launchControlStoreProvider.get());
      InviteRedesignActivity_MembersInjector.injectCommander(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      return instance;
    }
  }
}
