/*
 * Builds the object graph for the virality screens on top of parent components. It hands out a
 * cached repository, tracking helper and navigator, and injects two activities and five fragments.
 * The builder collects the parents, and build() constructs the component, whose initialize step
 * assigns every provider field before any accessor or injector can run. Most providers only
 * forward to an accessor on CoreComponent, WebviewComponent or GQLReposComponent; a few are
 * wrapped in DoubleCheck or SingleCheck so one instance is kept per component. Activities and
 * fragments are injected through a class-keyed map of subcomponent factories. Each subcomponent
 * fills its instance's members and gives it a dispatching injector built from that same map, so
 * nested injection resolves against this graph.
 */
package com.welrotra.virality.dagger;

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
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.model.user.EmergencyContactsApi;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.nuxReskin.share.ShareInvitationController;
import com.welrotra.store.ContentStore;
import com.welrotra.virality.ViralityActivity;
import com.welrotra.virality.ViralityFragment;
import com.welrotra.virality.ViralityFragment_MembersInjector;
import com.welrotra.virality.ViralityNavigatorImpl;
import com.welrotra.virality.ViralityNavigatorImpl_Factory;
import com.welrotra.virality.ViralityTracking;
import com.welrotra.virality.ViralityTracking_Factory;
import com.welrotra.virality.emergencyContacts.EmergencyContactProfileEpoxyController;
import com.welrotra.virality.emergencyContacts.EmergencyContactsActivity;
import com.welrotra.virality.emergencyContacts.EmergencyContactsFragment;
import com.welrotra.virality.emergencyContacts.EmergencyContactsFragment_MembersInjector;
import com.welrotra.virality.neighborhoodFirstLook.NeighborhoodFirstLookEpoxyController;
import com.welrotra.virality.neighborhoodFirstLook.NeighborhoodFirstLookEpoxyController_Factory;
import com.welrotra.virality.neighborhoodFirstLook.NeighborhoodFirstLookEpoxyController_MembersInjector;
import com.welrotra.virality.neighborhoodFirstLook.NeighborhoodFirstLookFragment;
import com.welrotra.virality.neighborhoodFirstLook.NeighborhoodFirstLookFragment_MembersInjector;
import com.welrotra.virality.postcard.PostcardInviteFragment;
import com.welrotra.virality.postcard.PostcardInviteFragment_MembersInjector;
import com.welrotra.virality.repository.ViralityApi;
import com.welrotra.virality.repository.ViralityRepository;
import com.welrotra.virality.repository.ViralityRepository_Factory;
import com.welrotra.virality.spouse.SpouseFragment;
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
 * Component implementation whose graph state lives in the provider fields set by initialize.
 * Parent component references are kept as fields only where accessors or injection methods read
 * from them directly instead of through a provider. Instances come only from builder(), since the
 * constructor is private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViralityComponent implements ViralityComponent {
  // Read directly by shareController, preferenceStore and every subcomponent's injection method,
  // which fetch values from it at call time instead of going through a provider.
  private final CoreComponent coreComponent;

  // Kept only for gqlCurrentUserRepo(); activity injection reaches the same repository through
  // gqlCurrentUserRepositoryProvider instead.
  private final GQLReposComponent gQLReposComponent;

  // The seven subcomponent factory providers starting here are the values of the map built by
  // injectorFactories. Each get() returns a fresh factory with no fields, so no factory instance
  // is shared between injections.
  private Provider<ViralityContributorModule_ContributeViralityActivity.ViralityActivitySubcomponent.Factory> viralityActivitySubcomponentFactoryProvider;

  private Provider<ViralityContributorModule_ContributeEmergencyContactsActivity.EmergencyContactsActivitySubcomponent.Factory> emergencyContactsActivitySubcomponentFactoryProvider;

  private Provider<ViralityContributorModule_ContributeViralityFragment.ViralityFragmentSubcomponent.Factory> viralityFragmentSubcomponentFactoryProvider;

  private Provider<ViralityContributorModule_ContributeEmergencyContactsFragment.EmergencyContactsFragmentSubcomponent.Factory> emergencyContactsFragmentSubcomponentFactoryProvider;

  private Provider<ViralityContributorModule_ContributeNeighborhoodFirstLookFragment.NeighborhoodFirstLookFragmentSubcomponent.Factory> neighborhoodFirstLookFragmentSubcomponentFactoryProvider;

  private Provider<ViralityContributorModule_ContributeSpouseFragment.SpouseFragmentSubcomponent.Factory> spouseFragmentSubcomponentFactoryProvider;

  private Provider<ViralityContributorModule_ContributesPostcardInviteFragment.PostcardInviteFragmentSubcomponent.Factory> postcardInviteFragmentSubcomponentFactoryProvider;

  // Backed by SingleCheck in initialize, so after the first get() stores a navigator, later calls
  // return that same object for the life of this component.
  private Provider<ViralityNavigatorImpl> viralityNavigatorImplProvider;

  // Plain forwarding provider; its only use is as the input to viralityApiProvider, which caches
  // what it builds from it.
  private Provider<Retrofit> retrofitProvider;

  private Provider<ViralityApi> viralityApiProvider;

  private Provider<EmergencyContactsApi> emergencyContactsApiProvider;

  private Provider<ApolloClient> apolloClientProvider;

  // Cached with DoubleCheck, so viralityRepository() returns one shared repository per component.
  // Its three inputs are read from the parent only when that instance is first built.
  private Provider<ViralityRepository> viralityRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  // Cached like the repository; it wraps trackingProvider, which itself fetches from CoreComponent
  // on every call without caching.
  private Provider<ViralityTracking> viralityTrackingProvider;

  // This and the following providers up to webviewStoreProvider are plain forwarders used only by
  // the two activity subcomponents, which wrap each one in a DoubleCheck lazy at injection time.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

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

  // Private so that construction goes through Builder.build(), which has already rejected any
  // missing parent. The webview component is not stored as a field; it survives only inside the
  // providers that initialize creates from it.
  private DaggerViralityComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    // Must run before the injectors and the repository, tracking and navigator accessors are used,
    // because they read provider fields that stay null until this call assigns them.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);
  }

  // Entry point for creating the component: set all four parent components on the returned
  // builder, then call build().
  public static ViralityComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new immutable map on every call, keyed by the concrete activity or fragment class and
  // sized for its seven entries. For example, injecting a SpouseFragment finds
  // SpouseFragment.class, whose provider returns a SpouseFragmentSubcomponentFactory, and the
  // subcomponent that factory creates fills the fragment. The raw Provider casts let the
  // specifically typed factory providers sit under the shared AndroidInjector.Factory value type.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(ViralityActivity.class, ((Provider) viralityActivitySubcomponentFactoryProvider)).put(EmergencyContactsActivity.class, ((Provider) emergencyContactsActivitySubcomponentFactoryProvider)).put(ViralityFragment.class, ((Provider) viralityFragmentSubcomponentFactoryProvider)).put(EmergencyContactsFragment.class, ((Provider) emergencyContactsFragmentSubcomponentFactoryProvider)).put(NeighborhoodFirstLookFragment.class, ((Provider) neighborhoodFirstLookFragmentSubcomponentFactoryProvider)).put(SpouseFragment.class, ((Provider) spouseFragmentSubcomponentFactoryProvider)).put(PostcardInviteFragment.class, ((Provider) postcardInviteFragmentSubcomponentFactoryProvider)).build();
  }

  // Assigns every provider field once. Order matters where one provider is built from others:
  // viralityApiProvider needs retrofitProvider, and viralityRepositoryProvider needs the three
  // providers above it. Those fields are passed by value, so they must already be assigned when
  // the factories are created.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Anonymous providers that create a new factory on each get(). The factories are inner
    // classes, so the subcomponents they make can reach this component's providers and
    // injectorFactories.
    this.viralityActivitySubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributeViralityActivity.ViralityActivitySubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributeViralityActivity.ViralityActivitySubcomponent.Factory get(
          ) {
        return new ViralityActivitySubcomponentFactory();
      }
    };
    this.emergencyContactsActivitySubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributeEmergencyContactsActivity.EmergencyContactsActivitySubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributeEmergencyContactsActivity.EmergencyContactsActivitySubcomponent.Factory get(
          ) {
        return new EmergencyContactsActivitySubcomponentFactory();
      }
    };
    this.viralityFragmentSubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributeViralityFragment.ViralityFragmentSubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributeViralityFragment.ViralityFragmentSubcomponent.Factory get(
          ) {
        return new ViralityFragmentSubcomponentFactory();
      }
    };
    this.emergencyContactsFragmentSubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributeEmergencyContactsFragment.EmergencyContactsFragmentSubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributeEmergencyContactsFragment.EmergencyContactsFragmentSubcomponent.Factory get(
          ) {
        return new EmergencyContactsFragmentSubcomponentFactory();
      }
    };
    this.neighborhoodFirstLookFragmentSubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributeNeighborhoodFirstLookFragment.NeighborhoodFirstLookFragmentSubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributeNeighborhoodFirstLookFragment.NeighborhoodFirstLookFragmentSubcomponent.Factory get(
          ) {
        return new NeighborhoodFirstLookFragmentSubcomponentFactory();
      }
    };
    this.spouseFragmentSubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributeSpouseFragment.SpouseFragmentSubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributeSpouseFragment.SpouseFragmentSubcomponent.Factory get(
          ) {
        return new SpouseFragmentSubcomponentFactory();
      }
    };
    this.postcardInviteFragmentSubcomponentFactoryProvider = new Provider<ViralityContributorModule_ContributesPostcardInviteFragment.PostcardInviteFragmentSubcomponent.Factory>() {
      @Override
      public ViralityContributorModule_ContributesPostcardInviteFragment.PostcardInviteFragmentSubcomponent.Factory get(
          ) {
        return new PostcardInviteFragmentSubcomponentFactory();
      }
    };
    // SingleCheck caches without locking, unlike the DoubleCheck wrappers below. Concurrent first
    // calls could each build a navigator, but once one is stored, later calls return it.
    this.viralityNavigatorImplProvider = SingleCheck.provider(ViralityNavigatorImpl_Factory.create());
    // Forwarding providers like this one call the parent component on every get(); caching, where
    // wanted, is added by wrapping them.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // ViralityModule builds the API from the Retrofit instance, and DoubleCheck makes that happen
    // once per component even under concurrent first access.
    this.viralityApiProvider = DoubleCheck.provider(ViralityModule_ViralityApiFactory.create(retrofitProvider));
    this.emergencyContactsApiProvider = new EmergencyContactsApiProvider(coreComponentParam);
    this.apolloClientProvider = new ApolloClientProvider(coreComponentParam);
    // The repository factory receives providers rather than instances, so none of the three parent
    // accessors is called until the first viralityRepository() call.
    this.viralityRepositoryProvider = DoubleCheck.provider(ViralityRepository_Factory.create(viralityApiProvider, emergencyContactsApiProvider, apolloClientProvider));
    this.trackingProvider = new TrackingProvider(coreComponentParam);
    this.viralityTrackingProvider = DoubleCheck.provider(ViralityTracking_Factory.create(trackingProvider));
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // Reads from the GQL repos component rather than CoreComponent, the same source
    // gqlCurrentUserRepo() uses.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // This and webviewStoreProvider are the only places the webview component parameter is used.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebViewStoreProvider(webviewComponentParam);
  }

  // Each call returns a new dispatching injector over a freshly built map plus an empty
  // string-keyed map. Lookup uses the instance's runtime class, so an activity other than the two
  // mapped ones has no factory, and Dagger's inject rejects it with IllegalArgumentException.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns an injector identical to activityInjector's; because the map holds both activity and
  // fragment classes, the same entries serve either kind.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built from the same map as the others; since no Service class is a key, a service passed to
  // this injector finds no factory.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same construction as serviceInjector, and likewise no BroadcastReceiver class is mapped.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Hands out the cached provider itself rather than an instance, so callers decide when the
  // navigator is created; every get() after the first stored value yields the same object.
  @Override
  public Provider<ViralityNavigatorImpl> navigator() {
    return viralityNavigatorImplProvider;
  }

  // The first call builds and caches the repository; later calls return that same instance.
  @Override
  public ViralityRepository viralityRepository() {
    return viralityRepositoryProvider.get();
  }

  // Returns the component-wide ViralityTracking, built on first use around the CoreComponent
  // tracking object.
  @Override
  public ViralityTracking viralityTracking() {
    return viralityTrackingProvider.get();
  }

  // Not cached: each call builds a new controller, fetching the API configuration manager straight
  // from CoreComponent and throwing NullPointerException if that accessor returns null.
  @Override
  public ShareInvitationController shareController() {
    return new ShareInvitationController(Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
  }

  // Fetched from the parent on every call with no caching here, so reuse depends entirely on what
  // the parent returns.
  @Override
  public GQLCurrentUserRepository gqlCurrentUserRepo() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
  }

  // Same direct, uncached lookup as gqlCurrentUserRepo, but against CoreComponent.
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Adapts the webview component's store accessor to a Provider so activity injection can wrap it
  // in a lazy. Each get() asks the parent again and fails with NullPointerException on a null
  // result, as every forwarding provider below does.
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

  // Used only for activity injection; shareController bypasses it and queries CoreComponent
  // directly.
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

  // Feeds the activities' business onboarding navigator lazies and nothing else.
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

  // Supplies the value injected into the activities as their configuration repository.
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

  // Second webview-backed provider; it forwards to the javascript interface registry accessor on
  // each get().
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

  // Activity-only forwarder for the lobby navigator.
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

  // Activity-only forwarder for the content store.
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

  // Lets the activities receive the GQL current user repository lazily, from the same parent
  // accessor that gqlCurrentUserRepo() calls.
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

  // Forwards to CoreComponent's current user repository, which is a separate accessor from the
  // GQL-backed one above.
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

  // Used for activity injection; PostcardInviteFragment instead reads the launch control store
  // directly from CoreComponent.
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

  // Used for activity injection; ViralityFragment reads the same store directly and eagerly.
  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  // Activity-only forwarder for the auth repository.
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

  // Activity-only forwarder for the performance tracker.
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

  // Activity-only forwarder for the auth store.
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

  // Used twice in each activity injection, as both the feature navigator and the feed navigator,
  // each through its own lazy.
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

  // Activity-only forwarder for the developer settings navigator.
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

  // Backs the activities' preference store lazy; preferenceStore() queries CoreComponent itself.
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

  // Input to the cached ViralityTracking; the neighborhood first look fragment and its controller
  // get tracking straight from CoreComponent instead.
  private static final class TrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    TrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  // Passed to ViralityRepository_Factory as its Apollo client input, read when the repository is
  // first built.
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

  // Third input to the repository factory, also read from CoreComponent only when the repository
  // is first built.
  private static final class EmergencyContactsApiProvider implements Provider<EmergencyContactsApi> {
    private final CoreComponent coreComponent;

    EmergencyContactsApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EmergencyContactsApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.emergencyContactsApi());
    }
  }

  // Its only consumer is viralityApiProvider, which builds the virality API from the returned
  // Retrofit instance.
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  // Rejects a null activity with NullPointerException before creating a subcomponent. The
  // subcomponent does not keep that activity; it injects whatever instance is later passed to
  // inject.
  private final class ViralityActivitySubcomponentFactory implements ViralityContributorModule_ContributeViralityActivity.ViralityActivitySubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributeViralityActivity.ViralityActivitySubcomponent create(
        ViralityActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ViralityActivitySubcomponentImpl(activity);
    }
  }

  private final class EmergencyContactsActivitySubcomponentFactory implements ViralityContributorModule_ContributeEmergencyContactsActivity.EmergencyContactsActivitySubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributeEmergencyContactsActivity.EmergencyContactsActivitySubcomponent create(
        EmergencyContactsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EmergencyContactsActivitySubcomponentImpl(activity);
    }
  }

  // The fragment factories follow the same pattern: a null fragment fails at once, and each call
  // returns a new subcomponent with no stored state.
  private final class ViralityFragmentSubcomponentFactory implements ViralityContributorModule_ContributeViralityFragment.ViralityFragmentSubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributeViralityFragment.ViralityFragmentSubcomponent create(
        ViralityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViralityFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EmergencyContactsFragmentSubcomponentFactory implements ViralityContributorModule_ContributeEmergencyContactsFragment.EmergencyContactsFragmentSubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributeEmergencyContactsFragment.EmergencyContactsFragmentSubcomponent create(
        EmergencyContactsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmergencyContactsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NeighborhoodFirstLookFragmentSubcomponentFactory implements ViralityContributorModule_ContributeNeighborhoodFirstLookFragment.NeighborhoodFirstLookFragmentSubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributeNeighborhoodFirstLookFragment.NeighborhoodFirstLookFragmentSubcomponent create(
        NeighborhoodFirstLookFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NeighborhoodFirstLookFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SpouseFragmentSubcomponentFactory implements ViralityContributorModule_ContributeSpouseFragment.SpouseFragmentSubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributeSpouseFragment.SpouseFragmentSubcomponent create(
        SpouseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpouseFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PostcardInviteFragmentSubcomponentFactory implements ViralityContributorModule_ContributesPostcardInviteFragment.PostcardInviteFragmentSubcomponent.Factory {
    @Override
    public ViralityContributorModule_ContributesPostcardInviteFragment.PostcardInviteFragmentSubcomponent create(
        PostcardInviteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PostcardInviteFragmentSubcomponentImpl(fragment);
    }
  }

  // Holds no per-activity state; everything it injects comes from the enclosing component's
  // providers and parent components.
  private final class ViralityActivitySubcomponentImpl implements ViralityContributorModule_ContributeViralityActivity.ViralityActivitySubcomponent {
    private ViralityActivitySubcomponentImpl(ViralityActivity activity) {
    }

    /**
     * Gives the activity its own dispatcher over the shared map, so objects injected through it
     * resolve against this component's factories.
     */
    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ViralityActivity activity) {
      injectViralityActivity(activity);
    }

    /**
     * Fills base-class members before LoggedInActivity members. Everything except the bus is
     * wrapped in DoubleCheck.lazy, so the parent is queried only when the activity first calls
     * get() on that lazy; the value is then kept for this activity alone.
     */
    private ViralityActivity injectViralityActivity(ViralityActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, objectInjector());
      // The bus is fetched eagerly, so a null from CoreComponent.bus() fails the injection at once
      // with NullPointerException rather than on first use.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // Fed from feedNavigatorProvider, the same provider used for the feed navigator below. The
      // two lazies are separate, so each makes its own call to CoreComponent.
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

  // Injects exactly the same members in the same order as ViralityActivitySubcomponentImpl, so
  // both activities receive identical dependencies.
  private final class EmergencyContactsActivitySubcomponentImpl implements ViralityContributorModule_ContributeEmergencyContactsActivity.EmergencyContactsActivitySubcomponent {
    private EmergencyContactsActivitySubcomponentImpl(EmergencyContactsActivity activity) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(EmergencyContactsActivity activity) {
      injectEmergencyContactsActivity(activity);
    }

    private EmergencyContactsActivity injectEmergencyContactsActivity(
        EmergencyContactsActivity instance) {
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

  // Fragment subcomponents inject eagerly: each value is fetched from CoreComponent during inject,
  // and a null result aborts injection with NullPointerException.
  private final class ViralityFragmentSubcomponentImpl implements ViralityContributorModule_ContributeViralityFragment.ViralityFragmentSubcomponent {
    private ViralityFragmentSubcomponentImpl(ViralityFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ViralityFragment fragment) {
      injectViralityFragment(fragment);
    }

    /**
     * Order: the android injector, then the bus declared on the MvRx base fragment, then the
     * fields of ViralityFragment itself.
     */
    private ViralityFragment injectViralityFragment(ViralityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ViralityFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      ViralityFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      // The value for the intro post navigator comes from CoreComponent.nmaNavigator().
      ViralityFragment_MembersInjector.injectIntroPostNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.nmaNavigator()));
      return instance;
    }
  }

  private final class EmergencyContactsFragmentSubcomponentImpl implements ViralityContributorModule_ContributeEmergencyContactsFragment.EmergencyContactsFragmentSubcomponent {
    private EmergencyContactsFragmentSubcomponentImpl(EmergencyContactsFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(EmergencyContactsFragment fragment) {
      injectEmergencyContactsFragment(fragment);
    }

    private EmergencyContactsFragment injectEmergencyContactsFragment(
        EmergencyContactsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // A new controller with no dependencies is constructed on every injection, so no two
      // fragment instances share one.
      EmergencyContactsFragment_MembersInjector.injectEmergencyContactProfileEpoxyController(instance, new EmergencyContactProfileEpoxyController());
      return instance;
    }
  }

  private final class NeighborhoodFirstLookFragmentSubcomponentImpl implements ViralityContributorModule_ContributeNeighborhoodFirstLookFragment.NeighborhoodFirstLookFragmentSubcomponent {
    private NeighborhoodFirstLookFragmentSubcomponentImpl(NeighborhoodFirstLookFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates a fresh controller on each call and sets its tracking before returning it, so the
     * fragment never receives a controller without tracking.
     */
    private NeighborhoodFirstLookEpoxyController neighborhoodFirstLookEpoxyController() {
      return injectNeighborhoodFirstLookEpoxyController(NeighborhoodFirstLookEpoxyController_Factory.newInstance());
    }

    @Override
    public void inject(NeighborhoodFirstLookFragment fragment) {
      injectNeighborhoodFirstLookFragment(fragment);
    }

    private NeighborhoodFirstLookEpoxyController injectNeighborhoodFirstLookEpoxyController(
        NeighborhoodFirstLookEpoxyController instance) {
      // Tracking is read from CoreComponent directly, not through the cached ViralityTracking.
      NeighborhoodFirstLookEpoxyController_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }

    private NeighborhoodFirstLookFragment injectNeighborhoodFirstLookFragment(
        NeighborhoodFirstLookFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The controller is built here, during injection, so each fragment injection gets its own
      // controller.
      NeighborhoodFirstLookFragment_MembersInjector.injectNeighborhoodFirstLookEpoxyController(instance, neighborhoodFirstLookEpoxyController());
      // A second, separate CoreComponent.tracking() call; the fragment and its controller share a
      // tracking object only if the parent returns the same one each time.
      NeighborhoodFirstLookFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Needs nothing beyond the base fragment members: the android injector and the bus.
  private final class SpouseFragmentSubcomponentImpl implements ViralityContributorModule_ContributeSpouseFragment.SpouseFragmentSubcomponent {
    private SpouseFragmentSubcomponentImpl(SpouseFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SpouseFragment fragment) {
      injectSpouseFragment(fragment);
    }

    private SpouseFragment injectSpouseFragment(SpouseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  private final class PostcardInviteFragmentSubcomponentImpl implements ViralityContributorModule_ContributesPostcardInviteFragment.PostcardInviteFragmentSubcomponent {
    private PostcardInviteFragmentSubcomponentImpl(PostcardInviteFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PostcardInviteFragment fragment) {
      injectPostcardInviteFragment(fragment);
    }

    private PostcardInviteFragment injectPostcardInviteFragment(PostcardInviteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The launch control store is taken eagerly from CoreComponent here, unlike the lazy
      // wrapping used for the activities.
      PostcardInviteFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // Collects the four parent components. Each setter rejects null with NullPointerException, and
  // calling a setter twice overwrites the earlier value.
  private static final class Builder implements ViralityComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the first missing parent, checked in the order core,
     * webview, GQL repos, launch control; the component is created only when all four are set.
     */
    @Override
    public ViralityComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Each build() creates a new component with its own DoubleCheck and SingleCheck caches, so
      // two components built from one builder share no repository, tracking or navigator.
      return new DaggerViralityComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }
}
