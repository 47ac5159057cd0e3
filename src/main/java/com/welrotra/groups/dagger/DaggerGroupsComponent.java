/*
 * Builds the object graph for the groups screens from four parent components and uses it to inject
 * two activities and two fragments. The builder checks that every parent is set. The constructor
 * keeps the core and webview components and calls initialize, which assigns one Provider field per
 * dependency. Most of these fields forward to a parent component method, while the groups API, the
 * groups repository and the name repositories are cached. Injection goes through four subcomponent
 * factories registered in a class-keyed map that the dispatching injectors consult. Each
 * subcomponent fills fields from the base classes down and reads the outer component's providers,
 * so initialize has to finish before any injection happens.
 */
package com.welrotra.groups.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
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
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.groups.GroupsNavigatorImpl;
import com.welrotra.groups.GroupsNavigatorImpl_Factory;
import com.welrotra.groups.GroupsPerformanceTracker;
import com.welrotra.groups.GroupsTracking;
import com.welrotra.groups.GroupsTracking_Factory;
import com.welrotra.groups.createGroup.CreateGroupActivity;
import com.welrotra.groups.createGroup.CreateGroupEpoxyController;
import com.welrotra.groups.createGroup.CreateGroupFragment;
import com.welrotra.groups.createGroup.CreateGroupFragment_MembersInjector;
import com.welrotra.groups.dagger.GroupsContributorModule_ContributeCreateGroupActivity.CreateGroupActivitySubcomponent;
import com.welrotra.groups.dagger.GroupsContributorModule_ContributeCreateGroupFragment.CreateGroupFragmentSubcomponent;
import com.welrotra.groups.dagger.GroupsContributorModule_ContributeGroupsSectionActivity.GroupsSectionActivitySubcomponent;
import com.welrotra.groups.dagger.GroupsContributorModule_ContributeGroupsSectionFragment.GroupsSectionFragmentSubcomponent;
import com.welrotra.groups.groupsSection.GroupsSectionActivity;
import com.welrotra.groups.groupsSection.GroupsSectionEpoxyController;
import com.welrotra.groups.groupsSection.GroupsSectionFragment;
import com.welrotra.groups.groupsSection.GroupsSectionFragment_MembersInjector;
import com.welrotra.groups.repository.GroupsApi;
import com.welrotra.groups.repository.GroupsRepository;
import com.welrotra.groups.repository.GroupsRepository_Factory;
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
import com.welrotra.networking.nux.NuxNameApi;
import com.welrotra.networking.nux.NuxNameApi_Factory;
import com.welrotra.networking.nux.NuxNameClient;
import com.welrotra.networking.nux.NuxNameClient_Factory;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.networking.nux.NuxNameRepository_Factory;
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
import dagger.internal.SingleCheck;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only the builder creates instances, because the constructor is private. Every provider field is
 * assigned once in initialize and is not reassigned afterwards.
 */
public final class DaggerGroupsComponent implements GroupsComponent {
  /**
   * Kept so the private factory methods and the subcomponents can call the core component directly
   * for values that have no provider field, such as bus, resourceFetcher, deeplinkNavigator and
   * the navigators passed to UrlRouter.
   */
  private final CoreComponent coreComponent;

  /**
   * These four providers hand out a new subcomponent factory on every get. They become the values
   * of the class-keyed injector map, so each one must be assigned before any dispatching injector
   * is built.
   */
  private Provider<
          GroupsContributorModule_ContributeGroupsSectionActivity.
              GroupsSectionActivitySubcomponent
              .Factory>
      groupsSectionActivitySubcomponentFactoryProvider;

  private Provider<
          GroupsContributorModule_ContributeGroupsSectionFragment.GroupsSectionFragmentSubcomponent
              .Factory>
      groupsSectionFragmentSubcomponentFactoryProvider;

  private Provider<
          GroupsContributorModule_ContributeCreateGroupActivity.CreateGroupActivitySubcomponent
              .Factory>
      createGroupActivitySubcomponentFactoryProvider;

