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
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.nux.NuxActivity;
import com.welrotra.nux.NuxActivity_MembersInjector;
import com.welrotra.nux.NuxFlowHelper;
import com.welrotra.nux.NuxFlowHelper_Factory;
import com.welrotra.polls.activity.CreatePollActivity;
import com.welrotra.polls.activity.CreatePollActivity_MembersInjector;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.welrotra.store.ContentStore;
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
 * Builds per-activity subcomponents. Feed-level and webview dependencies come from feedComponent
 * and webviewComponent; the other shared dependencies come from the provider fields below.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<ViralityNavigator> viralityNavigatorProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private final class BusinessTaggingFlowActivityV2SubcomponentFactory implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent create(BusinessTaggingFlowActivityV2 arg0) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new BusinessTaggingFlowActivityV2SubcomponentImpl(arg0);
    }
  }

  private final class BusinessTaggingFlowActivityV2SubcomponentImpl implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private BusinessTaggingFlowActivityV2SubcomponentImpl(BusinessTaggingFlowActivityV2 arg0) {

      // Reads the outer gqlAppConfigRepositoryProvider once, at construction, so that field must
      // already be set when this subcomponent is created. SingleCheck memoizes without locking,
      // giving one LaunchControlStore per subcomponent, separate from the outer
      // launchControlStoreProvider.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(BusinessTaggingFlowActivityV2 arg0) {
      injectBusinessTaggingFlowActivityV2(arg0);
    }

    private BusinessTaggingFlowActivityV2 injectBusinessTaggingFlowActivityV2(BusinessTaggingFlowActivityV2 instance) {
      // Runs from the most general members injector to the most specific, so base-class fields are
      // set before subclass fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws NullPointerException during injection if feedComponent
      // returns null, rather than leaving the field null.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Each DoubleCheck.lazy call makes a new Lazy. Nothing is created until get(), and the value
      // is then kept by that Lazy only, not shared with other fields.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // Uses this subcomponent's own launchControlStoreProvider, which shadows the outer field of
      // the same name.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // feedNavigatorProvider is wrapped a second time here, so this Lazy memoizes apart from the
      // one given to injectFeatureNavigator.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  private final class NeighborYouKnowActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private NeighborYouKnowActivitySubcomponentImpl(NeighborYouKnowActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new injector on every call. The second map is empty, so lookups rely only on the
      // first map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NeighborYouKnowActivity arg0) {
      // Captures gqlAppConfigRepositoryProvider as it stands now; a later reassignment of the
      // outer field does not reach this provider.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(NeighborYouKnowActivity arg0) {
      injectNeighborYouKnowActivity(arg0);
    }
  }

  private final class CreatePollActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent create(CreatePollActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreatePollActivitySubcomponentImpl(arg0);
    }
  }

  private final class CreatePollActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private CreatePollActivitySubcomponentImpl(CreatePollActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreatePollActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(CreatePollActivity arg0) {
      injectCreatePollActivity(arg0);
    }

    private CreatePollActivity injectCreatePollActivity(CreatePollActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CreatePollActivity_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      CreatePollActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      CreatePollActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      // A new FeedGraphQLClient is built on each injection. Only the LaunchControlStore behind it
      // is shared within this subcomponent.
      CreatePollActivity_MembersInjector.injectGraphQLClient(instance, feedGraphQLClient());
      // Comes from feedComponent directly, not from the outer appConfigStoreProvider used by the
      // lazy fields in other subcomponents.
      CreatePollActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      CreatePollActivity_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      return instance;
    }

    private FeedGraphQLClient feedGraphQLClient() {
      // The tracker and launch control store are passed lazily, so neither is resolved until the
      // client asks for it. The GraphQL API itself is null-checked right away.
      return new FeedGraphQLClient(Preconditions.checkNotNullFromComponent(feedComponent.feedGraphQLApi()), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
    }

    private ReminderPresenter reminderPresenter() {
      // Needs both parent components. A null from either one throws NullPointerException when the
      // presenter is built.
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }
  }

  private final class NuxActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent create(NuxActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NuxActivitySubcomponentImpl(arg0);
    }
  }

  private final class NuxActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent {
    private Provider<NuxFlowHelper> nuxFlowHelperProvider;

    private NuxActivitySubcomponentImpl(NuxActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NuxActivity arg0) {
      // Captures the outer contentStoreProvider and viralityNavigatorProvider now, so both must be
      // set before this subcomponent is created.
      this.nuxFlowHelperProvider = SingleCheck.provider(NuxFlowHelper_Factory.create(contentStoreProvider, viralityNavigatorProvider));
    }

    @Override
    public void inject(NuxActivity arg0) {
      injectNuxActivity(arg0);
    }

    private NuxActivity injectNuxActivity(NuxActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // From here the Nux-specific fields come straight from feedComponent, eagerly and
      // null-checked, rather than through the outer providers.
      NuxActivity_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      NuxActivity_MembersInjector.injectNuxStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.nuxStore()));
      NuxActivity_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      NuxActivity_MembersInjector.injectBuildLabelUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.buildLabelUtil()));
      // Unlike the lazy base-class fields, the NuxFlowHelper is resolved during injection.
      // SingleCheck hands back the same instance if this subcomponent injects again.
      NuxActivity_MembersInjector.injectNuxFlowHelper(instance, nuxFlowHelperProvider.get());
      NuxActivity_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()));
      NuxActivity_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      NuxActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      NuxActivity_MembersInjector.injectConnectivityManagerUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil()));
      return instance;
    }
  }

  private final class BusinessTaggingFlowActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent create(BusinessTaggingFlowActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BusinessTaggingFlowActivitySubcomponentImpl(arg0);
    }
  }

  private final class BusinessTaggingFlowActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent {
    /**
     * The factory only null-checks the activity argument; nothing in this subcomponent depends on
     * it.
     */
    private BusinessTaggingFlowActivitySubcomponentImpl(BusinessTaggingFlowActivity arg0) {

    }

    @Override
    public void inject(BusinessTaggingFlowActivity arg0) {
      injectBusinessTaggingFlowActivity(arg0);
    }

    private BusinessTaggingFlowActivity injectBusinessTaggingFlowActivity(
        BusinessTaggingFlowActivity instance) {
      // Resolves to this class's own dispatchingAndroidInjectorOfObject below, so a new injector
      // is built on each injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
