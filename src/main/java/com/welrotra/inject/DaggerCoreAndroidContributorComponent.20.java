package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.GroupsDetailPageActivity;
import com.welrotra.activity.GroupsDetailPageInfoActivity;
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
import com.welrotra.geotagging.GeoTagDetailActivity;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.polls.activity.CreatePollActivity_MembersInjector;
import com.welrotra.polls.activity.GroupsCreatePollActivity;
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
 * Supplies the feed-area activities with their fields. Each activity kind gets a factory that
 * builds a per-activity subcomponent; those subcomponents read the shared providers below and the
 * bindings exposed by feedComponent and webviewComponent.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  /**
   * Each activity subcomponent captures this reference when it is built, so it must be assigned
   * before any subcomponent factory's create runs. Reassigning it later does not reach
   * subcomponents that already exist.
   */
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * A null activity fails in create with a NullPointerException, before any subcomponent is built.
   */
  private final class GeoTagDetailActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent create(GeoTagDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GeoTagDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class GeoTagDetailActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent {
    /**
     * This provider belongs to one subcomponent, so each injected activity gets its own
     * LaunchControlStore rather than one shared across activities.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GeoTagDetailActivitySubcomponentImpl(GeoTagDetailActivity activity) {
      initialize(activity);
    }

    private void initialize(final GeoTagDetailActivity activity) {
      // SingleCheck caches the first LaunchControlStore without locking. Under concurrent first
      // calls more than one may be built, but callers settle on the cached one.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagDetailActivity activity) {
      injectGeoTagDetailActivity(activity);
    }

    /**
     * Fields are set base class first (the AppCompat injector, then BaseWelrotraActivity), then
     * LoggedInActivity. Each DoubleCheck.lazy is a fresh Lazy, so nothing is built here; a
     * dependency is created on that field's first get() and then cached in that Lazy.
     */
    private GeoTagDetailActivity injectGeoTagDetailActivity(GeoTagDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly. checkNotNullFromComponent throws if feedComponent returns
      // null, so a missing binding fails at injection rather than on first use.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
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
      // feedNavigatorProvider is also behind the featureNavigator field set above. The two are
      // separate Lazy wrappers, so whether they share an instance depends on that provider's own
      // scoping.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Same null check as the other factories: a null activity throws in create.
   */
  private final class GroupsCreatePollActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent create(GroupsCreatePollActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupsCreatePollActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupsCreatePollActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GroupsCreatePollActivitySubcomponentImpl(GroupsCreatePollActivity activity) {
      initialize(activity);
    }

    private void initialize(final GroupsCreatePollActivity activity) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GroupsCreatePollActivity activity) {
      injectGroupsCreatePollActivity(activity);
    }

    /**
     * Unlike the logged-in activities, the poll fields after the base-class ones are resolved
     * eagerly from feedComponent. Any null returned there throws during injection.
     */
    private GroupsCreatePollActivity injectGroupsCreatePollActivity(GroupsCreatePollActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CreatePollActivity_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      CreatePollActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      // This ContentStore comes straight from feedComponent, not through the outer
      // contentStoreProvider that the logged-in activities use lazily.
      CreatePollActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      CreatePollActivity_MembersInjector.injectGraphQLClient(instance, feedGraphQLClient());
      CreatePollActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      CreatePollActivity_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      return instance;
    }

    /**
     * Each call builds a new DispatchingAndroidInjector from the class-keyed factory map. The
     * second map, keyed by string, is passed empty, so lookups rely only on the class keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new client is built on every call. It shares this subcomponent's cached
     * LaunchControlStore, and its performance tracker and launch control are resolved only when
     * first used.
     */
    private FeedGraphQLClient feedGraphQLClient() {
      return new FeedGraphQLClient(Preconditions.checkNotNullFromComponent(feedComponent.feedGraphQLApi()), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(this.launchControlStoreProvider));
    }

    /**
     * A new presenter is built on every call. Tracking comes from feedComponent and the browser
     * from webviewComponent; either returning null throws here.
     */
    private ReminderPresenter reminderPresenter() {
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }
  }

  private final class GroupsDetailPageInfoActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent create(GroupsDetailPageInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupsDetailPageInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the geotag subcomponent, including its own LaunchControlStore cache per
   * activity.
   */
  private final class GroupsDetailPageInfoActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GroupsDetailPageInfoActivitySubcomponentImpl(GroupsDetailPageInfoActivity activity) {
      initialize(activity);
    }

    private void initialize(final GroupsDetailPageInfoActivity activity) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GroupsDetailPageInfoActivity activity) {
      injectGroupsDetailPageInfoActivity(activity);
    }

    /**
     * Set order and laziness are the same as for the geotag activity: base-class fields first, and
     * nothing is resolved until a field's Lazy is read.
     */
    private GroupsDetailPageInfoActivity injectGroupsDetailPageInfoActivity(GroupsDetailPageInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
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

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * A null activity throws in create before a subcomponent exists.
   */
  private final class GroupsDetailPageActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent create(GroupsDetailPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupsDetailPageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds a LaunchControlStore provider private to each detail-page activity, cached with
   * SingleCheck.
   */
  private final class GroupsDetailPageActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GroupsDetailPageActivitySubcomponentImpl(GroupsDetailPageActivity activity) {
      initialize(activity);
    }

    private void initialize(final GroupsDetailPageActivity activity) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GroupsDetailPageActivity activity) {
      injectGroupsDetailPageActivity(activity);
    }

    /**
     * A fresh dispatching injector is built on every call, so injections do not share one
     * instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