  private Provider<
          GroupsContributorModule_ContributeCreateGroupFragment.CreateGroupFragmentSubcomponent
              .Factory>
      createGroupFragmentSubcomponentFactoryProvider;

  /**
   * Wrapped with SingleCheck, so the first GroupsNavigatorImpl built is reused for later get calls
   * on this component. navigator() hands out this provider itself, not an instance.
   */
  private Provider<GroupsNavigatorImpl> groupsNavigatorImplProvider;

  /**
   * Shared input of the groups repository and of the name API chain. Each get asks the core
   * component again.
   */
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached with DoubleCheck, so every use inside this component shares one GroupsApi built from
   * the core Retrofit.
   */
  private Provider<GroupsApi> groupsApiProvider;

  private Provider<Tracking> trackingProvider;

  /**
   * Unscoped: every get builds a new GroupsTracking around the current tracking value.
   */
  private Provider<GroupsTracking> groupsTrackingProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<ContentStore> contentStoreProvider;

  /**
   * DoubleCheck-cached. The first get builds one GroupsRepository, and repository() returns that
   * same object for the rest of this component's life.
   */
  private Provider<GroupsRepository> groupsRepositoryProvider;

  /**
   * One link in a chain of three cached providers (name API, then client, then repository). Each
   * link wraps the one before it.
   */
  private Provider<NuxNameClient> nuxNameClientProvider;

  private Provider<NuxNameApi> nuxNameApiProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  /**
   * This field and the ones below it forward to parent components. The activity subcomponents wrap
   * them in Lazy fields, and the bottom navigation presenter factory receives several of them.
   */
  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  /**
   * Read by the fragment subcomponents for browser(), both as a field value and as a UrlRouter
   * argument.
   */
  private final WebviewComponent webviewComponent;

  /**
   * All four parents reach initialize, but only the core and webview components are kept as
   * fields. The other parents are reachable only through the providers that initialize wraps
   * around them.
   */
  private DaggerGroupsComponent(
      CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam,
      GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    this.webviewComponent = webviewComponentParam;
    // Must run here, inside the constructor. Subcomponents and Lazy wrappers read the provider
    // fields later, and a field that was never assigned would fail when it is first used.
    initialize(
        coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);
  }

  /**
   * Entry point. Callers set all four parents and then call build.
   */
  public static GroupsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh GroupsTracking on each call from the core tracking, and throws
   * NullPointerException if the core component returns null. One GroupsSectionFragment injection
   * calls it three times (controller, tracking field, performance tracker), so the fragment ends
   * up with three separate instances.
   */
  @SuppressWarnings("unchecked")
  private GroupsTracking groupsTracking() {
    return new GroupsTracking(
        checkNotNullFromComponent(
            coreComponent.tracking()));
  }

