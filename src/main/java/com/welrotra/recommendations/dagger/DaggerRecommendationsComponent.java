/*
 * Wires the recommendations screens (two activities and three fragments) to objects supplied by
 * four parent components, and exposes the feature's navigator and two repositories. A caller gets
 * a Builder from builder(), sets all four parents, and build() runs the constructor, which calls
 * initialize once to fill every Provider field. Those fields are shared state for the whole
 * component. injectorFactoryMap() keys the five screen classes to subcomponent factories, and the
 * four public injector methods and every subcomponent's objectInjector() dispatch through it. Each
 * subcomponent's inject method then fills one screen's members from the outer providers, which
 * read their parent component afresh on every get() unless a SingleCheck or Lazy wrapper caches
 * the result.
 */
package com.welrotra.recommendations.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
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
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.newsfeed.api.FeedGraphQLApi;
import com.welrotra.newsfeed.api.FeedGraphQLApi_Factory;
import com.welrotra.recommendations.activity.RecommendationCommentActivity;
import com.welrotra.recommendations.activity.SearchBusinessForRecommendationActivity;
import com.welrotra.recommendations.fragment.RecommendationAudienceSelectionFragment;
import com.welrotra.recommendations.fragment.RecommendationAudienceSelectionFragment_MembersInjector;
import com.welrotra.recommendations.fragment.RecommendationCommentFragment;
import com.welrotra.recommendations.fragment.SearchBusinessForRecommendationFragment;
import com.welrotra.recommendations.fragment.SearchBusinessForRecommendationFragment_MembersInjector;
import com.welrotra.recommendations.navigator.RecommendationsNavigatorImpl;
import com.welrotra.recommendations.navigator.RecommendationsNavigatorImpl_Factory;
import com.welrotra.recommendations.repository.DirectRecsRepository;
import com.welrotra.recommendations.repository.SearchBusinessForRecommendationRepository;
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

