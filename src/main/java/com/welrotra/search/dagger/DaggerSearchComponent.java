/*
 * Builds the search feature's object graph on top of four parent components and hands out search
 * services, view-model factories and field injectors for three activities and one fragment. A
 * caller sets every parent on the Builder and calls build. The constructor then runs initialize,
 * which wires one Provider per binding. Providers for search-owned services cache their instance,
 * while the adapter providers ask a parent component again on every get. Screens are injected
 * through dagger-android: a dispatching injector looks up the screen's class in a four-entry map
 * of subcomponent factories, and the chosen subcomponent sets that screen's fields.
 */
package com.welrotra.search.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.KruxTracking_Factory;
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
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.search.api.SearchApi;
import com.welrotra.search.epoxy.SearchEpoxyController;
import com.welrotra.search.navigation.SearchNavigatorImpl;
import com.welrotra.search.navigation.SearchNavigatorImpl_Factory;
import com.welrotra.search.tracking.SearchTracking;
import com.welrotra.search.ui.SearchNewActivity;
import com.welrotra.search.ui.SearchNewFragment;
import com.welrotra.search.ui.SearchNewFragment_MembersInjector;
import com.welrotra.search.view.activity.SearchActivity;
import com.welrotra.search.view.activity.SearchActivity_MembersInjector;
import com.welrotra.search.view.activity.TopicNessActivity;
import com.welrotra.search.view.activity.TopicNessActivity_MembersInjector;
import com.welrotra.search.viewmodel.SearchViewModelFactory;
import com.welrotra.search.viewmodel.SectionBaseViewModel;
import com.welrotra.search.viewmodel.TopicViewModelFactory;
import com.welrotra.searchnetworking.SearchNetworkingImpl;
import com.welrotra.searchnetworking.SearchNetworkingImpl_Factory;
import com.welrotra.searchnetworking.SearchNewApi;
import com.welrotra.searchnetworking.SearchNewApi_Factory;
import com.welrotra.searchnetworking.repository.SearchRepository;
import com.welrotra.searchnetworking.repository.SearchRepository_Factory;
import com.welrotra.store.ContentStore;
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

import retrofit2.Retrofit;

