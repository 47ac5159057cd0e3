package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.AdsPreloadingLoggedInActivity_MembersInjector;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.activity.NearbyLeadsActivity;
import com.welrotra.activity.NearbyLeadsActivity_MembersInjector;
import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.activity.TopLevelActivityActionBarUtil_Factory;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity;
import com.welrotra.newsfeed.activities.EmailConsentActivity;
import com.welrotra.nux.FoundingMemberActivity;
import com.welrotra.nux.inject.NuxModule_ContributeFoundingMemberFragment;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Object graph for activities contributed through FeedActivityContributorModule. The providers
 * held here are shared by every per-activity subcomponent, and feedComponent supplies the bindings
 * this component reads directly from it.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<CameraNavigator> cameraNavigatorProvider;

  private Provider<ChatNavigator> chatNavigatorProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry>
      webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<AdsUseCases> adsUseCasesProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Every value taken from this component goes through checkNotNullFromComponent, so a null
   * binding fails with a NullPointerException at injection time rather than later inside the
   * activity.
   */
  private final FeedComponent feedComponent;

  /**
   * Builds one NearbyLeadsActivitySubcomponent for each activity instance passed in.
   */
  private final class NearbyLeadsActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeNearbyLeadsActivity
      .NearbyLeadsActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeNearbyLeadsActivity
        .NearbyLeadsActivitySubcomponent create(NearbyLeadsActivity arg0) {
      // A null activity fails here, before any subcomponent state is created.
      Preconditions.checkNotNull(arg0);
      return new NearbyLeadsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * A new instance is made on every create() call, so the SingleCheck providers below are scoped
   * to a single activity, not shared across activities.
   */
  private final class NearbyLeadsActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeNearbyLeadsActivity
      .NearbyLeadsActivitySubcomponent {
    /**
     * This shadows the outer component's launchControlStoreProvider. An unqualified use inside
     * this class means this per-activity one.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private NearbyLeadsActivitySubcomponentImpl(NearbyLeadsActivity arg0) {

      initialize(arg0);
    }

    private void initialize(final NearbyLeadsActivity arg0) {
      // SingleCheck caches the first value it returns. Every get() on this provider then yields
      // the same LaunchControlStore for this activity, but it may build more than once if the
      // first calls race.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));

      // This must run after launchControlStoreProvider is assigned. It captures that field's
      // current value, so swapping the two lines would hand the factory a null provider.
      this.topLevelActivityActionBarUtilProvider = SingleCheck.provider(TopLevelActivityActionBarUtil_Factory.create(DaggerCoreAndroidContributorComponent.this.trackingProvider, DaggerCoreAndroidContributorComponent.this.contentStoreProvider, DaggerCoreAndroidContributorComponent.this.chatNavigatorProvider, launchControlStoreProvider, DaggerCoreAndroidContributorComponent.this.verificationBottomsheetProvider, DaggerCoreAndroidContributorComponent.this.nuxNameRepositoryProvider, DaggerCoreAndroidContributorComponent.this.feedRepositoryProvider, DaggerCoreAndroidContributorComponent.this.deeplinkNavigatorProvider, DaggerCoreAndroidContributorComponent.this.cameraNavigatorProvider));
    }

    @Override
    public void inject(NearbyLeadsActivity arg0) {
      injectNearbyLeadsActivity(arg0);
    }

    /**
     * Members are set from the most general injector down to the activity's own, so fields of the
     * base activity types are filled before NearbyLeadsActivity's fields. The same instance is
     * returned for chaining.
     */
    private NearbyLeadsActivity injectNearbyLeadsActivity(NearbyLeadsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // DoubleCheck.lazy defers creating the store until the activity first calls get(). After
      // that it returns the cached value on every call.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      NearbyLeadsActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      // Unlike the lazily wrapped dependencies above, these two are resolved now, so
      // LaunchControlStore and TopLevelActivityActionBarUtil are built during injection.
      NearbyLeadsActivity_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      NearbyLeadsActivity_MembersInjector.injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
      NearbyLeadsActivity_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      NearbyLeadsActivity_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      return instance;
    }
  }

  private final class EmailConsentActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeEmailConsentActivity
      .EmailConsentActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeEmailConsentActivity
        .EmailConsentActivitySubcomponent create(EmailConsentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmailConsentActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * One instance per EmailConsentActivity. It owns its own LaunchControlStore provider, separate
   * from the outer component's.
   */
  private final class EmailConsentActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeEmailConsentActivity
      .EmailConsentActivitySubcomponent {
    /**
     * This shadows the outer field of the same name. injectLaunchControlStore below receives this
     * per-activity provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private EmailConsentActivitySubcomponentImpl(EmailConsentActivity arg0) {

      initialize(arg0);
    }

    private void initialize(final EmailConsentActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    /**
     * Returns a new injector on each call, keyed by class through the outer component's map. The
     * empty ImmutableMap means no string-keyed factories are registered.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EmailConsentActivity arg0) {
      injectEmailConsentActivity(arg0);
    }

    /**
     * Every dependency except the bus is wrapped in a Lazy, so none of them is constructed until
     * the activity first asks for it. Unqualified provider names resolve to the outer component's
     * fields, apart from launchControlStoreProvider.
     */
    private EmailConsentActivity injectEmailConsentActivity(EmailConsentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // This is the subcomponent's own SingleCheck provider, so the Lazy yields the
      // LaunchControlStore made for this activity.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      // Set last, after all LoggedInActivity members, following the same general-to-specific order
      // as the base activity injectors.
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
      return instance;
    }
  }

  private final class AdPrivacyConsentActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeAdPrivacyConsentActivity
      .AdPrivacyConsentActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeAdPrivacyConsentActivity
        .AdPrivacyConsentActivitySubcomponent create(AdPrivacyConsentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AdPrivacyConsentActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the EmailConsentActivity subcomponent: one instance per activity, with its own
   * LaunchControlStore provider and an otherwise identical member set.
   */
  private final class AdPrivacyConsentActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeAdPrivacyConsentActivity
      .AdPrivacyConsentActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private AdPrivacyConsentActivitySubcomponentImpl(AdPrivacyConsentActivity arg0) {

      initialize(arg0);
    }

    /**
     * Any change to what is built here should be mirrored in the EmailConsentActivity
     * subcomponent, since both inject the same LoggedInActivity members.
     */
    private void initialize(final AdPrivacyConsentActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AdPrivacyConsentActivity arg0) {
      injectAdPrivacyConsentActivity(arg0);
    }

    /**
     * The injection order and the bindings match injectEmailConsentActivity one for one.
     */
    private AdPrivacyConsentActivity injectAdPrivacyConsentActivity(AdPrivacyConsentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
      return instance;
    }
  }

  /**
   * Subcomponent for FoundingMemberActivity. It holds a factory provider for
   * FoundingMemberFragmentSubcomponent alongside its own LaunchControlStore provider.
   */
  private final class FoundingMemberActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeFoundingMemberActivity
      .FoundingMemberActivitySubcomponent {
    private Provider<NuxModule_ContributeFoundingMemberFragment
        .FoundingMemberFragmentSubcomponent.Factory> foundingMemberFragmentSubcomponentFactoryProvider;

    private Provider<LaunchControlStore> launchControlStoreProvider;

    private FoundingMemberActivitySubcomponentImpl(FoundingMemberActivity arg0) {

      initialize(arg0);
    }
  }
}