  /**
   * Rebuilt on every call rather than stored. It holds four entries, each mapping an exact groups
   * class to the provider of its subcomponent factory. The raw Provider casts let the typed
   * providers fit the wildcard value type.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The capacity of 4 matches the four put calls. Putting the same class key twice would be
    // rejected by the map builder.
    return MapBuilder
            .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
            .put(GroupsSectionActivity.class,
                (Provider) groupsSectionActivitySubcomponentFactoryProvider)
            .put(GroupsSectionFragment.class,
                (Provider) groupsSectionFragmentSubcomponentFactoryProvider)
            .put(CreateGroupActivity.class,
                (Provider) createGroupActivitySubcomponentFactoryProvider)
            .put(CreateGroupFragment.class,
                (Provider) createGroupFragmentSubcomponentFactoryProvider)
            .build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Each anonymous provider creates a new factory per get. The factories are inner classes bound
    // to this component, so the subcomponents they create read this component's provider fields.
    this.groupsSectionActivitySubcomponentFactoryProvider = new Provider<GroupsSectionActivitySubcomponent.Factory>() {
      @Override
      public GroupsSectionActivitySubcomponent.Factory get() {
        return new GroupsSectionActivitySubcomponentFactory();
      }
    };
    this.groupsSectionFragmentSubcomponentFactoryProvider = new Provider<GroupsSectionFragmentSubcomponent.Factory>() {
      @Override
      public GroupsSectionFragmentSubcomponent.Factory get() {
        return new GroupsSectionFragmentSubcomponentFactory();
      }
    };
    this.createGroupActivitySubcomponentFactoryProvider = new Provider<CreateGroupActivitySubcomponent.Factory>() {
      @Override
      public CreateGroupActivitySubcomponent.Factory get() {
        return new CreateGroupActivitySubcomponentFactory();
      }
    };
    this.createGroupFragmentSubcomponentFactoryProvider = new Provider<CreateGroupFragmentSubcomponent.Factory>() {
      @Override
      public CreateGroupFragmentSubcomponent.Factory get() {
        return new CreateGroupFragmentSubcomponentFactory();
      }
    };
    // Assignment order matters wherever one provider is passed into a factory. The factory
    // captures the field's value at that moment, so a field still null at that point would be
    // captured as null and fail on first get.
    this.groupsNavigatorImplProvider = SingleCheck.provider(GroupsNavigatorImpl_Factory.create());
    // Forwarding provider with no caching. Every get calls the core component's apolloClient
    // again.
    this.apolloClientProvider = new com_welrotra_dagger_CoreComponent_apolloClient(coreComponentParam);
    this.retrofitProvider = new com_welrotra_dagger_CoreComponent_retrofit(coreComponentParam);
    // Must follow the retrofit assignment above. Because of the DoubleCheck cache, Retrofit is
    // read only once, on the first get.
    this.groupsApiProvider = DoubleCheck.provider(GroupsModule_GroupsApiFactory.create(retrofitProvider));
    this.trackingProvider = new com_welrotra_dagger_CoreComponent_tracking(coreComponentParam);
    // Must follow the tracking assignment. No scope, so every consumer get yields a new
    // GroupsTracking.
    this.groupsTrackingProvider = GroupsTracking_Factory.create(trackingProvider);
    this.preferenceStoreProvider = new com_welrotra_dagger_CoreComponent_preferenceStore(coreComponentParam);
    this.contentStoreProvider = new com_welrotra_dagger_CoreComponent_contentStore(coreComponentParam);
    // All five inputs are assigned above this line. The repository factory receives providers, so
    // their values are read when the repository is first built, not now.
    this.groupsRepositoryProvider = DoubleCheck.provider(GroupsRepository_Factory.create(apolloClientProvider, groupsApiProvider, groupsTrackingProvider, preferenceStoreProvider, contentStoreProvider));
    // The name chain is assigned in dependency order (API, then client, then repository), even
    // though the fields are declared in a different order. Each link is cached with SingleCheck.
    this.nuxNameApiProvider = SingleCheck.provider(NuxNameApi_Factory.create(apolloClientProvider));
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(nuxNameApiProvider));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    // These forwarding providers feed the Lazy fields of both logged-in activities and the bottom
    // navigation presenter factory.
    this.developerSettingsNavigatorProvider = new com_welrotra_dagger_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_dagger_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_dagger_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_dagger_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_dagger_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_dagger_CoreComponent_appConfigStore(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_dagger_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_dagger_CoreComponent_currentUserRepository(coreComponentParam);
    // Comes from the GQL repos parent rather than the core component. It is used by the activities
    // and by the bottom navigation factory.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_dagger_CoreComponent_lobbyNavigator(coreComponentParam);
    // From the webview parent. Activities receive it only through a Lazy.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_dagger_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_dagger_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_dagger_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    this.surveyRepositoryProvider = new com_welrotra_dagger_CoreComponent_surveyRepository(coreComponentParam);
    this.notificationCenterNavigatorProvider = new com_welrotra_dagger_CoreComponent_notificationCenterNavigator(coreComponentParam);
    // From the GQL repos parent. Only the bottom navigation presenter factory uses it.
    this.notificationCenterRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(gQLReposComponentParam);
    this.groupsNavigatorProvider = new com_welrotra_dagger_CoreComponent_groupsNavigator(coreComponentParam);
    // Final assignment. After this the component is ready to inject.
    this.leadsRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_leadsRepository(gQLReposComponentParam);
  }

  /**
   * Each call returns a new dispatching injector over a freshly built map. The string-keyed map is
   * empty, so lookup relies only on the four class keys, and only objects of exactly those classes
   * find a factory.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory
            .<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Same four-entry map as the activity injector. Fragment lookups match only
   * GroupsSectionFragment and CreateGroupFragment.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory
            .<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built from the same four-entry map, whose keys are two activity classes and two fragment
   * classes.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory
            .<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built from the same four-entry map, whose keys are two activity classes and two fragment
   * classes.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory
            .<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Returns the cached provider, so the caller decides when to call get. Repeated gets return the
   * first instance built.
   */
  @Override
  public Provider<GroupsNavigatorImpl> navigator() {
    return groupsNavigatorImplProvider;
  }