/**
 * The injector map stores each specifically typed factory provider through a raw (Provider) cast,
 * and these suppressions keep those casts from raising unchecked and rawtypes warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRecommendationsComponent implements RecommendationsComponent {
  // Wrapped in SingleCheck by initialize, so after the first get() it keeps returning the same
  // navigator; navigator() hands out this provider object itself.
  private Provider<RecommendationsNavigatorImpl> recommendationsNavigatorImplProvider;

  // Reads the client from CoreComponent on each get(); feedGraphQLApiProvider is built on top of
  // this provider, so it must be assigned first.
  private Provider<ApolloClient> apolloClientProvider;

  // SingleCheck-cached, so every FeedGraphQLClient made by feedGraphQLClient() shares one
  // FeedGraphQLApi once the first has been built.
  private Provider<FeedGraphQLApi> feedGraphQLApiProvider;

  // Used in two places: feedGraphQLClient() and the two activity injectors. Each use wraps it in
  // its own Lazy.
  private Provider<PerformanceTracker> performanceTrackerProvider;

  // Like performanceTrackerProvider, this feeds both feedGraphQLClient() and the activity
  // injectors, each through a separate Lazy.
  private Provider<LaunchControlStore> launchControlStoreProvider;

  // This field and the ones through webviewStoreProvider are set once in initialize and are read
  // only by the two activity subcomponents, which wrap each one in a new DoubleCheck.lazy per
  // injection.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  // Comes from GQLReposComponent rather than CoreComponent, so the activities receive current-user
  // data from two different parents.
  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  // Sourced from WebviewComponent, as is webviewStoreProvider.
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // Each of these five factory providers is an anonymous class set in initialize, and each get()
  // returns a new, stateless factory. This one builds subcomponents for
  // RecommendationCommentActivity, which is the key injectorFactoryMap files it under.
  private Provider<RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity.RecommendationCommentActivitySubcomponent.Factory> recommendationCommentActivitySubcomponentFactoryProvider;

  private Provider<RecommendationsContributorModule_ContributeRecommendationsCommentFragment.RecommendationCommentFragmentSubcomponent.Factory> recommendationCommentFragmentSubcomponentFactoryProvider;

  private Provider<RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionFragment.RecommendationAudienceSelectionFragmentSubcomponent.Factory> recommendationAudienceSelectionFragmentSubcomponentFactoryProvider;

  private Provider<RecommendationsContributorModule_ContributeSearchBusinessForRecommendationActivity.SearchBusinessForRecommendationActivitySubcomponent.Factory> searchBusinessForRecommendationActivitySubcomponentFactoryProvider;

  private Provider<RecommendationsContributorModule_ContributeSearchBusinessForRecommendationFragment.SearchBusinessForRecommendationFragmentSubcomponent.Factory> searchBusinessForRecommendationFragmentSubcomponentFactoryProvider;

  // Kept after construction because the repositories and subcomponents read bus, apolloClient,
  // resourceFetcher and feedNavigator straight from it instead of through a provider field.
  private final CoreComponent coreComponent;

  // Reached only from Builder.build(), which has already rejected any missing parent, so every
  // parameter here is non-null.
  private DaggerRecommendationsComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponent) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponent);
  }

  // Returns the Builder typed as the interface. Every one of the four parent setters must be
  // called before build(), or build() throws IllegalStateException.
  public static RecommendationsComponent.Builder builder() {
    return new DaggerRecommendationsComponent.Builder();
  }

  // Builds a new five-entry map on every call, keyed by the concrete screen class. A
  // DispatchingAndroidInjector looks up the exact runtime class of the object it injects in this
  // map to choose a subcomponent factory. A class with no entry, for example a subclass of one of
  // these screens, finds no factory.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The (Provider) casts are needed because Java generics are invariant, so a Provider of a
    // specific Factory type is not a Provider<AndroidInjector.Factory<?>>.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(RecommendationCommentActivity.class, (Provider) recommendationCommentActivitySubcomponentFactoryProvider).put(RecommendationCommentFragment.class, (Provider) recommendationCommentFragmentSubcomponentFactoryProvider).put(RecommendationAudienceSelectionFragment.class, (Provider) recommendationAudienceSelectionFragmentSubcomponentFactoryProvider).put(SearchBusinessForRecommendationActivity.class, (Provider) searchBusinessForRecommendationActivitySubcomponentFactoryProvider).put(SearchBusinessForRecommendationFragment.class, (Provider) searchBusinessForRecommendationFragmentSubcomponentFactoryProvider).build();
  }

  // Builds a new FeedGraphQLClient on each call. The API object comes from the cached provider.
  // The tracker and launch-control store are passed as fresh Lazy wrappers, so CoreComponent is
  // asked for each only when the client first calls get() on it, and at most once per client.
  private FeedGraphQLClient feedGraphQLClient() {
    return new FeedGraphQLClient(feedGraphQLApiProvider.get(), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
  }

  // Runs once, from the constructor. The five subcomponent factory providers come first, then the
  // providers over the parent components. Only the dependency of feedGraphQLApiProvider on
  // apolloClientProvider constrains the order.
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponent) {
    // An inner factory class is used so that the factory, and the subcomponents it creates, can
    // read this component's provider fields.
    this.recommendationCommentActivitySubcomponentFactoryProvider = new Provider<RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity.RecommendationCommentActivitySubcomponent.Factory>() {
      @Override
      public RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity.RecommendationCommentActivitySubcomponent.Factory get(
          ) {
        return new RecommendationCommentActivitySubcomponentFactory();
      }
    };
    this.recommendationCommentFragmentSubcomponentFactoryProvider = new Provider<RecommendationsContributorModule_ContributeRecommendationsCommentFragment.RecommendationCommentFragmentSubcomponent.Factory>() {
      @Override
      public RecommendationsContributorModule_ContributeRecommendationsCommentFragment.RecommendationCommentFragmentSubcomponent.Factory get(
          ) {
        return new RecommendationCommentFragmentSubcomponentFactory();
      }
    };
    this.recommendationAudienceSelectionFragmentSubcomponentFactoryProvider = new Provider<RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionFragment.RecommendationAudienceSelectionFragmentSubcomponent.Factory>() {
      @Override
      public RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionFragment.RecommendationAudienceSelectionFragmentSubcomponent.Factory get(
          ) {
        return new RecommendationAudienceSelectionFragmentSubcomponentFactory();
      }
    };
    this.searchBusinessForRecommendationActivitySubcomponentFactoryProvider = new Provider<RecommendationsContributorModule_ContributeSearchBusinessForRecommendationActivity.SearchBusinessForRecommendationActivitySubcomponent.Factory>() {
      @Override
      public RecommendationsContributorModule_ContributeSearchBusinessForRecommendationActivity.SearchBusinessForRecommendationActivitySubcomponent.Factory get(
          ) {
        return new SearchBusinessForRecommendationActivitySubcomponentFactory();
      }
    };
    this.searchBusinessForRecommendationFragmentSubcomponentFactoryProvider = new Provider<RecommendationsContributorModule_ContributeSearchBusinessForRecommendationFragment.SearchBusinessForRecommendationFragmentSubcomponent.Factory>() {
      @Override
      public RecommendationsContributorModule_ContributeSearchBusinessForRecommendationFragment.SearchBusinessForRecommendationFragmentSubcomponent.Factory get(
          ) {
        return new SearchBusinessForRecommendationFragmentSubcomponentFactory();
      }
    };
    // RecommendationsNavigatorImpl_Factory.create() takes no dependencies, and SingleCheck keeps
    // the first navigator it builds.
    this.recommendationsNavigatorImplProvider = SingleCheck.provider(RecommendationsNavigatorImpl_Factory.create());
    this.apolloClientProvider = new ApolloClientProvider(coreComponentParam);
    // Must follow the apolloClientProvider assignment. FeedGraphQLApi_Factory.create captures the
    // provider reference at this moment, so with the two lines swapped it would hold null and fail
    // on first use.
    this.feedGraphQLApiProvider = SingleCheck.provider(FeedGraphQLApi_Factory.create(apolloClientProvider));
    // Each provider from here down wraps one parent accessor with no caching of its own. Every
    // get() asks the parent again and throws NullPointerException if the parent returns null.
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigurationStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // The only provider backed by GQLReposComponent.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // This provider and webviewStoreProvider are the two backed by WebviewComponent.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebViewStoreProvider(webviewComponentParam);
  }

  // Each of the four injector methods builds a new DispatchingAndroidInjector on every call, from
  // a fresh injectorFactoryMap() and an empty string-keyed map. The Service and BroadcastReceiver
  // variants share that same map, whose keys are only the five activity and fragment classes.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the cached provider rather than an instance, so callers decide when to call get();
  // every get() after the first yields the same navigator.
  @Override
  public Provider<RecommendationsNavigatorImpl> navigator() {
    return recommendationsNavigatorImplProvider;
  }

  // Creates a new repository on every call. Java evaluates the arguments left to right, so a null
  // client from CoreComponent throws NullPointerException here before feedGraphQLClient() builds
  // anything.
  @Override
  public DirectRecsRepository directRecsRepository() {
    return new DirectRecsRepository(Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()), feedGraphQLClient());
  }

  // New repository on each call, holding only the Apollo client read straight from CoreComponent.
  @Override
  public SearchBusinessForRecommendationRepository searchBusinessForRecommendationRepository() {
    return new SearchBusinessForRecommendationRepository(Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()));
  }

  // create rejects a null activity with NullPointerException and otherwise returns a new
  // subcomponent for that activity; the four factories below follow the same pattern.
  private final class RecommendationCommentActivitySubcomponentFactory implements RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity.RecommendationCommentActivitySubcomponent.Factory {
    @Override
    public RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity.RecommendationCommentActivitySubcomponent create(
        RecommendationCommentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecommendationCommentActivitySubcomponentImpl(activity);
    }
  }

  // Builds subcomponents for RecommendationCommentFragment; a null fragment throws before anything
  // is created.
  private final class RecommendationCommentFragmentSubcomponentFactory implements RecommendationsContributorModule_ContributeRecommendationsCommentFragment.RecommendationCommentFragmentSubcomponent.Factory {
    @Override
    public RecommendationsContributorModule_ContributeRecommendationsCommentFragment.RecommendationCommentFragmentSubcomponent create(
        RecommendationCommentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecommendationCommentFragmentSubcomponentImpl(fragment);
    }
  }

  // Builds subcomponents for RecommendationAudienceSelectionFragment, one per fragment passed in.
  private final class RecommendationAudienceSelectionFragmentSubcomponentFactory implements RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionFragment.RecommendationAudienceSelectionFragmentSubcomponent.Factory {
    @Override
    public RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionFragment.RecommendationAudienceSelectionFragmentSubcomponent create(
        RecommendationAudienceSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecommendationAudienceSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  // Builds subcomponents for SearchBusinessForRecommendationActivity, one per activity passed in.
  private final class SearchBusinessForRecommendationActivitySubcomponentFactory implements RecommendationsContributorModule_ContributeSearchBusinessForRecommendationActivity.SearchBusinessForRecommendationActivitySubcomponent.Factory {
    @Override
    public RecommendationsContributorModule_ContributeSearchBusinessForRecommendationActivity.SearchBusinessForRecommendationActivitySubcomponent create(
        SearchBusinessForRecommendationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchBusinessForRecommendationActivitySubcomponentImpl(activity);
    }
  }

  // Builds subcomponents for SearchBusinessForRecommendationFragment, one per fragment passed in.
  private final class SearchBusinessForRecommendationFragmentSubcomponentFactory implements RecommendationsContributorModule_ContributeSearchBusinessForRecommendationFragment.SearchBusinessForRecommendationFragmentSubcomponent.Factory {
    @Override
    public RecommendationsContributorModule_ContributeSearchBusinessForRecommendationFragment.SearchBusinessForRecommendationFragmentSubcomponent create(
        SearchBusinessForRecommendationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchBusinessForRecommendationFragmentSubcomponentImpl(fragment);
    }
  }

  // The constructor keeps nothing from the activity, so every object this subcomponent injects
  // comes from the outer component's fields.
  private final class RecommendationCommentActivitySubcomponentImpl implements RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity.RecommendationCommentActivitySubcomponent {
    private RecommendationCommentActivitySubcomponentImpl(RecommendationCommentActivity arg0) {
    }

    /**
     * Gives the activity a dispatcher over the outer injectorFactoryMap. Anything that uses this
     * activity as its injector source is therefore resolved against the same five entries.
     */
    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The injected instance returned by the helper is discarded; the activity is changed in place.
     */
    @Override
    public void inject(RecommendationCommentActivity activity) {
      injectRecommendationCommentActivity(activity);
    }

    /**
     * Injects the Dagger-level injector first, then the BaseWelrotraActivity members, then the
     * LoggedInActivity members. The bus is fetched eagerly, so a null bus from CoreComponent
     * throws during injection. Every other member is a Lazy that asks its parent only when the
     * activity first calls get(), so a null from the parent surfaces at that call instead.
     */
    private RecommendationCommentActivity injectRecommendationCommentActivity(
        RecommendationCommentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, objectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider feeds both this member and injectFeedNavigator below. Each gets its
      // own Lazy, so CoreComponent is asked once for each of the two.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      // The one activity member drawn from GQLReposComponent.
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      // This member and the WebViewStore below come from WebviewComponent.
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  // Fragment subcomponent that fills only the Dagger-level injector and the bus; it keeps nothing
  // from the fragment it was created for.
  private final class RecommendationCommentFragmentSubcomponentImpl implements RecommendationsContributorModule_ContributeRecommendationsCommentFragment.RecommendationCommentFragmentSubcomponent {
    private RecommendationCommentFragmentSubcomponentImpl(RecommendationCommentFragment arg0) {
    }

    /**
     * Dispatches through the same five-entry map, so anything that uses this fragment as its
     * injector source resolves the same screens.
     */
    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(RecommendationCommentFragment fragment) {
      injectRecommendationCommentFragment(fragment);
    }

    private RecommendationCommentFragment injectRecommendationCommentFragment(
        RecommendationCommentFragment instance) {
      // The injector is set before the bus, matching the order used for every fragment in this
      // component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  // Like the comment fragment's subcomponent, plus a resource fetcher.
  private final class RecommendationAudienceSelectionFragmentSubcomponentImpl implements RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionFragment.RecommendationAudienceSelectionFragmentSubcomponent {
    private RecommendationAudienceSelectionFragmentSubcomponentImpl(
        RecommendationAudienceSelectionFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(RecommendationAudienceSelectionFragment fragment) {
      injectRecommendationAudienceSelectionFragment(fragment);
    }

    private RecommendationAudienceSelectionFragment injectRecommendationAudienceSelectionFragment(
        RecommendationAudienceSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Fetched eagerly from CoreComponent, so a null resource fetcher throws during injection
      // rather than later.
      RecommendationAudienceSelectionFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      return instance;
    }
  }

  // Fills the same members, in the same order and from the same providers, as
  // RecommendationCommentActivitySubcomponentImpl, since both activities are injected through
  // BaseWelrotraActivity and LoggedInActivity.
  private final class SearchBusinessForRecommendationActivitySubcomponentImpl implements RecommendationsContributorModule_ContributeSearchBusinessForRecommendationActivity.SearchBusinessForRecommendationActivitySubcomponent {
    private SearchBusinessForRecommendationActivitySubcomponentImpl(
        SearchBusinessForRecommendationActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SearchBusinessForRecommendationActivity activity) {
      injectSearchBusinessForRecommendationActivity(activity);
    }

    private SearchBusinessForRecommendationActivity injectSearchBusinessForRecommendationActivity(
        SearchBusinessForRecommendationActivity instance) {
      // As for the comment activity, the bus below is eager and every later member is a Lazy.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, objectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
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

  // Fragment subcomponent for the business search screen; it adds a feed navigator to the usual
  // injector and bus.
  private final class SearchBusinessForRecommendationFragmentSubcomponentImpl implements RecommendationsContributorModule_ContributeSearchBusinessForRecommendationFragment.SearchBusinessForRecommendationFragmentSubcomponent {
    private SearchBusinessForRecommendationFragmentSubcomponentImpl(
        SearchBusinessForRecommendationFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SearchBusinessForRecommendationFragment fragment) {
      injectSearchBusinessForRecommendationFragment(fragment);
    }

    private SearchBusinessForRecommendationFragment injectSearchBusinessForRecommendationFragment(
        SearchBusinessForRecommendationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Read straight from CoreComponent, not through feedNavigatorProvider or a Lazy, so a null
      // navigator throws at injection and the fragment holds one fixed instance.
      SearchBusinessForRecommendationFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      return instance;
    }
  }

  // Collects the four parent components. Each setter rejects null at once with
  // NullPointerException, and calling a setter again replaces the earlier value.
  private static final class Builder implements RecommendationsComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * Returns this builder so calls can be chained.
     */
    @Override
    public DaggerRecommendationsComponent.Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerRecommendationsComponent.Builder webviewComponent(
        WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public DaggerRecommendationsComponent.Builder gqlReposComponent(
        GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public DaggerRecommendationsComponent.Builder launchControlComponent(
        LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * The checks run in declaration order, so the first parent left unset is the one the
     * IllegalStateException names. For example, if only coreComponent was set, the error names
     * WebviewComponent.
     */
    @Override
    public RecommendationsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Each call builds a new, independent component with its own providers and its own
      // SingleCheck caches.
      return new DaggerRecommendationsComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // Static and holding only the parent reference, so it can be built in initialize without
  // touching other fields. get() calls the parent accessor every time, and
  // checkNotNullFromComponent throws NullPointerException on a null result.
  private static final class AuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    AuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  // Serves the activity injectors only; the search fragment reads CoreComponent.feedNavigator()
  // directly.
  private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    FeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  // Backs the developer-settings navigator Lazy given to both activities.
  private static final class DeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    DeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  // Backs the preference-store Lazy given to both activities.
  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  // Backs the auth-repository Lazy given to both activities.
  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    AuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  // Reads CoreComponent.appConfigStore() for the AppConfigurationStore member of both activities.
  private static final class AppConfigurationStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigurationStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  // Backs the CoreComponent current-user member of both activities, alongside the separate GQL
  // one.
  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  // Used only inside feedGraphQLApiProvider. Because that is SingleCheck-cached, this get() runs
  // only until the first FeedGraphQLApi exists.
  private static final class ApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    ApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  // Reads GQLReposComponent instead of CoreComponent and throws NullPointerException if it returns
  // null.
  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  // Backs the content-store Lazy given to both activities.
  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  // Asked at most once per FeedGraphQLClient and once per injected activity, since each of those
  // wraps it in its own Lazy.
  private static final class PerformanceTrackerProvider implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    PerformanceTrackerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  // Backs the lobby-navigator Lazy given to both activities.
  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  // Backs the AppConfigRepository that both activities receive as their configuration repository.
  private static final class AppConfigRepositoryProvider implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    AppConfigRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  // Reads WebviewComponent each time a Lazy built from it is first resolved.
  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  // Shared by feedGraphQLClient() and the activity injectors, each holding its own Lazy over this
  // provider.
  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  // Backs the business-onboarding navigator Lazy given to both activities.
  private static final class BusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    BusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  // Reads CoreComponent.apiConfigManager() for the ApiConfigurationManager member of both
  // activities.
  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  // The second WebviewComponent-backed provider, used for the last member each activity receives.
  private static final class WebViewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebViewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }
}
