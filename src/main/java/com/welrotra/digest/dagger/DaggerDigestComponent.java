/*
 * Builds the digest screen's object graph from five parent components set through a builder. Each
 * parent accessor it needs is wrapped in a small Provider adapter, and those adapters are combined
 * into scoped or unscoped bindings once, during construction. The outer component exposes the
 * digest repository, the navigator and the ad session, and hands out dispatching injectors whose
 * only top-level key is DigestActivity. Injecting a DigestActivity creates a per-activity
 * subcomponent that fills the activity's fields. That subcomponent can also inject DigestFragment
 * through a nested per-fragment subcomponent that reads the outer component's providers through
 * the enclosing instances.
 */
package com.welrotra.digest.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.digest.epoxy.DigestEpoxyController;
import com.welrotra.digest.navigation.DigestNavigatorImpl;
import com.welrotra.digest.navigation.DigestNavigatorImpl_Factory;
import com.welrotra.digest.repository.DigestRepository;
import com.welrotra.digest.repository.DigestRepository_Factory;
import com.welrotra.digest.tracking.DigestAdSession;
import com.welrotra.digest.tracking.DigestTracking;
import com.welrotra.digest.ui.DigestActivity;
import com.welrotra.digest.ui.DigestFragment;
import com.welrotra.digest.ui.DigestFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.NotificationCenterNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.digest.DigestApi;
import com.welrotra.networking.digest.DigestApi_Factory;
import com.welrotra.networking.digest.DigestNetworkingImpl;
import com.welrotra.networking.digest.DigestNetworkingImpl_Factory;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.view.BottomNavigationPresenter_Factory_Factory;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDigestComponent implements DigestComponent {
  // Kept after construction because several bindings call its accessors directly each time they
  // are built, not through a provider field: digestTracking(), the activity's bus, and everything
  // the fragment subcomponent injects eagerly.
  private final CoreComponent coreComponent;

  // Read on every digestAdSession() call, so each new session asks this parent for adsUseCases()
  // again.
  private final AdsComponent adsComponent;

  // Assigned in initialize like every provider field; its only reader here is the bottom
  // navigation presenter factory in the fragment subcomponent.
  private Provider<Tracking> trackingProvider;

  private Provider<ContentStore> contentStoreProvider;

  // Wrapped in SingleCheck, so get() builds the navigator once and then returns the cached
  // instance. The single-check cache is not locked, so two threads racing on the first call may
  // each build one.
  private Provider<DigestNavigatorImpl> digestNavigatorImplProvider;

  private Provider<DigestApi> digestApiProvider;

  // Unscoped, so each get() builds a new DigestNetworkingImpl over the one cached DigestApi.
  private Provider<DigestNetworkingImpl> digestNetworkingImplProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<AdsUseCases> adsUseCasesProvider;

  // Wrapped in DoubleCheck, so there is one DigestRepository per component instance, built under a
  // lock on the first get() and returned by every later call.
  private Provider<DigestRepository> digestRepositoryProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gQLCurrentUserRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private Provider<WebViewStore> webViewStoreProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  // The same provider object appears in this component's injector map and in the activity
  // subcomponent's map, so DigestActivity resolves to the same kind of factory at both levels.
  private Provider<DigestContributorModule_ContributeDigestActivity.DigestActivitySubcomponent.Factory> digestActivitySubcomponentFactoryProvider;

  // Only stores references and creates Provider objects. None of the parents' accessors are called
  // here, so a parent whose accessors are not ready yet does not fail at construction, only on the
  // first get().
  private DaggerDigestComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam, AdsComponent adsComponentParam) {
    // Both fields must be set before any binding that reads them directly is built. They are
    // assigned before initialize, although initialize itself uses only the parameters.
    this.adsComponent = adsComponentParam;
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam, adsComponentParam);

  }

  // Entry point for callers. All five parent setters must be called before build(), or build()
  // throws.
  public static DigestComponent.Builder builder() {
    return new Builder();
  }

  // Immutable map with exactly one entry, DigestActivity.class mapped to its subcomponent factory
  // provider. The raw Provider cast widens the specific factory type to the
  // AndroidInjector.Factory<?> value type the map needs.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(DigestActivity.class, (Provider) digestActivitySubcomponentFactoryProvider)
    ;
  }

  // Builds a new DigestTracking on every call, each with its own fresh DigestAdSession. Tracking
  // and content store come straight from coreComponent, and a null from either accessor throws
  // NullPointerException here.
  private DigestTracking digestTracking() {
    return DigestModule_DigestTrackingFactory.digestTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), digestAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
  }

  // The order of assignments matters wherever one provider is passed to another. Factories capture
  // the field's value at that moment, so apolloClientProvider must be set before the DigestApi
  // factory reads it, and the four repository inputs before the repository line. A provider
  // assigned afterwards would be captured as null.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam,
      final AdsComponent adsComponentParam) {
    // DigestNavigatorImpl_Factory.create() takes no inputs, so the navigator depends on nothing
    // from the parent components.
    this.digestNavigatorImplProvider = SingleCheck.provider(DigestNavigatorImpl_Factory.create());
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
    // The Apollo client is fetched from coreComponent only when DigestApi is first built. After
    // that, SingleCheck keeps the same DigestApi for this component.
    this.digestApiProvider = SingleCheck.provider(DigestApi_Factory.create(apolloClientProvider));
    // Left unscoped, so the repository factory receives a provider that builds a fresh networking
    // object on each get(), all backed by the shared DigestApi.
    this.digestNetworkingImplProvider = DigestNetworkingImpl_Factory.create(digestApiProvider);
    this.appConfigurationStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.notificationCenterRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(gQLReposComponentParam);
    this.adsUseCasesProvider = new com_welrotra_ads_dagger_AdsComponent_adsUseCases(adsComponentParam);
    // The raw Provider cast lets the networking implementation's provider stand where the factory
    // expects its interface type. DoubleCheck makes the result a per-component singleton.
    this.digestRepositoryProvider = DoubleCheck.provider(DigestRepository_Factory.create((Provider) digestNetworkingImplProvider, appConfigurationStoreProvider, notificationCenterRepositoryProvider, adsUseCasesProvider));
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    this.gQLCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigurationManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webViewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    this.surveyRepositoryProvider = new com_welrotra_inject_CoreComponent_surveyRepository(coreComponentParam);
    this.trackingProvider = new com_welrotra_inject_CoreComponent_tracking(coreComponentParam);
    this.notificationCenterNavigatorProvider = new com_welrotra_inject_CoreComponent_notificationCenterNavigator(coreComponentParam);
    this.groupsNavigatorProvider = new com_welrotra_inject_CoreComponent_groupsNavigator(coreComponentParam);
    this.leadsRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_leadsRepository(gQLReposComponentParam);
    // Each get() returns a new, stateless factory. Because it is an inner class, every activity
    // subcomponent it makes reads this component's provider fields.
    this.digestActivitySubcomponentFactoryProvider = new Provider<DigestContributorModule_ContributeDigestActivity.DigestActivitySubcomponent.Factory>() {
      @Override
      public DigestContributorModule_ContributeDigestActivity.DigestActivitySubcomponent.Factory get() {
        return new DigestActivitySubcomponentFactory();
      }
    };
  }

  // Builds a new DispatchingAndroidInjector on each call over the one-entry class map. The
  // string-keyed map is empty, so lookups can match only DigestActivity.class.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Uses the same class map as activityInjector. Its only key is DigestActivity.class, so a
  // fragment class finds no entry through this injector.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same one-entry map again. A service class is never the key DigestActivity.class, so it finds
  // no factory here.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same one-entry map again, built fresh on each call like the other three injectors.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the cached provider itself rather than an instance, so the caller decides when the
  // navigator is first built.
  @Override
  public Provider<DigestNavigatorImpl> navigator() {
    return digestNavigatorImplProvider;
  }

  // Returns the same DigestRepository on every call for the life of this component, because the
  // provider is DoubleCheck-wrapped.
  @Override
  public DigestRepository repository() {
    return digestRepositoryProvider.get();
  }

  // Unscoped: every call builds a new session and calls adsUseCases() again, and a null result
  // throws NullPointerException.
  @Override
  public DigestAdSession digestAdSession() {
    return new DigestAdSession(Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
  }

  // Rejects a null activity before building its subcomponent, so the failure happens here rather
  // than during injection.
  private final class DigestActivitySubcomponentFactory implements DigestContributorModule_ContributeDigestActivity.DigestActivitySubcomponent.Factory {
    @Override
    public DigestContributorModule_ContributeDigestActivity.DigestActivitySubcomponent create(DigestActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DigestActivitySubcomponentImpl(arg0);
    }
  }

  // A new instance is made for each DigestActivity passed to the factory. It holds only the
  // fragment factory provider and reads all other bindings from the outer component.
  private final class DigestActivitySubcomponentImpl implements DigestContributorModule_ContributeDigestActivity.DigestActivitySubcomponent {
    private Provider<DigestFragmentContributorModule_ContributeDigestFragment.DigestFragmentSubcomponent.Factory> digestFragmentSubcomponentFactoryProvider;

    private DigestActivitySubcomponentImpl(DigestActivity arg0) {

      initialize(arg0);

    }

    /**
     * Two entries, DigestActivity and DigestFragment, sized exactly by newMapBuilder(2). This is
     * the map behind the activity's own AndroidInjector, so DigestFragment injections that go
     * through the activity resolve here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(DigestActivity.class, (Provider) DaggerDigestComponent.this.digestActivitySubcomponentFactoryProvider).put(DigestFragment.class, (Provider) digestFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector per call. It is called once for the activity and once for each
     * fragment the nested subcomponent injects, so each holds its own injector over the same two
     * entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DigestActivity arg0) {
      // Each get() returns a new factory. Because it is an inner class, every fragment
      // subcomponent reads this activity subcomponent's map and the outer component's providers.
      this.digestFragmentSubcomponentFactoryProvider = new Provider<DigestFragmentContributorModule_ContributeDigestFragment.DigestFragmentSubcomponent.Factory>() {
        @Override
        public DigestFragmentContributorModule_ContributeDigestFragment.DigestFragmentSubcomponent.Factory get() {
          return new DigestFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to the helper. Its return value is dropped because inject() returns nothing.
     */
    @Override
    public void inject(DigestActivity arg0) {
      injectDigestActivity(arg0);
    }

    /**
     * The Android injector is set first and the bus is resolved eagerly. Every other field gets a
     * DoubleCheck.lazy wrapper, so each parent accessor is called at most once per activity on
     * that field's first get(), and never if the field is never read.
     */
    private DigestActivity injectDigestActivity(DigestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Calls coreComponent.bus() at injection time, so a null bus throws here and the fields
      // after it are left unset.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerDigestComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerDigestComponent.this.developerSettingsNavigatorProvider));
      // The feed navigator is injected twice, here and again below, each through its own Lazy, so
      // the two fields cache separately and each makes its own feedNavigator() call.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerDigestComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerDigestComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerDigestComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerDigestComponent.this.authRepositoryProvider));
      // The appConfigurationStoreProvider here is the same field the repository factory captured,
      // but this Lazy caches its own instance for this activity.
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerDigestComponent.this.appConfigurationStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerDigestComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerDigestComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerDigestComponent.this.gQLCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerDigestComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerDigestComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerDigestComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerDigestComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerDigestComponent.this.businessOnboardingNavigatorProvider));
      // A separate Lazy from the one given to the base activity's feature navigator. Both wrap the
      // same adapter, which calls coreComponent.feedNavigator() anew on each resolution.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerDigestComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerDigestComponent.this.apiConfigurationManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerDigestComponent.this.webViewStoreProvider));
      return instance;
    }

    /**
     * Rejects a null fragment, then builds a new fragment subcomponent, so each DigestFragment
     * injection gets its own instance.
     */
    private final class DigestFragmentSubcomponentFactory implements DigestFragmentContributorModule_ContributeDigestFragment.DigestFragmentSubcomponent.Factory {
      @Override
      public DigestFragmentContributorModule_ContributeDigestFragment.DigestFragmentSubcomponent create(DigestFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DigestFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds only the presenter factory provider. Its SingleCheck cache lives as long as this
     * subcomponent, so it covers one fragment injection.
     */
    private final class DigestFragmentSubcomponentImpl implements DigestFragmentContributorModule_ContributeDigestFragment.DigestFragmentSubcomponent {
      private Provider<BottomNavigationPresenter.Factory> factoryProvider;

      private DigestFragmentSubcomponentImpl(DigestFragment arg0) {

        initialize(arg0);

      }

      /**
       * Builds a new controller on each call. digestTracking() creates fresh tracking and
       * ad-session objects, and each of the six coreComponent accessors is checked for null,
       * throwing NullPointerException if one returns null.
       */
      private DigestEpoxyController digestEpoxyController() {
        return new DigestEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), digestTracking(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DigestFragment arg0) {
        // Passes eleven outer providers into the presenter factory, in the positional order the
        // factory's create method takes. SingleCheck builds the factory at most once per fragment
        // subcomponent.
        this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(DaggerDigestComponent.this.preferenceStoreProvider, DaggerDigestComponent.this.appConfigurationStoreProvider, DaggerDigestComponent.this.launchControlStoreProvider, DaggerDigestComponent.this.surveyRepositoryProvider, DaggerDigestComponent.this.trackingProvider, DaggerDigestComponent.this.feedNavigatorProvider, DaggerDigestComponent.this.notificationCenterNavigatorProvider, DaggerDigestComponent.this.notificationCenterRepositoryProvider, DaggerDigestComponent.this.groupsNavigatorProvider, DaggerDigestComponent.this.leadsRepositoryProvider, DaggerDigestComponent.this.gQLCurrentUserRepositoryProvider));
      }

      @Override
      public void inject(DigestFragment arg0) {
        injectDigestFragment(arg0);
      }

      /**
       * Unlike the activity, every value is resolved eagerly, so all accessors are called during
       * injection. The first null aborts it with NullPointerException and leaves the later fields
       * unset.
       */
      private DigestFragment injectDigestFragment(DigestFragment instance) {
        // The fragment gets the activity subcomponent's dispatching injector, the one keyed by
        // DigestActivity and DigestFragment, rather than one built from the outer component's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DigestActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // The first get() builds the presenter factory from its eleven providers, and any of them
        // may call into its parent component at that point.
        DigestFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
        DigestFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        DigestFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
        // A new controller per injection, so it is never shared between fragments.
        DigestFragment_MembersInjector.injectDigestController(instance, digestEpoxyController());
        DigestFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
        DigestFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
        return instance;
      }
    }
  }

  // Like each adapter below, get() calls the parent accessor again with no caching of its own.
  // Only the wrappers around it (DoubleCheck, SingleCheck, Lazy) cache, and a null from the parent
  // throws NullPointerException.
  private static final class com_welrotra_inject_CoreComponent_tracking implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_tracking(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.tracking());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_contentStore implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_contentStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.contentStore());
    }
  }

  // Read only by the DigestApi factory, so it is normally fetched once per component, when
  // DigestApi is first built.
  private static final class com_welrotra_inject_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.apolloClient());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.appConfigStore());
    }
  }

  // Shared by the digest repository factory and the bottom navigation presenter factory. Each of
  // them asks the parent separately when it resolves.
  private static final class com_welrotra_dagger_GQLReposComponent_notificationCenterRepository implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return Preconditions.checkNotNullFromComponent(this.gQLReposComponent.notificationCenterRepository());
    }
  }

  // Backs the repository's ads input. digestAdSession() does not use this adapter and calls
  // adsComponent directly instead.
  private static final class com_welrotra_ads_dagger_AdsComponent_adsUseCases implements Provider<AdsUseCases> {
    private final AdsComponent adsComponent;

    com_welrotra_ads_dagger_AdsComponent_adsUseCases(AdsComponent adsComponent) {
      this.adsComponent = adsComponent;
    }

    @Override
    public AdsUseCases get() {
      return Preconditions.checkNotNullFromComponent(this.adsComponent.adsUseCases());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_feedNavigator implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.feedNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.developerSettingsNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.preferenceStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_performanceTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.performanceTracker());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_authRepository implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.authRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_launchControlStore implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_launchControlStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.launchControlStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.currentUserRepository());
    }
  }

  // Read both by the activity's lazy field and by the presenter factory, so one injection can call
  // gqlCurrentUserRepository() more than once.
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(this.gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_lobbyNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.lobbyNavigator());
    }
  }

  // Supplies the webview registry only to the activity's lazy field. The webview parent is reached
  // through this adapter and the webview store adapter below.
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(this.webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.appConfigRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_businessOnboardingNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.apiConfigManager());
    }
  }

  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(this.webviewComponent.webviewStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_surveyRepository implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_surveyRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.surveyRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_notificationCenterNavigator implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_notificationCenterNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.notificationCenterNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_groupsNavigator implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_groupsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.groupsNavigator());
    }
  }

  // Used only by the bottom navigation presenter factory, so it is resolved only when a fragment
  // is injected.
  private static final class com_welrotra_dagger_GQLReposComponent_leadsRepository implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_leadsRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return Preconditions.checkNotNullFromComponent(this.gQLReposComponent.leadsRepository());
    }
  }

  // Mutable, with every field null until its setter runs. Setters throw NullPointerException on a
  // null argument at once, while a setter that was never called is reported only by build().
  private static final class Builder implements DigestComponent.Builder {
    private CoreComponent coreComponent;

    private LaunchControlComponent launchControlComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private AdsComponent adsComponent;

    /**
     * Returns this so the five setters can be chained in any order. Calling a setter again
     * replaces the earlier value.
     */
    @Override
    public DaggerDigestComponent.Builder coreComponent(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerDigestComponent.Builder launchControlComponent(
        LaunchControlComponent component) {
      this.launchControlComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerDigestComponent.Builder webviewComponent(
        WebviewComponent component) {
      this.webviewComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerDigestComponent.Builder gqlReposComponent(
        GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gQLReposComponent);
      return this;
    }

    @Override
    public DaggerDigestComponent.Builder adsComponent(AdsComponent component) {
      this.adsComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Checks the five parents in a fixed order and throws IllegalStateException naming the first
     * one missing. For example, with both core and ads unset, the error names CoreComponent.
     */
    @Override
    public DigestComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(adsComponent, AdsComponent.class);
      // The arguments are positional and follow the constructor's order (core, webview, GQL repos,
      // launch control, ads), not the setter or check order. All five types differ, so a swapped
      // argument would not compile.
      return new DaggerDigestComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent, adsComponent);
    }
  }
}