  /**
   * The first call builds the repository and pulls in the GroupsApi (and with it Retrofit), a
   * GroupsTracking and the forwarded stores. Later calls return the same object.
   */
  @Override
  public GroupsRepository repository() {
    return groupsRepositoryProvider.get();
  }

  /**
   * The first call builds the API, client and repository once each. Later calls reuse the cached
   * repository.
   */
  @Override
  public NuxNameRepository nuxNameRepository() {
    return nuxNameRepositoryProvider.get();
  }

  /**
   * Holds the four parents until build. Each setter rejects null immediately with
   * NullPointerException, and build rejects any parent never set with IllegalStateException naming
   * its class.
   */
  private static final class Builder implements GroupsComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * Returns this so calls can be chained. Calling a setter twice keeps the last value.
     */
    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Checks run in declaration order. If both the core and webview parents are missing, the
     * exception names CoreComponent first, and the webview check is never reached.
     */
    @Override
    public GroupsComponent build() {
      checkBuilderRequirement(coreComponent, CoreComponent.class);
      checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Reached only when all four checks pass. Construction runs initialize before the component
      // is returned.
      return new DaggerGroupsComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  /**
   * Pattern shared by the forwarding providers below. Each get calls the parent method, and
   * checkNotNullFromComponent throws NullPointerException if that call returns null, so a null
   * from a parent shows up on first use, not at build.
   */
  private static final class com_welrotra_dagger_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  /**
   * Read only through the groups API provider, whose DoubleCheck cache means this get runs once
   * per component.
   */
  private static final class com_welrotra_dagger_CoreComponent_retrofit implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_retrofit(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Shared by the GroupsTracking factory and the bottom navigation presenter factory. Each of
   * their gets calls the core component again.
   */
  private static final class com_welrotra_dagger_CoreComponent_tracking implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_tracking(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * Used by the activity Lazy fields, the groups repository and the bottom navigation presenter
   * factory.
   */
  private static final class com_welrotra_dagger_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  /**
   * Used by the groups repository and by the LoggedInActivity contentStore Lazy field.
   */
  private static final class com_welrotra_dagger_CoreComponent_contentStore implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_contentStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  /**
   * The activity subcomponents wrap this provider twice, once for the feature navigator field and
   * once for the feed navigator field.
   */
  private static final class com_welrotra_dagger_CoreComponent_feedNavigator implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_performanceTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_authRepository implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_appConfigStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  /**
   * Feeds the activity Lazy field and the bottom navigation presenter factory. The fragment
   * subcomponents read the core method directly instead.
   */
  private static final class com_welrotra_dagger_CoreComponent_launchControlStore implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_launchControlStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  /**
   * Forwards to the GQL repos parent. It serves both the activity Lazy field and the bottom
   * navigation presenter factory.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_lobbyNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  /**
   * Forwards to the webview parent, not the core component.
   */
  private static final class com_welrotra_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_appConfigRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_businessOnboardingNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  /**
   * Forwards to the webview parent. Activities receive it as the last Lazy field.
   */
  private static final class com_welrotra_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_surveyRepository implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_surveyRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return checkNotNullFromComponent(coreComponent.surveyRepository());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_notificationCenterNavigator implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_notificationCenterNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
    }
  }

  /**
   * Used only by the bottom navigation presenter factory.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_notificationCenterRepository implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
    }
  }

  private static final class com_welrotra_dagger_CoreComponent_groupsNavigator implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_dagger_CoreComponent_groupsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return checkNotNullFromComponent(coreComponent.groupsNavigator());
    }
  }

  /**
   * Used only by the bottom navigation presenter factory.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_leadsRepository implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_leadsRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return checkNotNullFromComponent(gQLReposComponent.leadsRepository());
    }
  }

  /**
   * Rejects a null activity with NullPointerException before building a subcomponent. A new
   * subcomponent is created on every create call.
   */
  private final class GroupsSectionActivitySubcomponentFactory implements GroupsSectionActivitySubcomponent.Factory {
    @Override
    public GroupsSectionActivitySubcomponent create(GroupsSectionActivity groupsSectionActivity) {
      checkNotNull(groupsSectionActivity);
      return new GroupsSectionActivitySubcomponentImpl(groupsSectionActivity);
    }
  }

  /**
   * Its constructor keeps nothing. All values come from the outer component's providers and the
   * core component.
   */
  private final class GroupsSectionActivitySubcomponentImpl implements GroupsSectionActivitySubcomponent {
    private GroupsSectionActivitySubcomponentImpl(GroupsSectionActivity groupsSectionActivity) {


    }

    /**
     * Builds a child dispatching injector over the same four-entry map. The activity receives it
     * as its own injector, so the groups fragments can be injected through it.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
              .<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                      Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Delegates to the field-filling method and discards the returned instance.
     */
    @Override
    public void inject(GroupsSectionActivity groupsSectionActivity) {
      injectGroupsSectionActivity(groupsSectionActivity);
    }

    /**
     * Supertype fields are filled first, in this order: the Dagger base, then
     * BaseWelrotraActivity, then LoggedInActivity. This mirrors the class hierarchy. The activity
     * declares no fields of its own here.
     */
    private GroupsSectionActivity injectGroupsSectionActivity(GroupsSectionActivity instance) {
      // Each DoubleCheck.lazy below calls its provider at most once, on first get, and caches the
      // result. New Lazy objects are made per injection, so two activity instances never share
      // one, and forwarding providers still ask the parent component each time.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is read eagerly, unlike the other base fields, so a null bus fails during
      // injection.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, checkNotNullFromComponent(coreComponent.bus()));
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
   * Rejects a null fragment with NullPointerException. Each create call yields a new subcomponent
   * with its own presenter factory provider.
   */
  private final class GroupsSectionFragmentSubcomponentFactory implements GroupsSectionFragmentSubcomponent.Factory {
    @Override
    public GroupsSectionFragmentSubcomponent create(GroupsSectionFragment groupsSectionFragment) {
      checkNotNull(groupsSectionFragment);
      return new GroupsSectionFragmentSubcomponentImpl(groupsSectionFragment);
    }
  }

  /**
   * One instance per create call. It holds the only provider that this fragment subcomponent keeps
   * as state.
   */
  private final class GroupsSectionFragmentSubcomponentImpl implements GroupsSectionFragmentSubcomponent {
    private Provider<BottomNavigationPresenter.Factory> factoryProvider;

    private GroupsSectionFragmentSubcomponentImpl(GroupsSectionFragment groupsSectionFragment) {

      // Called from the constructor so the factory provider is set before inject reads it.
      initialize(groupsSectionFragment);
    }

    /**
     * Returns a new controller on each call. Its GroupsTracking is separate from the ones given to
     * the fragment's other fields, and a null from any core method throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private GroupsSectionEpoxyController groupsSectionEpoxyController() {
      return new GroupsSectionEpoxyController(
          checkNotNullFromComponent(
              coreComponent.resourceFetcher()),
          checkNotNullFromComponent(
              coreComponent.deeplinkNavigator()),
          groupsTracking(),
          checkNotNullFromComponent(
              coreComponent.verificationBottomsheet()));
    }

    /**
     * Wraps its own fresh GroupsTracking, distinct from the fragment's tracking field.
     */
    private GroupsPerformanceTracker groupsPerformanceTracker() {
      return new GroupsPerformanceTracker(
          groupsTracking());
    }

    private void initialize(final GroupsSectionFragment groupsSectionFragment) {
      // SingleCheck caching is scoped to this subcomponent, so the presenter factory is built at
      // most once per subcomponent. It receives eleven outer providers, not values, so it can read
      // them whenever it later creates presenters.
      this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
    }

    /**
     * Child injector over the same four-entry map. The fragment receives it as its own injector.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
              .<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                      Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new UrlRouter from thirteen parent values, each checked against null. A null from
     * any one of them throws NullPointerException during fragment injection.
     */
    @SuppressWarnings("unchecked")
    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(
              coreComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(
              coreComponent.compositionNavigator()),
          checkNotNullFromComponent(
              coreComponent.realEstateNavigator()),
          checkNotNullFromComponent(
              coreComponent.recommendationsNavigator()),
          checkNotNullFromComponent(
              coreComponent.verificationNavigator()),
          checkNotNullFromComponent(
              coreComponent.lobbyNavigator()),
          checkNotNullFromComponent(
              coreComponent.feedNavigator()),
          checkNotNullFromComponent(
              webviewComponent.browser()),
          checkNotNullFromComponent(
              coreComponent.launchControlStore()),
          checkNotNullFromComponent(
              coreComponent.groupsNavigator()),
          checkNotNullFromComponent(
              coreComponent.profileNavigator()),
          checkNotNullFromComponent(
              coreComponent.searchNavigator()),
          checkNotNullFromComponent(
              coreComponent.tracking()));
    }

    @Override
    public void inject(GroupsSectionFragment groupsSectionFragment) {
      injectGroupsSectionFragment(groupsSectionFragment);
    }

    /**
     * The order follows the class hierarchy: the Dagger fragment base, then WelrotraMvRxFragment,
     * then the fragment's own fields.
     */
    private GroupsSectionFragment injectGroupsSectionFragment(GroupsSectionFragment instance) {
      // Fields are filled from the Dagger base class down to the fragment's own fields, as the
      // comment above describes.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(coreComponent.bus()));
      // The first get builds the factory. In one injection it is read only here.
      GroupsSectionFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
      GroupsSectionFragment_MembersInjector.injectController(instance, groupsSectionEpoxyController());
      // Fetched separately from the browser inside UrlRouter. Whether the two calls return the
      // same object depends on the webview parent.
      GroupsSectionFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GroupsSectionFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GroupsSectionFragment_MembersInjector.injectTracking(instance, groupsTracking());
      GroupsSectionFragment_MembersInjector.injectPerformanceTracker(instance, groupsPerformanceTracker());
      // These four values are read eagerly from the core component, not through the forwarding
      // providers, so each field gets whatever the core method returns now.
      GroupsSectionFragment_MembersInjector.injectAppConfigStore(instance, checkNotNullFromComponent(coreComponent.appConfigStore()));
      GroupsSectionFragment_MembersInjector.injectLaunchControlStore(instance, checkNotNullFromComponent(coreComponent.launchControlStore()));
      GroupsSectionFragment_MembersInjector.injectContentStore(instance, checkNotNullFromComponent(coreComponent.contentStore()));
      GroupsSectionFragment_MembersInjector.injectVerificationBottomsheet(instance, checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException. A new subcomponent is created per create
   * call.
   */
  private final class CreateGroupActivitySubcomponentFactory implements CreateGroupActivitySubcomponent.Factory {
    @Override
    public CreateGroupActivitySubcomponent create(CreateGroupActivity createGroupActivity) {
      checkNotNull(createGroupActivity);
      return new CreateGroupActivitySubcomponentImpl(createGroupActivity);
    }
  }

  /**
   * Keeps no state of its own. Injection reads the outer component's providers.
   */
  private final class CreateGroupActivitySubcomponentImpl implements CreateGroupActivitySubcomponent {
    private CreateGroupActivitySubcomponentImpl(CreateGroupActivity createGroupActivity) {


    }

    /**
     * Child injector over the same four-entry map. The activity receives it as its own injector.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
              .<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                      Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CreateGroupActivity createGroupActivity) {
      injectCreateGroupActivity(createGroupActivity);
    }

    /**
     * Fills the same base-class fields in the same order as the GroupsSectionActivity injection:
     * Dagger base, then BaseWelrotraActivity, then LoggedInActivity. A base-class field added to
     * one method therefore belongs in both.
     */
    private CreateGroupActivity injectCreateGroupActivity(CreateGroupActivity instance) {
      // The injector is set first, before the base-class fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, checkNotNullFromComponent(coreComponent.bus()));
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
   * Rejects a null fragment with NullPointerException, then creates a subcomponent that keeps
   * nothing from it.
   */
  private final class CreateGroupFragmentSubcomponentFactory implements CreateGroupFragmentSubcomponent.Factory {
    @Override
    public CreateGroupFragmentSubcomponent create(CreateGroupFragment createGroupFragment) {
      checkNotNull(createGroupFragment);
      return new CreateGroupFragmentSubcomponentImpl(createGroupFragment);
    }
  }

  /**
   * Has no provider fields. Every dependency is built per injection or read from the outer
   * component.
   */
  private final class CreateGroupFragmentSubcomponentImpl implements CreateGroupFragmentSubcomponent {
    private CreateGroupFragmentSubcomponentImpl(CreateGroupFragment createGroupFragment) {


    }

    /**
     * Builds a new controller from three values, one fewer than the groups section controller,
     * which also takes the verification bottom sheet.
     */
    @SuppressWarnings("unchecked")
    private CreateGroupEpoxyController createGroupEpoxyController() {
      return new CreateGroupEpoxyController(
          checkNotNullFromComponent(
              coreComponent.resourceFetcher()),
          checkNotNullFromComponent(
              coreComponent.deeplinkNavigator()),
          groupsTracking());
    }

    /**
     * Child injector over the same four-entry map. The fragment receives it as its own injector.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
              .<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                      Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Takes the same thirteen arguments in the same order as the groups section UrlRouter, so both
     * fragments route with equally built routers.
     */
    @SuppressWarnings("unchecked")
    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(
              coreComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(
              coreComponent.compositionNavigator()),
          checkNotNullFromComponent(
              coreComponent.realEstateNavigator()),
          checkNotNullFromComponent(
              coreComponent.recommendationsNavigator()),
          checkNotNullFromComponent(
              coreComponent.verificationNavigator()),
          checkNotNullFromComponent(
              coreComponent.lobbyNavigator()),
          checkNotNullFromComponent(
              coreComponent.feedNavigator()),
          checkNotNullFromComponent(
              webviewComponent.browser()),
          checkNotNullFromComponent(
              coreComponent.launchControlStore()),
          checkNotNullFromComponent(
              coreComponent.groupsNavigator()),
          checkNotNullFromComponent(
              coreComponent.profileNavigator()),
          checkNotNullFromComponent(
              coreComponent.searchNavigator()),
          checkNotNullFromComponent(
              coreComponent.tracking()));
    }

    /**
     * Delegates to the field-filling method and discards the returned instance.
     */
    @Override
    public void inject(CreateGroupFragment createGroupFragment) {
      injectCreateGroupFragment(createGroupFragment);
    }

    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      // Base-class fields come first, then the fragment's own fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(coreComponent.bus()));
      CreateGroupFragment_MembersInjector.injectController(instance, createGroupEpoxyController());
      CreateGroupFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      // Receives both the raw core Tracking and, on the next line, a fresh GroupsTracking wrapping
      // its own tracking value.
      CreateGroupFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(coreComponent.tracking()));
      CreateGroupFragment_MembersInjector.injectGroupsTracking(instance, groupsTracking());
      CreateGroupFragment_MembersInjector.injectAppConfigStore(instance, checkNotNullFromComponent(coreComponent.appConfigStore()));
      // A new router is built per injection.
      CreateGroupFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      // Read eagerly from the core component, unlike the activities, which receive the feed
      // navigator through a Lazy.
      CreateGroupFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(coreComponent.feedNavigator()));
      return instance;
    }
  }
}
