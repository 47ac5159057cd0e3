/*
 * Builds and injects the dependencies of the settings screens. A Builder collects four parent
 * components, and the private constructor runs initialize to create every Provider field. Twelve
 * activity and fragment classes map to factory Providers. The dispatching injectors returned by
 * activityInjector and its siblings look up a screen's class in that map, create a fresh
 * subcomponent for it, and fill the screen's fields. Most Providers only forward to an accessor on
 * a parent component with a null check. A few cache their result with SingleCheck or DoubleCheck,
 * so every subcomponent built from one component instance shares the same API objects, navigator
 * and privacy repository.
 */
package com.welrotra.settings.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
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
import com.welrotra.fragment.BaseFragment_MembersInjector;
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
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.settings.feed.FeedSettingsActivity;
import com.welrotra.settings.feed.FeedSettingsFragment;
import com.welrotra.settings.feed.FeedSettingsFragment_MembersInjector;
import com.welrotra.settings.feed.NgcTopicPreferencesApi;
import com.welrotra.settings.feed.NgcTopicPreferencesApi_Factory;
import com.welrotra.settings.feed.SettingsRepository;
import com.welrotra.settings.feed.ShowModerationActionsApi;
import com.welrotra.settings.feed.ShowModerationActionsApi_Factory;
import com.welrotra.settings.feed.VideoPreferencesApi;
import com.welrotra.settings.feed.VideoPreferencesApi_Factory;
import com.welrotra.settings.follow.NeighborhoodFollowSettingsActivity;
import com.welrotra.settings.follow.NeighborhoodFollowSettingsFragment;
import com.welrotra.settings.follow.NeighborhoodFollowSettingsFragment_MembersInjector;
import com.welrotra.settings.main.SettingsActivity;
import com.welrotra.settings.main.SettingsFragment;
import com.welrotra.settings.main.SettingsFragment_MembersInjector;
import com.welrotra.settings.navigation.SettingsNavigatorImpl;
import com.welrotra.settings.navigation.SettingsNavigatorImpl_Factory;
import com.welrotra.settings.nearbyhoods.NearbyListFragment;
import com.welrotra.settings.nearbyhoods.NearbyListFragment_MembersInjector;
import com.welrotra.settings.nearbyhoods.NearbyMapActivity;
import com.welrotra.settings.nearbyhoods.NearbyNeighborhoodMapFragment;
import com.welrotra.settings.nearbyhoods.NearbyNeighborhoodMapFragment_MembersInjector;
import com.welrotra.settings.privacy.PrivacySettingsActivity;
import com.welrotra.settings.privacy.PrivacySettingsActivity_MembersInjector;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.settings.privacy.PrivacySettingsApi_Factory;
import com.welrotra.settings.privacy.settings.PrivacySettingRepository;
import com.welrotra.settings.privacy.settings.PrivacySettingRepository_Factory;
import com.welrotra.settings.privacy.settings.PrivacySettingsActivityNew;
import com.welrotra.settings.privacy.settings.PrivacySettingsFragment;
import com.welrotra.settings.privacy.settings.PrivacySettingsFragment_MembersInjector;
import com.welrotra.settings.privacy.settings.epoxy.PrivacySettingController;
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
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component instance produced by Builder.build. All cached state lives in its Provider fields, so
 * two components built from the same parents share nothing except what the parents themselves
 * return. The inner subcomponent classes are non-static so they can read those fields at injection
 * time.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Kept for accessors that have no Provider field here, such as bus, context, resourceFetcher and
   * neighborhoodMapRepository, which the subcomponents call directly each time a screen is
   * injected.
   */
  private final CoreComponent coreComponent;

  /**
   * Read directly by SettingsFragment injection for the JavaScript interface registry and the
   * browser, in addition to the two forwarding Providers built from it in initialize.
   */
  private final WebviewComponent webviewComponent;

  /**
   * Read directly by PrivacySettingsActivity injection for the current-user repository, while the
   * same accessor is also wrapped by gqlCurrentUserRepositoryProvider for the lazy activity
   * fields.
   */
  private final GQLReposComponent gQLReposComponent;

  /**
   * The twelve subcomponent factory Providers each have their own generic type.
   * getMapOfClassOfAndProviderOfFactoryOf casts them to raw Provider so they fit one map value
   * type. They are unscoped, so each get returns a new factory object.
   */
  private Provider<SettingsContributorModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeNearbyMapActivity.NearbyMapActivitySubcomponent.Factory> nearbyMapActivitySubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeNearbyListFragment.NearbyListFragmentSubcomponent.Factory> nearbyListFragmentSubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeNearbyNeighborhoodMapFragment.NearbyNeighborhoodMapFragmentSubcomponent.Factory> nearbyNeighborhoodMapFragmentSubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory> privacySettingsActivitySubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeFeedSettingsActivity.FeedSettingsActivitySubcomponent.Factory> feedSettingsActivitySubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeFeedSettingsFragment.FeedSettingsFragmentSubcomponent.Factory> feedSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributePrivacySettingsActivityNew.PrivacySettingsActivityNewSubcomponent.Factory> privacySettingsActivityNewSubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Factory> privacySettingsFragmentSubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeNeighborhoodFollowSettingsActivity.NeighborhoodFollowSettingsActivitySubcomponent.Factory> neighborhoodFollowSettingsActivitySubcomponentFactoryProvider;

  private Provider<SettingsContributorModule_ContributeNeighborhoodFollowSettingsFragment.NeighborhoodFollowSettingsFragmentSubcomponent.Factory> neighborhoodFollowSettingsFragmentSubcomponentFactoryProvider;

  /**
   * Wrapped in SingleCheck, so repeated get calls on one component return the same
   * SettingsNavigatorImpl. navigator() hands out this Provider itself rather than an instance.
   */
  private Provider<SettingsNavigatorImpl> settingsNavigatorImplProvider;

  /**
   * Set as a side effect inside the expression that builds settingsNavigatorImplProvider. It stays
   * null until that line of initialize runs, and it is later reused by the lazy activity fields
   * and the bottom navigation factory.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * The three feed-preference APIs are each cached by SingleCheck. Every SettingsRepository that
   * settingsRepository() creates therefore receives the same three API objects.
   */
  private Provider<NgcTopicPreferencesApi> ngcTopicPreferencesApiProvider;

  /**
   * Assigned inline while building ngcTopicPreferencesApiProvider and then reused for the
   * moderation, video and privacy repository factories. Those later lines rely on this assignment
   * having already run.
   */
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<ShowModerationActionsApi> showModerationActionsApiProvider;

  private Provider<VideoPreferencesApi> videoPreferencesApiProvider;

  /**
   * Forwards to the core component on every get. It is the source for the privacy repository and
   * for the lazy content-store field of logged-in activities.
   */
  private Provider<ContentStore> contentStoreProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  /**
   * Cached with SingleCheck. The one instance is shared between PrivacySettingRepository and every
   * PrivacySettingsActivity injected through this component.
   */
  private Provider<PrivacySettingsApi> privacySettingsApiProvider;

  /**
   * Forwarding Provider whose only consumer is the PrivacySettingsApi factory. That factory caches
   * the API it builds, so the business API accessor is normally read once.
   */
  private Provider<BusinessApi> businessApiProvider;

  /**
   * Cached with DoubleCheck, which locks around the first creation. Exactly one
   * PrivacySettingRepository exists per component, even if several threads ask for it at once.
   */
  private Provider<PrivacySettingRepository> privacySettingRepositoryProvider;

  /**
   * Starting from here, most fields are plain forwarding Providers that hold no value. Activities
   * receive them wrapped in DoubleCheck.lazy, so the parent accessor runs only when a screen first
   * calls get on its Lazy.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  /**
   * Only the bottom navigation presenter factory uses this Provider. tracking() and the fragment
   * injections call the core component's accessor directly instead.
   */
  private Provider<Tracking> trackingProvider;

  /**
   * Like the survey, groups and leads Providers, it feeds only the BottomNavigationPresenter
   * factory built inside the SettingsFragment subcomponent.
   */
  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing parent. Three parents
   * are stored for direct use later; the launch control component is passed to initialize but not
   * kept in a field.
   */
  private DaggerSettingsComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    this.webviewComponent = webviewComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    // Must run before the component is returned, because every accessor, injector and subcomponent
    // reads the Provider fields that initialize assigns. Any of them would meet null fields if
    // this call moved.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam,
        launchControlComponentParam);
  }

  /**
   * Each call returns an independent Builder with no parents set, so every component needs all
   * four parents supplied again.
   */
  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map from each screen class to the Provider of its subcomponent factory,
   * sized for the twelve entries. Guava's builder throws IllegalArgumentException at build if the
   * same class is put twice, so adding a screen means one new distinct put. The expected size is
   * only a capacity hint.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(SettingsActivity.class,  (Provider) settingsActivitySubcomponentFactoryProvider).put(SettingsFragment.class,  (Provider) settingsFragmentSubcomponentFactoryProvider).put(NearbyMapActivity.class,  (Provider) nearbyMapActivitySubcomponentFactoryProvider).put(NearbyListFragment.class,  (Provider) nearbyListFragmentSubcomponentFactoryProvider).put(NearbyNeighborhoodMapFragment.class,  (Provider) nearbyNeighborhoodMapFragmentSubcomponentFactoryProvider).put(PrivacySettingsActivity.class,  (Provider) privacySettingsActivitySubcomponentFactoryProvider).put(FeedSettingsActivity.class,  (Provider) feedSettingsActivitySubcomponentFactoryProvider).put(FeedSettingsFragment.class,  (Provider) feedSettingsFragmentSubcomponentFactoryProvider).put(PrivacySettingsActivityNew.class,  (Provider) privacySettingsActivityNewSubcomponentFactoryProvider).put(PrivacySettingsFragment.class,  (Provider) privacySettingsFragmentSubcomponentFactoryProvider).put(NeighborhoodFollowSettingsActivity.class,  (Provider) neighborhoodFollowSettingsActivitySubcomponentFactoryProvider).put(NeighborhoodFollowSettingsFragment.class,  (Provider) neighborhoodFollowSettingsFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * The unchecked suppression covers the raw Provider handling in this method. Statement order
   * matters here, since several Providers are passed into factories built later in the method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Each anonymous Provider returns a brand-new factory on every get, and the factory in turn
    // creates a new subcomponent per screen instance. A subcomponent's own caches, such as the
    // SettingsFragment presenter factory, therefore last for one injection only.
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
          ) {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.nearbyMapActivitySubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeNearbyMapActivity.NearbyMapActivitySubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeNearbyMapActivity.NearbyMapActivitySubcomponent.Factory get(
          ) {
        return new NearbyMapActivitySubcomponentFactory();
      }
    };
    this.nearbyListFragmentSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeNearbyListFragment.NearbyListFragmentSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeNearbyListFragment.NearbyListFragmentSubcomponent.Factory get(
          ) {
        return new NearbyListFragmentSubcomponentFactory();
      }
    };
    this.nearbyNeighborhoodMapFragmentSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeNearbyNeighborhoodMapFragment.NearbyNeighborhoodMapFragmentSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeNearbyNeighborhoodMapFragment.NearbyNeighborhoodMapFragmentSubcomponent.Factory get(
          ) {
        return new NearbyNeighborhoodMapFragmentSubcomponentFactory();
      }
    };
    this.privacySettingsActivitySubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory get(
          ) {
        return new PrivacySettingsActivitySubcomponentFactory();
      }
    };
    this.feedSettingsActivitySubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeFeedSettingsActivity.FeedSettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeFeedSettingsActivity.FeedSettingsActivitySubcomponent.Factory get(
          ) {
        return new FeedSettingsActivitySubcomponentFactory();
      }
    };
    this.feedSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeFeedSettingsFragment.FeedSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeFeedSettingsFragment.FeedSettingsFragmentSubcomponent.Factory get(
          ) {
        return new FeedSettingsFragmentSubcomponentFactory();
      }
    };
    this.privacySettingsActivityNewSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributePrivacySettingsActivityNew.PrivacySettingsActivityNewSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributePrivacySettingsActivityNew.PrivacySettingsActivityNewSubcomponent.Factory get(
          ) {
        return new PrivacySettingsActivityNewSubcomponentFactory();
      }
    };
    this.privacySettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Factory get(
          ) {
        return new PrivacySettingsFragmentSubcomponentFactory();
      }
    };
    this.neighborhoodFollowSettingsActivitySubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeNeighborhoodFollowSettingsActivity.NeighborhoodFollowSettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeNeighborhoodFollowSettingsActivity.NeighborhoodFollowSettingsActivitySubcomponent.Factory get(
          ) {
        return new NeighborhoodFollowSettingsActivitySubcomponentFactory();
      }
    };
    this.neighborhoodFollowSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsContributorModule_ContributeNeighborhoodFollowSettingsFragment.NeighborhoodFollowSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsContributorModule_ContributeNeighborhoodFollowSettingsFragment.NeighborhoodFollowSettingsFragmentSubcomponent.Factory get(
          ) {
        return new NeighborhoodFollowSettingsFragmentSubcomponentFactory();
      }
    };
    // The assignment inside the argument sets launchControlStoreProvider and passes the same
    // object to the navigator factory. Reading launchControlStoreProvider earlier in this method
    // would give null.
    this.settingsNavigatorImplProvider = SingleCheck.provider(SettingsNavigatorImpl_Factory.create(launchControlStoreProvider = new CoreLaunchControlStoreProvider(coreComponentParam)));
    // Same inline-assignment pattern for apolloClientProvider. The next two lines and the privacy
    // repository line pass the field, so they must stay below this one.
    this.ngcTopicPreferencesApiProvider = SingleCheck.provider(NgcTopicPreferencesApi_Factory.create(apolloClientProvider = new CoreApolloClientProvider(coreComponentParam)));
    this.showModerationActionsApiProvider = SingleCheck.provider(ShowModerationActionsApi_Factory.create(apolloClientProvider));
    this.videoPreferencesApiProvider = SingleCheck.provider(VideoPreferencesApi_Factory.create(apolloClientProvider));
    // The content store and GraphQL current-user Providers are plain forwarders. They are created
    // before the privacy repository, which takes both of them.
    this.contentStoreProvider = new CoreContentStoreProvider(coreComponentParam);
    this.gqlCurrentUserRepositoryProvider = new GqlReposGqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    // The business API Provider must exist before the next line, because
    // PrivacySettingsApi_Factory.create receives the field's current value, not a reference to the
    // field.
    this.businessApiProvider = new CoreBusinessApiProvider(coreComponentParam);
    this.privacySettingsApiProvider = SingleCheck.provider(PrivacySettingsApi_Factory.create(businessApiProvider));
    // Takes four Providers, and all of them must already be assigned. For example, moving this
    // line above the content store assignment would pass null into the factory, and the failure
    // would show up at the first repository get.
    this.privacySettingRepositoryProvider = DoubleCheck.provider(PrivacySettingRepository_Factory.create(contentStoreProvider, gqlCurrentUserRepositoryProvider, privacySettingsApiProvider, apolloClientProvider));
    // The remaining Providers forward to parent accessors and are not cached here, so each get
    // calls the parent again. Caching, where any, comes from the DoubleCheck.lazy wrappers applied
    // during activity injection.
    this.preferenceStoreProvider = new CorePreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new CoreDeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new CoreFeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new CoreAuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new CorePerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new CoreAuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new CoreAppConfigStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CoreCurrentUserRepositoryProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new CoreLobbyNavigatorProvider(coreComponentParam);
    // Comes from the webview parent rather than the core parent, like webviewStoreProvider further
    // down. Both feed only the lazy fields of logged-in activities.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new CoreAppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new CoreBusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new CoreApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebviewWebViewStoreProvider(webviewComponentParam);
    this.surveyRepositoryProvider = new CoreSurveyRepositoryProvider(coreComponentParam);
    this.trackingProvider = new CoreTrackingProvider(coreComponentParam);
    this.notificationCenterNavigatorProvider = new CoreNotificationCenterNavigatorProvider(coreComponentParam);
    // The notification center and leads repositories come from the GraphQL repositories parent.
    // Both are consumed only by the bottom navigation presenter factory.
    this.notificationCenterRepositoryProvider = new GqlReposNotificationCenterRepositoryProvider(gQLReposComponentParam);
    this.groupsNavigatorProvider = new CoreGroupsNavigatorProvider(coreComponentParam);
    this.leadsRepositoryProvider = new GqlReposLeadsRepositoryProvider(gQLReposComponentParam);
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call, over a freshly built twelve-entry
   * class map and an empty string-keyed map. Callers that keep the result avoid rebuilding the
   * map.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Uses the same class map as activityInjector, so the fragment classes in it are dispatched
   * through this injector too.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Built from the same twelve settings activity and fragment classes. The map holds no Service
   * class, so this injector has entries only for those screens.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Same construction as the other injectors, over the map of settings activity and fragment
   * classes.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Returns the SingleCheck Provider, not an instance. Callers can defer creation, and every get
   * on it yields the one cached SettingsNavigatorImpl.
   */
  @Override
  public Provider<SettingsNavigatorImpl> navigator() {
    return settingsNavigatorImplProvider;
  }

  /**
   * Returns a new SettingsRepository on each call. Its three constructor arguments come from
   * SingleCheck Providers, so two calls yield distinct repositories that share the same
   * NgcTopicPreferencesApi, ShowModerationActionsApi and VideoPreferencesApi objects.
   */
  @Override
  public SettingsRepository settingsRepository() {
    return new SettingsRepository(ngcTopicPreferencesApiProvider.get(), showModerationActionsApiProvider.get(), videoPreferencesApiProvider.get());
  }

  /**
   * Reads the core component on each call. checkNotNullFromComponent throws NullPointerException
   * if the parent returns null.
   */
  @Override
  public Tracking tracking() {
    return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
  }

  /**
   * Same pass-through as tracking(). It does not go through preferenceStoreProvider, so it holds
   * no cache of its own.
   */
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  /**
   * Goes through the DoubleCheck Provider, so every call on one component returns the same
   * PrivacySettingRepository.
   */
  @Override
  public PrivacySettingRepository privacySettingRepository() {
    return privacySettingRepositoryProvider.get();
  }

  /**
   * Collects the four parent components before build. Setters return this, so calls can be chained
   * in any order, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements SettingsComponent.Builder {
    /**
     * The four fields start as null, and build treats null as not supplied.
     */
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * Preconditions.checkNotNull throws NullPointerException at once, so a null parent fails at
     * the setter rather than later at build.
     */
    @Override
    public DaggerSettingsComponent.Builder coreComponent(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same null rule as coreComponent(). The webview parent supplies the JavaScript interface
     * registry, web view store and browser.
     */
    @Override
    public DaggerSettingsComponent.Builder webviewComponent(WebviewComponent component) {
      this.webviewComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same null rule. The GraphQL repositories parent supplies the current-user, notification
     * center and leads repositories.
     */
    @Override
    public DaggerSettingsComponent.Builder gqlReposComponent(GQLReposComponent component) {
      this.gQLReposComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same null rule. The value is required by build even though the component does not keep it in
     * a field.
     */
    @Override
    public DaggerSettingsComponent.Builder launchControlComponent(LaunchControlComponent component) {
      this.launchControlComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Checks the parents in order, and checkBuilderRequirement throws IllegalStateException naming
     * the first missing type. For example, with only core and webview set, the third check fails
     * and names GQLReposComponent, so the launch control check is never reached. The Builder is
     * not reset, so a second build makes another component with separate caches.
     */
    @Override
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerSettingsComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  /**
   * Forwarding Provider that calls launchControlStore on the core component at every get. A null
   * return throws NullPointerException from checkNotNullFromComponent instead of being handed to a
   * screen.
   */
  private static final class CoreLaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    CoreLaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  /**
   * Fetches the ApolloClient from the core component on each get. Its consumers cache what they
   * build from it: three SingleCheck APIs and the DoubleCheck privacy repository.
   */
  private static final class CoreApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    CoreApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  /**
   * Forwards to the core component's content store. It serves both the privacy repository and the
   * lazy logged-in activity field.
   */
  private static final class CoreContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    CoreContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  /**
   * Reads from the GraphQL repositories parent rather than the core one. It feeds the privacy
   * repository, the bottom navigation factory and logged-in activities.
   */
  private static final class GqlReposGqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlReposGqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  /**
   * Forwarding Provider for the business API. Its one consumer is the PrivacySettingsApi factory.
   */
  private static final class CoreBusinessApiProvider implements Provider<BusinessApi> {
    private final CoreComponent coreComponent;

    CoreBusinessApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessApi());
    }
  }

  /**
   * Source for the lazy preference-store field of every activity here and for the bottom
   * navigation factory. preferenceStore() bypasses it and reads the core component directly.
   */
  private static final class CorePreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    CorePreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  /**
   * Wrapped in DoubleCheck.lazy for each activity's developer-settings navigator field.
   * SettingsFragment instead gets the value directly from the core component.
   */
  private static final class CoreDeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    CoreDeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  /**
   * Used twice per logged-in activity: once for the base class's feature navigator and once for
   * the feed navigator. Each use gets its own Lazy wrapper, and the bottom navigation factory also
   * takes it.
   */
  private static final class CoreFeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    CoreFeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  /**
   * Forwards to the core auth store. Only the logged-in activities consume it, through a Lazy.
   */
  private static final class CoreAuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    CoreAuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  /**
   * Forwarding Provider for the performance tracker, consumed lazily by logged-in activities.
   */
  private static final class CorePerformanceTrackerProvider implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    CorePerformanceTrackerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  /**
   * Forwarding Provider for the auth repository, consumed lazily by logged-in activities.
   */
  private static final class CoreAuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    CoreAuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  /**
   * Source for the lazy app-configuration field of logged-in activities and for the bottom
   * navigation factory. The privacy screens and the feed settings fragment read the core accessor
   * directly.
   */
  private static final class CoreAppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    CoreAppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  /**
   * Forwards to the core current-user repository. It is distinct from the GraphQL current-user
   * Provider, and logged-in activities receive both.
   */
  private static final class CoreCurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CoreCurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  /**
   * Lazy source for logged-in activities. SettingsFragment receives the lobby navigator eagerly
   * from the core component instead.
   */
  private static final class CoreLobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    CoreLobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  /**
   * Reads the webview parent on each get. It is used only for the lazy field of logged-in
   * activities.
   */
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

  /**
   * Forwards to the core app-config repository. Logged-in activities receive it as their
   * configuration repository.
   */
  private static final class CoreAppConfigRepositoryProvider implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    CoreAppConfigRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  /**
   * Forwarding Provider for the business onboarding navigator, consumed lazily by logged-in
   * activities.
   */
  private static final class CoreBusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    CoreBusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  /**
   * Forwarding Provider for the API configuration manager, consumed lazily by logged-in
   * activities.
   */
  private static final class CoreApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    CoreApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  /**
   * Reads the web view store from the webview parent. It is used only for the lazy logged-in
   * activity field.
   */
  private static final class WebviewWebViewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebviewWebViewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  /**
   * Forwarding Provider whose only consumer is the bottom navigation presenter factory.
   */
  private static final class CoreSurveyRepositoryProvider implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    CoreSurveyRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository());
    }
  }

  /**
   * Forwards to core tracking on each get. Its only consumer is the bottom navigation presenter
   * factory.
   */
  private static final class CoreTrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    CoreTrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * Forwarding Provider for the notification center navigator, passed only to the bottom
   * navigation presenter factory.
   */
  private static final class CoreNotificationCenterNavigatorProvider implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    CoreNotificationCenterNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
    }
  }

  /**
   * Reads the GraphQL repositories parent on each get. It is passed only to the bottom navigation
   * presenter factory.
   */
  private static final class GqlReposNotificationCenterRepositoryProvider implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlReposNotificationCenterRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
    }
  }

  /**
   * Forwarding Provider for the groups navigator, used only by the bottom navigation presenter
   * factory.
   */
  private static final class CoreGroupsNavigatorProvider implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    CoreGroupsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator());
    }
  }

  /**
   * Reads the leads repository from the GraphQL repositories parent. It is used only by the bottom
   * navigation presenter factory.
   */
  private static final class GqlReposLeadsRepositoryProvider implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlReposLeadsRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
    }
  }

  /**
   * Rejects a null activity with NullPointerException before any subcomponent exists, then returns
   * a new subcomponent bound to this component's Providers.
   */
  private final class SettingsActivitySubcomponentFactory implements SettingsContributorModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own; the constructor ignores the activity. All values come from the
   * enclosing component's fields, read when inject runs.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsContributorModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {
    }

    /**
     * Builds a new dispatching injector over the outer twelve-entry map for this activity.
     * Fragments attached to it, such as SettingsFragment, can then be injected through the same
     * map when they look up their host's injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    /**
     * Delegates to the private method, which returns the instance. Here that return value is
     * discarded.
     */
    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * The dispatching injector is set first, then the base activity fields, then the logged-in
     * fields. Only the bus is read eagerly; every other field gets a DoubleCheck.lazy. Each Lazy
     * calls its forwarding Provider on the first get and returns that cached value afterwards, so
     * an unused dependency never touches its parent accessor.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The bus is fetched immediately, so a null bus from the core component fails during
      // injection rather than at first use.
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
      // A second, separate Lazy over the same feed navigator Provider as the base class's feature
      // navigator. Each Lazy resolves and caches on its own.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Same null rule as the other factories, then returns a new subcomponent whose constructor
   * builds its presenter factory Provider.
   */
  private final class SettingsFragmentSubcomponentFactory implements SettingsContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps a Provider field. Because a new subcomponent is
   * made per injection, that field's cache belongs to one fragment instance only.
   */
  private final class SettingsFragmentSubcomponentImpl implements SettingsContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private Provider<BottomNavigationPresenter.Factory> factoryProvider;

    /**
     * Calls initialize so factoryProvider exists before inject can read it.
     */
    private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    /**
     * Combines eleven outer Providers into a SingleCheck Provider of
     * BottomNavigationPresenter.Factory. The outer Providers are passed as objects, so their
     * parents are read only when the factory or presenter asks for them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragment arg0) {
      this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * Fragments receive concrete values rather than Lazy wrappers, so every parent accessor listed
     * here runs during injection, and a null from any of them throws there. The android injector
     * goes first, then the bus from the base fragment class, then the settings-specific fields.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The first get on factoryProvider builds the presenter factory. Since this subcomponent is
      // discarded after injection, each SettingsFragment gets its own factory instance.
      SettingsFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
      SettingsFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
      SettingsFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      SettingsFragment_MembersInjector.injectDeveloperSettingsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator()));
      // The browser has no Provider field in the component, so it is read straight from the
      // webview parent at each injection.
      SettingsFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      SettingsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      SettingsFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates its subcomponent; the same pattern as the other
   * factories.
   */
  private final class NearbyMapActivitySubcomponentFactory implements SettingsContributorModule_ContributeNearbyMapActivity.NearbyMapActivitySubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeNearbyMapActivity.NearbyMapActivitySubcomponent create(
        NearbyMapActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NearbyMapActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The only activity here that does not receive the logged-in fields. After the android injector,
   * it gets just the bus and three lazy base-class fields.
   */
  private final class NearbyMapActivitySubcomponentImpl implements SettingsContributorModule_ContributeNearbyMapActivity.NearbyMapActivitySubcomponent {
    private NearbyMapActivitySubcomponentImpl(NearbyMapActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(NearbyMapActivity arg0) {
      injectNearbyMapActivity(arg0);
    }

    /**
     * Same base-class order as the logged-in activities: the bus eagerly, then the preference
     * store, developer-settings navigator and feature navigator as Lazy values.
     */
    private NearbyMapActivity injectNearbyMapActivity(NearbyMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a stateless subcomponent for it.
   */
  private final class NearbyListFragmentSubcomponentFactory implements SettingsContributorModule_ContributeNearbyListFragment.NearbyListFragmentSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeNearbyListFragment.NearbyListFragmentSubcomponent create(
        NearbyListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NearbyListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The subcomponent carries no fields; the injected values are read from the core component at
   * injection time.
   */
  private final class NearbyListFragmentSubcomponentImpl implements SettingsContributorModule_ContributeNearbyListFragment.NearbyListFragmentSubcomponent {
    private NearbyListFragmentSubcomponentImpl(NearbyListFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(NearbyListFragment arg0) {
      injectNearbyListFragment(arg0);
    }

    /**
     * Uses the plain base fragment injector for the bus rather than the MvRx one. Content store
     * and map repository are read eagerly from the core component, and neighborhoodMapRepository
     * has no Provider field here.
     */
    private NearbyListFragment injectNearbyListFragment(NearbyListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NearbyListFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      NearbyListFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.neighborhoodMapRepository()));
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a stateless subcomponent for it.
   */
  private final class NearbyNeighborhoodMapFragmentSubcomponentFactory implements SettingsContributorModule_ContributeNearbyNeighborhoodMapFragment.NearbyNeighborhoodMapFragmentSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeNearbyNeighborhoodMapFragment.NearbyNeighborhoodMapFragmentSubcomponent create(
        NearbyNeighborhoodMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NearbyNeighborhoodMapFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the same three values as the list fragment, from the same core accessors.
   */
  private final class NearbyNeighborhoodMapFragmentSubcomponentImpl implements SettingsContributorModule_ContributeNearbyNeighborhoodMapFragment.NearbyNeighborhoodMapFragmentSubcomponent {
    private NearbyNeighborhoodMapFragmentSubcomponentImpl(NearbyNeighborhoodMapFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(NearbyNeighborhoodMapFragment arg0) {
      injectNearbyNeighborhoodMapFragment(arg0);
    }

    /**
     * Reads content store and map repository eagerly. Both are fetched anew for each injected
     * fragment, and no cache sits in between.
     */
    private NearbyNeighborhoodMapFragment injectNearbyNeighborhoodMapFragment(
        NearbyNeighborhoodMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NearbyNeighborhoodMapFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      NearbyNeighborhoodMapFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.neighborhoodMapRepository()));
      return instance;
    }
  }

  /**
   * Null-checks the activity and returns its subcomponent.
   */
  private final class PrivacySettingsActivitySubcomponentFactory implements SettingsContributorModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent create(
        PrivacySettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacySettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Mixes the lazy base-activity fields with eager privacy fields, and gets none of the logged-in
   * fields.
   */
  private final class PrivacySettingsActivitySubcomponentImpl implements SettingsContributorModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent {
    private PrivacySettingsActivitySubcomponentImpl(PrivacySettingsActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(PrivacySettingsActivity arg0) {
      injectPrivacySettingsActivity(arg0);
    }

    /**
     * The bus and privacy-specific values are read immediately, while the three base fields stay
     * lazy. A null resource fetcher or current-user repository therefore fails during injection.
     */
    private PrivacySettingsActivity injectPrivacySettingsActivity(
        PrivacySettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      PrivacySettingsActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      PrivacySettingsActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      PrivacySettingsActivity_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      PrivacySettingsActivity_MembersInjector.injectGqlCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
      // Takes the SingleCheck-cached PrivacySettingsApi, so this activity and
      // PrivacySettingRepository work with the same API object.
      PrivacySettingsActivity_MembersInjector.injectPrivacySettingsApi(instance, privacySettingsApiProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and returns its subcomponent.
   */
  private final class FeedSettingsActivitySubcomponentFactory implements SettingsContributorModule_ContributeFeedSettingsActivity.FeedSettingsActivitySubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeFeedSettingsActivity.FeedSettingsActivitySubcomponent create(
        FeedSettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedSettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Receives the same full set of base and logged-in lazy fields as SettingsActivity.
   */
  private final class FeedSettingsActivitySubcomponentImpl implements SettingsContributorModule_ContributeFeedSettingsActivity.FeedSettingsActivitySubcomponent {
    private FeedSettingsActivitySubcomponentImpl(FeedSettingsActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(FeedSettingsActivity arg0) {
      injectFeedSettingsActivity(arg0);
    }

    /**
     * Order and wrapping match the settings activity: the android injector and bus first, then
     * sixteen Lazy fields. Nothing beyond the bus touches a parent until the activity calls get.
     */
    private FeedSettingsActivity injectFeedSettingsActivity(FeedSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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

  /**
   * Null-checks the fragment and returns its subcomponent.
   */
  private final class FeedSettingsFragmentSubcomponentFactory implements SettingsContributorModule_ContributeFeedSettingsFragment.FeedSettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeFeedSettingsFragment.FeedSettingsFragmentSubcomponent create(
        FeedSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedSettingsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless; every value is read from the core component when inject runs.
   */
  private final class FeedSettingsFragmentSubcomponentImpl implements SettingsContributorModule_ContributeFeedSettingsFragment.FeedSettingsFragmentSubcomponent {
    private FeedSettingsFragmentSubcomponentImpl(FeedSettingsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(FeedSettingsFragment arg0) {
      injectFeedSettingsFragment(arg0);
    }

    /**
     * After the android injector and MvRx bus, it reads content store, app configuration store and
     * launch control store eagerly. It skips the launch-control Provider field and calls the core
     * accessor directly.
     */
    private FeedSettingsFragment injectFeedSettingsFragment(FeedSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      FeedSettingsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      FeedSettingsFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      FeedSettingsFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  /**
   * Null-checks the activity and returns its subcomponent.
   */
  private final class PrivacySettingsActivityNewSubcomponentFactory implements SettingsContributorModule_ContributePrivacySettingsActivityNew.PrivacySettingsActivityNewSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributePrivacySettingsActivityNew.PrivacySettingsActivityNewSubcomponent create(
        PrivacySettingsActivityNew arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacySettingsActivityNewSubcomponentImpl(arg0);
    }
  }

  /**
   * Injected with the full logged-in field set, unlike PrivacySettingsActivity, which gets only
   * the base fields plus privacy values.
   */
  private final class PrivacySettingsActivityNewSubcomponentImpl implements SettingsContributorModule_ContributePrivacySettingsActivityNew.PrivacySettingsActivityNewSubcomponent {
    private PrivacySettingsActivityNewSubcomponentImpl(PrivacySettingsActivityNew arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(PrivacySettingsActivityNew arg0) {
      injectPrivacySettingsActivityNew(arg0);
    }

    /**
     * Same sixteen Lazy fields as the other logged-in activities. The activity itself gets no
     * privacy API; the fragment and repository paths supply that.
     */
    private PrivacySettingsActivityNew injectPrivacySettingsActivityNew(
        PrivacySettingsActivityNew instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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

  /**
   * Null-checks the fragment and returns its subcomponent.
   */
  private final class PrivacySettingsFragmentSubcomponentFactory implements SettingsContributorModule_ContributePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent create(
        PrivacySettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacySettingsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Carries no fields. The controller and other values are created or fetched during injection.
   */
  private final class PrivacySettingsFragmentSubcomponentImpl implements SettingsContributorModule_ContributePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent {
    private PrivacySettingsFragmentSubcomponentImpl(PrivacySettingsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    /**
     * Builds a new PrivacySettingController from the core context on each call. Each injected
     * fragment therefore owns its own controller.
     */
    private PrivacySettingController getPrivacySettingController() {
      return new PrivacySettingController(Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(PrivacySettingsFragment arg0) {
      injectPrivacySettingsFragment(arg0);
    }

    /**
     * The android injector and MvRx bus come first, then the controller, resource fetcher,
     * tracking and app configuration store, all fetched eagerly.
     */
    private PrivacySettingsFragment injectPrivacySettingsFragment(PrivacySettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      PrivacySettingsFragment_MembersInjector.injectController(instance, getPrivacySettingController());
      PrivacySettingsFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      PrivacySettingsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      PrivacySettingsFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      return instance;
    }
  }

  /**
   * Null-checks the activity and returns its subcomponent.
   */
  private final class NeighborhoodFollowSettingsActivitySubcomponentFactory implements SettingsContributorModule_ContributeNeighborhoodFollowSettingsActivity.NeighborhoodFollowSettingsActivitySubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeNeighborhoodFollowSettingsActivity.NeighborhoodFollowSettingsActivitySubcomponent create(
        NeighborhoodFollowSettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NeighborhoodFollowSettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Receives the full logged-in field set, like the other logged-in settings activities.
   */
  private final class NeighborhoodFollowSettingsActivitySubcomponentImpl implements SettingsContributorModule_ContributeNeighborhoodFollowSettingsActivity.NeighborhoodFollowSettingsActivitySubcomponent {
    private NeighborhoodFollowSettingsActivitySubcomponentImpl(
        NeighborhoodFollowSettingsActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(NeighborhoodFollowSettingsActivity arg0) {
      injectNeighborhoodFollowSettingsActivity(arg0);
    }

    /**
     * Bus eager, everything else wrapped in DoubleCheck.lazy. This includes the two separate Lazy
     * wrappers over the feed navigator Provider.
     */
    private NeighborhoodFollowSettingsActivity injectNeighborhoodFollowSettingsActivity(
        NeighborhoodFollowSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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

  /**
   * Null-checks the fragment and returns its subcomponent.
   */
  private final class NeighborhoodFollowSettingsFragmentSubcomponentFactory implements SettingsContributorModule_ContributeNeighborhoodFollowSettingsFragment.NeighborhoodFollowSettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsContributorModule_ContributeNeighborhoodFollowSettingsFragment.NeighborhoodFollowSettingsFragmentSubcomponent create(
        NeighborhoodFollowSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NeighborhoodFollowSettingsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless; it reads only the core component when injecting.
   */
  private final class NeighborhoodFollowSettingsFragmentSubcomponentImpl implements SettingsContributorModule_ContributeNeighborhoodFollowSettingsFragment.NeighborhoodFollowSettingsFragmentSubcomponent {
    private NeighborhoodFollowSettingsFragmentSubcomponentImpl(
        NeighborhoodFollowSettingsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<? extends Object>>>of());
    }

    @Override
    public void inject(NeighborhoodFollowSettingsFragment arg0) {
      injectNeighborhoodFollowSettingsFragment(arg0);
    }

    /**
     * After the android injector and MvRx bus, it injects the feed navigator and tracking eagerly
     * from the core component. It uses neither the forwarding Providers nor any cached value.
     */
    private NeighborhoodFollowSettingsFragment injectNeighborhoodFollowSettingsFragment(
        NeighborhoodFollowSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NeighborhoodFollowSettingsFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      NeighborhoodFollowSettingsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }
}