/**
 * All Provider fields are assigned once in initialize, during construction, and never reassigned.
 * Every accessor and subcomponent reads them, so none may be used before the constructor returns.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Kept for values that are read straight from the parent at injection time rather than through a
   * cached Provider, such as bus, clock and the navigators.
   */
  private final CoreComponent coreComponent;

  /**
   * Read directly for the browser when injecting SearchActivity and TopicNessActivity; the webview
   * adapter providers hold their own reference to the same component.
   */
  private final WebviewComponent webviewComponent;

  /**
   * Each of these four providers returns a fresh subcomponent factory on every get. The factories
   * are inner classes, so the subcomponents they build read this component's providers and
   * parents.
   */
  private Provider<SearchContributorModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<SearchContributorModule_ContributeTopicNessActivity.TopicNessActivitySubcomponent.Factory>
      topicNessActivitySubcomponentFactoryProvider;

  private Provider<SearchContributorModule_ContributeSearchNewActivity.SearchNewActivitySubcomponent.Factory>
      searchNewActivitySubcomponentFactoryProvider;

  private Provider<SearchContributorModule_ContributeSearchNewFragment.SearchNewFragmentSubcomponent.Factory>
      searchNewFragmentSubcomponentFactoryProvider;

  /**
   * Cached with SingleCheck, so navigator() callers share one SearchNavigatorImpl after the first
   * get.
   */
  private Provider<SearchNavigatorImpl> searchNavigatorImplProvider;

  /**
   * Last link of the chain ApolloClient → SearchNewApi → SearchNetworkingImpl; each link is cached
   * with SingleCheck.
   */
  private Provider<SearchNetworkingImpl> searchNetworkingImplProvider;

  private Provider<SearchNewApi> searchNewApiProvider;

  /**
   * Adapter around coreComponent.apolloClient() with no caching; it is only read once by the
   * cached SearchNewApi provider.
   */
  private Provider<ApolloClient> apolloClientProvider;

  /**
   * Cached on top of searchNetworkingImplProvider, so the repository and searchNetworking() share
   * the same networking instance.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached with DoubleCheck, so SearchActivity injection, searchApi() and the search view-model
   * factory all receive the same SearchApi.
   */
  private Provider<SearchApi> searchApiProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  /**
   * Unscoped: every get builds a new instance. In practice it is read only when
   * searchTrackingProvider first builds its single SearchTracking.
   */
  private Provider<KruxTracking> kruxTrackingProvider;

  private Provider<SearchTracking> searchTrackingProvider;

  /**
   * Cached with DoubleCheck and built from the cached SearchApi and SearchTracking, so all of them
   * are shared across every screen injected here.
   */
  private Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  private Provider<RecommendationsApi> recommendationsApiProvider;

  private Provider<TopicViewModelFactory> topicViewModelFactoryProvider;

  /**
   * From here on, the fields mostly back Lazy values handed to activity base classes. Each wraps a
   * parent accessor without caching, so the caching comes from DoubleCheck.lazy at each injection
   * site.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * Private so the only way in is Builder.build, which has already checked that none of the four
   * parents is missing.
   */
  private DaggerSearchComponent(
      CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam,
      GQLReposComponent gQLReposComponent,
      LaunchControlComponent launchControlComponent) {
    this.coreComponent = coreComponentParam;
    this.webviewComponent = webviewComponentParam;
    // Must run after the two fields above are set. The subcomponents read those fields directly,
    // while initialize wires every Provider field.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponent, launchControlComponent);
  }

  /**
   * Returns an empty Builder each time; all four parents must be supplied before build succeeds.
   */
  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, keyed by the four screen classes this component can inject.
   * Any other class has no factory here, so a dispatching injector built on this map cannot inject
   * it.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw Provider casts are needed because Java generics are invariant: a Provider of a
    // concrete subcomponent factory type is not a Provider of AndroidInjector.Factory<?>.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(TopicNessActivity.class, (Provider) topicNessActivitySubcomponentFactoryProvider)
        .put(SearchNewActivity.class, (Provider) searchNewActivitySubcomponentFactoryProvider)
        .put(SearchNewFragment.class, (Provider) searchNewFragmentSubcomponentFactoryProvider)
        .build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponent,
      final LaunchControlComponent launchControlComponent) {
    // The anonymous providers create a new factory on each get instead of caching one; the
    // factories hold no state beyond the outer component.
    this.searchActivitySubcomponentFactoryProvider =
        new Provider<SearchContributorModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory>() {
          @Override
          public SearchContributorModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory
              get() {
            return new SearchActivitySubcomponentFactory();
          }
        };
    this.topicNessActivitySubcomponentFactoryProvider =
        new Provider<SearchContributorModule_ContributeTopicNessActivity.TopicNessActivitySubcomponent.Factory>() {
          @Override
          public SearchContributorModule_ContributeTopicNessActivity.TopicNessActivitySubcomponent
                  .Factory
              get() {
            return new TopicNessActivitySubcomponentFactory();
          }
        };
    this.searchNewActivitySubcomponentFactoryProvider =
        new Provider<SearchContributorModule_ContributeSearchNewActivity.SearchNewActivitySubcomponent.Factory>() {
          @Override
          public SearchContributorModule_ContributeSearchNewActivity.SearchNewActivitySubcomponent
                  .Factory
              get() {
            return new SearchNewActivitySubcomponentFactory();
          }
        };
    this.searchNewFragmentSubcomponentFactoryProvider =
        new Provider<SearchContributorModule_ContributeSearchNewFragment.SearchNewFragmentSubcomponent.Factory>() {
          @Override
          public SearchContributorModule_ContributeSearchNewFragment.SearchNewFragmentSubcomponent
                  .Factory
              get() {
            return new SearchNewFragmentSubcomponentFactory();
          }
        };
    // SingleCheck stores the first result without locking. Concurrent first calls may each build
    // an instance, but once a value is stored, later calls reuse it.
    this.searchNavigatorImplProvider =
        SingleCheck.provider(SearchNavigatorImpl_Factory.create());
    // Parent-backed values are wrapped in small adapter providers, defined below, so they can feed
    // factories that take a Provider.
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
    // Depends on apolloClientProvider, assigned on the line above.
    this.searchNewApiProvider =
        SingleCheck.provider(SearchNewApi_Factory.create(apolloClientProvider));
    this.searchNetworkingImplProvider =
        SingleCheck.provider(SearchNetworkingImpl_Factory.create(searchNewApiProvider));
    // The raw cast makes the Provider<SearchNetworkingImpl> fit the factory's parameter type
    // without a generic check.
    this.searchRepositoryProvider =
        SingleCheck.provider(SearchRepository_Factory.create((Provider) searchNetworkingImplProvider));
    this.retrofitProvider = new com_welrotra_inject_CoreComponent_retrofit(coreComponentParam);
    // DoubleCheck locks around the first creation, so at most one SearchApi is built per component
    // even under concurrent first access.
    this.searchApiProvider =
        DoubleCheck.provider(SearchModule_SearchApiFactory.create(retrofitProvider));
    this.trackingProvider = new com_welrotra_inject_CoreComponent_tracking(coreComponentParam);
    this.appConfigStoreProvider =
        new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    // Needs appConfigStoreProvider from the line above.
    this.kruxTrackingProvider = KruxTracking_Factory.create(appConfigStoreProvider);
    // The one SearchTracking combines the parent's Tracking with the unscoped tracking helper.
    // Because the result is cached, that helper is created only once.
    this.searchTrackingProvider =
        DoubleCheck.provider(
            SearchModule_SearchTrackingFactory.create(trackingProvider, kruxTrackingProvider));
    this.searchViewModelFactoryProvider =
        DoubleCheck.provider(
            SearchModule_SearchViewModelFactoryFactory.create(searchApiProvider, searchTrackingProvider));
    this.recommendationsApiProvider =
        new com_welrotra_inject_CoreComponent_recommendationsApi(coreComponentParam);
    // Built only from the parent's RecommendationsApi and cached once per component.
    this.topicViewModelFactoryProvider =
        DoubleCheck.provider(
            SearchModule_TopicViewModelFactoryFactory.create(recommendationsApiProvider));
    this.preferenceStoreProvider =
        new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider =
        new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider =
        new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider =
        new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider =
        new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.launchControlStoreProvider =
        new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider =
        new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // The only provider that reads from the GQLReposComponent.
    this.gqlCurrentUserRepositoryProvider =
        new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponent);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider =
        new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // Together with webviewStoreProvider, these are the only providers that read from the
    // WebviewComponent; both feed Lazy fields of SearchNewActivity.
    this.webviewJavascriptInterfaceRegistryProvider =
        new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider =
        new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider =
        new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider =
        new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
  }

  /**
   * Each call returns a new injector over a freshly built map, so callers should hold the result
   * rather than call this repeatedly. Its second argument is an empty string-keyed map, so lookup
   * is by class alone.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Uses the same four-entry map as activityInjector; only the SearchNewFragment entry can match a
   * Fragment.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * No Service class is in the map, so this injector can dispatch to no factory.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Like serviceInjector, this receives a map with no BroadcastReceiver entry.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Returns the provider itself, not an instance, so callers can defer creation; every get after
   * the first returns the cached navigator.
   */
  @Override
  public Provider<SearchNavigatorImpl> navigator() {
    return searchNavigatorImplProvider;
  }

  /**
   * The same instance that backs searchRepository().
   */
  @Override
  public SearchNetworkingImpl searchNetworking() {
    return searchNetworkingImplProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return searchRepositoryProvider.get();
  }

  /**
   * The same cached instance injected into SearchActivity.
   */
  @Override
  public SearchApi searchApi() {
    return searchApiProvider.get();
  }

  /**
   * The shared instance also injected into SearchActivity and SearchNewFragment.
   */
  @Override
  public SearchTracking searchTracking() {
    return searchTrackingProvider.get();
  }

  /**
   * Shared with SearchActivity injection; built on first access.
   */
  @Override
  public SearchViewModelFactory searchViewModelFactory() {
    return searchViewModelFactoryProvider.get();
  }

  /**
   * Shared with TopicNessActivity injection.
   */
  @Override
  public TopicViewModelFactory topicViewModelFactory() {
    return topicViewModelFactoryProvider.get();
  }

  /**
   * Reads the parent directly on each call rather than through preferenceStoreProvider; a null
   * from the parent throws NullPointerException.
   */
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  @Override
  public void inject(SectionBaseViewModel sectionBaseViewModel) {
  }

  /**
   * The four factory classes share one shape: reject a null screen, then return a new
   * subcomponent, so each injection gets its own subcomponent object.
   */
  private final class SearchActivitySubcomponentFactory
      implements SearchContributorModule_ContributeSearchActivity.SearchActivitySubcomponent
          .Factory {
    @Override
    public SearchContributorModule_ContributeSearchActivity.SearchActivitySubcomponent create(
        SearchActivity arg0) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same pattern as the SearchActivity factory, for TopicNessActivity.
   */
  private final class TopicNessActivitySubcomponentFactory
      implements SearchContributorModule_ContributeTopicNessActivity.TopicNessActivitySubcomponent
          .Factory {
    @Override
    public SearchContributorModule_ContributeTopicNessActivity.TopicNessActivitySubcomponent create(
        TopicNessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TopicNessActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same pattern again, for SearchNewActivity.
   */
  private final class SearchNewActivitySubcomponentFactory
      implements SearchContributorModule_ContributeSearchNewActivity.SearchNewActivitySubcomponent
          .Factory {
    @Override
    public SearchContributorModule_ContributeSearchNewActivity.SearchNewActivitySubcomponent create(
        SearchNewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchNewActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The fragment variant; a null SearchNewFragment is rejected before a subcomponent is built.
   */
  private final class SearchNewFragmentSubcomponentFactory
      implements SearchContributorModule_ContributeSearchNewFragment.SearchNewFragmentSubcomponent
          .Factory {
    @Override
    public SearchContributorModule_ContributeSearchNewFragment.SearchNewFragmentSubcomponent create(
        SearchNewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchNewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own; every value comes from the outer component's providers or parents
   * at inject time.
   */
  private final class SearchActivitySubcomponentImpl
      implements SearchContributorModule_ContributeSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity arg0) {
    }

    /**
     * Gives the activity an injector over the same four-entry parent map, so screens nested in it
     * resolve to the factories this component defines.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Discards the returned instance; the fields are set on the argument itself.
     */
    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    /**
     * Fields are set base class first: the dagger-android activity, then BaseWelrotraActivity,
     * then SearchActivity. Every value fetched straight from a parent component is null-checked,
     * and a null aborts the injection with NullPointerException, leaving fields set so far in
     * place.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The activity's own child injector is set first, before any application-level field.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Each DoubleCheck.lazy call makes a new Lazy, so this activity asks the parent for the
      // value at most once, on its first get, and a null from the parent surfaces only then.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Eager: the first injection of any screen that needs it builds the shared SearchTracking
      // here.
      SearchActivity_MembersInjector.injectTracking(instance, searchTrackingProvider.get());
      SearchActivity_MembersInjector.injectClock(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.clock()));
      SearchActivity_MembersInjector.injectViewModelFactory(
          instance, searchViewModelFactoryProvider.get());
      // This line and the next both receive the value of coreComponent.appConfigStore(), each call
      // checked on its own, so both fields refer to whatever the parent returns.
      SearchActivity_MembersInjector.injectConfigurationStore(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      SearchActivity_MembersInjector.injectAppConfigurationStore(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      SearchActivity_MembersInjector.injectFeedNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      SearchActivity_MembersInjector.injectClassifiedsNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
      SearchActivity_MembersInjector.injectEventsNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator()));
      SearchActivity_MembersInjector.injectProfileNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
      SearchActivity_MembersInjector.injectCompositionNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      // The only value this subcomponent takes from the webview parent.
      SearchActivity_MembersInjector.injectBrowser(
          instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      // Eager and shared; the same SearchApi the view-model factory was built with.
      SearchActivity_MembersInjector.injectSearchApi(instance, searchApiProvider.get());
      SearchActivity_MembersInjector.injectLaunchControlStore(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  /**
   * Same shape as the SearchActivity subcomponent but with the TopicNessActivity field set.
   */
  private final class TopicNessActivitySubcomponentImpl
      implements SearchContributorModule_ContributeTopicNessActivity.TopicNessActivitySubcomponent {
    private TopicNessActivitySubcomponentImpl(TopicNessActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    @Override
    public void inject(TopicNessActivity arg0) {
      injectTopicNessActivity(arg0);
    }

    /**
     * Sets the same base-class fields as injectSearchActivity, then the TopicNessActivity fields.
     * A null from a parent aborts with NullPointerException, leaving earlier fields set.
     */
    private TopicNessActivity injectTopicNessActivity(TopicNessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The topic view-model factory is shared across all TopicNessActivity instances.
      TopicNessActivity_MembersInjector.injectViewModelFactory(
          instance, topicViewModelFactoryProvider.get());
      TopicNessActivity_MembersInjector.injectRecommendationsApi(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.recommendationsApi()));
      TopicNessActivity_MembersInjector.injectConfigurationStore(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      // Unlike the search screens, this activity gets the parent's plain Tracking, not
      // SearchTracking.
      TopicNessActivity_MembersInjector.injectTracking(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      TopicNessActivity_MembersInjector.injectClassifiedsNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
      TopicNessActivity_MembersInjector.injectFeedNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      TopicNessActivity_MembersInjector.injectBrowser(
          instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      TopicNessActivity_MembersInjector.injectEventsNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator()));
      TopicNessActivity_MembersInjector.injectContentStore(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      return instance;
    }
  }

  /**
   * Only this subcomponent injects the LoggedInActivity layer, which sits between the base-class
   * fields and the activity.
   */
  private final class SearchNewActivitySubcomponentImpl
      implements SearchContributorModule_ContributeSearchNewActivity.SearchNewActivitySubcomponent {
    private SearchNewActivitySubcomponentImpl(SearchNewActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    @Override
    public void inject(SearchNewActivity arg0) {
      injectSearchNewActivity(arg0);
    }

    /**
     * Apart from the bus and the child injector, every field is Lazy, so no parent lookup other
     * than the bus happens during injection. A null from a parent shows up as NullPointerException
     * only when that Lazy's get is first called.
     */
    private SearchNewActivity injectSearchNewActivity(SearchNewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The LoggedInActivity fields start here, after the base-class fields, and each wraps its
      // provider in its own Lazy.
      LoggedInActivity_MembersInjector.injectAuthStore(
          instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(
          instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(
          instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(
          instance, DoubleCheck.lazy(appConfigStoreProvider));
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
      // A separate Lazy from the featureNavigator set earlier; each calls
      // coreComponent.feedNavigator() independently on its own first get.
      LoggedInActivity_MembersInjector.injectFeedNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(
          instance, DoubleCheck.lazy(apiConfigManagerProvider));
      // Last field set; it reads the webview parent lazily.
      LoggedInActivity_MembersInjector.injectWebViewStore(
          instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for SearchNewFragment. It injects the dagger-android fragment base,
   * then WelrotraMvRxFragment, then the fragment's own fields.
   */
  private final class SearchNewFragmentSubcomponentImpl
      implements SearchContributorModule_ContributeSearchNewFragment.SearchNewFragmentSubcomponent {
    /**
     * The fragment argument is not kept; the instance to fill is passed again to inject.
     */
    private SearchNewFragmentSubcomponentImpl(SearchNewFragment arg0) {
    }

    /**
     * Same four-entry map as the activities, so child fragments of this fragment use the same
     * factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Unscoped: each injection builds a new controller, so fragment instances never share one.
     * Both of its dependencies are checked for null before construction.
     */
    private SearchEpoxyController searchEpoxyController() {
      return new SearchEpoxyController(
          Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    @Override
    public void inject(SearchNewFragment arg0) {
      injectSearchNewFragment(arg0);
    }

    /**
     * Fields are set base class first. A NullPointerException from any parent lookup leaves the
     * fields set before it in place.
     */
    private SearchNewFragment injectSearchNewFragment(SearchNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The bus is read eagerly from the parent, as in the activity subcomponents.
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The controller gets the parent's plain Tracking, while the fragment itself gets the shared
      // SearchTracking three lines below.
      SearchNewFragment_MembersInjector.injectController(instance, searchEpoxyController());
      SearchNewFragment_MembersInjector.injectCompositionNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      SearchNewFragment_MembersInjector.injectTracking(instance, searchTrackingProvider.get());
      SearchNewFragment_MembersInjector.injectFeedNavigator(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      SearchNewFragment_MembersInjector.injectLaunchControlStore(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  /**
   * The adapter classes below all work alike. Each holds one parent component and calls the named
   * accessor on every get with no caching. A null result throws NullPointerException at that get.
   */
  private static final class com_welrotra_inject_CoreComponent_apolloClient
      implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  /**
   * Read only by the cached SearchApi provider, so in practice it is asked once per component.
   */
  private static final class com_welrotra_inject_CoreComponent_retrofit
      implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_retrofit(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Feeds the cached SearchTracking; the screens that need plain Tracking read it from the parent
   * directly.
   */
  private static final class com_welrotra_inject_CoreComponent_tracking implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_tracking(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * Read through the unscoped tracking helper and through LoggedInActivity's Lazy configuration
   * store.
   */
  private static final class com_welrotra_inject_CoreComponent_appConfigStore
      implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  /**
   * Feeds the cached topic view-model factory.
   */
  private static final class com_welrotra_inject_CoreComponent_recommendationsApi
      implements Provider<RecommendationsApi> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_recommendationsApi(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RecommendationsApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.recommendationsApi());
    }
  }

  /**
   * Backs the Lazy preference store on every activity; each Lazy calls this at most once.
   */
  private static final class com_welrotra_inject_CoreComponent_preferenceStore
      implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  /**
   * Backs a Lazy on each activity's base class.
   */
  private static final class com_welrotra_inject_CoreComponent_developerSettingsNavigator
      implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  /**
   * Backs two Lazy fields on SearchNewActivity and one on each other activity, each calling the
   * parent on its own.
   */
  private static final class com_welrotra_inject_CoreComponent_feedNavigator
      implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  /**
   * From here, most adapters feed only SearchNewActivity's Lazy LoggedInActivity fields, so their
   * parent accessors run only when those fields are first read.
   */
  private static final class com_welrotra_inject_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  /**
   * Asked once per Lazy, on first use.
   */
  private static final class com_welrotra_inject_CoreComponent_performanceTracker
      implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_performanceTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  /**
   * Read only through a Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_authRepository
      implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  /**
   * The subcomponents read this value eagerly from coreComponent directly; only SearchNewActivity
   * goes through this adapter, lazily.
   */
  private static final class com_welrotra_inject_CoreComponent_launchControlStore
      implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_launchControlStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  /**
   * Read only through a Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_currentUserRepository
      implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  /**
   * The only adapter over GQLReposComponent; it null-checks the repository the same way.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository
      implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(
        GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(
          gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  /**
   * TopicNessActivity reads the content store eagerly from the parent instead; this adapter serves
   * the Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_contentStore implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_contentStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  /**
   * Read only through a Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_lobbyNavigator
      implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_lobbyNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  /**
   * Reads the webview parent; null is rejected at get time like the core adapters.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry
      implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(
        WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(
          webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  /**
   * Read only through a Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_appConfigRepository
      implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  /**
   * Read only through a Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_businessOnboardingNavigator
      implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_businessOnboardingNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(
          coreComponent.businessOnboardingNavigator());
    }
  }

  /**
   * Read only through a Lazy field.
   */
  private static final class com_welrotra_inject_CoreComponent_apiConfigManager
      implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  /**
   * The last adapter, reading the webview parent's store on each get.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore
      implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(
        WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  /**
   * Collects the four parents. Setters reject null at once, calling a setter again replaces the
   * earlier value, and build refuses to proceed while any parent is unset.
   */
  private static final class Builder implements SearchComponent.Builder {
    /**
     * Stays null until its setter is called; build checks this.
     */
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * Returns the same Builder so calls can be chained.
     */
    @Override
    public Builder coreComponent(CoreComponent coreComponentParam) {
      // A null argument throws NullPointerException here, so a null parent is caught at the
      // setter, not at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    /**
     * Required as well; build fails if it is never set.
     */
    @Override
    public Builder webviewComponent(WebviewComponent webviewComponentParam) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponentParam);
      return this;
    }

    /**
     * Required as well, and null-checked like the other setters.
     */
    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    /**
     * Required and null-checked even though initialize wires no provider from it.
     */
    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Each call builds a new, independent component with its own cached instances, so two builds
     * share no SearchApi or SearchTracking.
     */
    @Override
    public SearchComponent build() {
      // Each check throws IllegalStateException naming the missing parent's class. The checks run
      // in this order, so with two parents unset, the first one listed is reported.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Only reached when all four parents are set.
      return new DaggerSearchComponent(
          coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }
}
