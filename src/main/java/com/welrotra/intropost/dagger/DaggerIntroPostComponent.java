/*
 * Builds the object graph that injects IntroPostActivity and IntroPostFragment, drawing most
 * dependencies from five parent components passed in through Builder. Builder.build checks that
 * every parent is set, the constructor stores the core component, and initialize wires providers
 * of three kinds: ones that make subcomponent factories, cached ones for IntroPostNavigatorImpl
 * and IntroPostApi, and adapters that forward to a parent component. At runtime a
 * DispatchingAndroidInjector looks up the target's class in a two-entry map, gets a fresh
 * subcomponent factory, creates a subcomponent and calls inject, which fills the target's fields
 * from those providers. Because initialize runs inside the constructor, every provider exists
 * before any injector or accessor can be reached.
 */
package com.welrotra.intropost.dagger;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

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
import com.welrotra.intropost.dagger.IntroPostActivityContributorModule_ContributeNMAActivity.IntroPostActivitySubcomponent;
import com.welrotra.intropost.dagger.IntroPostActivityContributorModule_ContributeNMAFragment.IntroPostFragmentSubcomponent;
import com.welrotra.intropost.intropostcards.IntroCardEpoxyController;
import com.welrotra.intropost.navigation.IntroPostNavigatorImpl;
import com.welrotra.intropost.navigation.IntroPostNavigatorImpl_Factory;
import com.welrotra.intropost.ui.IntroPostActivity;
import com.welrotra.intropost.ui.IntroPostFragment;
import com.welrotra.intropost.ui.IntroPostFragment_MembersInjector;
import com.welrotra.intropostnetworking.api.IntroPostApi;
import com.welrotra.intropostnetworking.api.IntroPostApi_Factory;
import com.welrotra.intropostnetworking.repository.IntroPostRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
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
 * Raw and unchecked warnings are silenced because the typed subcomponent factory providers are
 * cast to the raw Provider type when they are put into the injector map.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerIntroPostComponent implements IntroPostComponent {
  // Stored as the map value for IntroPostActivity, so a dispatching injector that meets that class
  // ends up calling this provider and gets a new factory each time.
  private Provider<IntroPostActivitySubcomponent.Factory> introPostActivitySubcomponentFactoryProvider;

  // Map value for IntroPostFragment; like the activity entry it hands out a new factory on every
  // get().
  private Provider<IntroPostFragmentSubcomponent.Factory> introPostFragmentSubcomponentFactoryProvider;

  // Wrapped in SingleCheck, so the first IntroPostNavigatorImpl made is kept and returned for the
  // life of this component.
  private Provider<IntroPostNavigatorImpl> introPostNavigatorImplProvider;

  // Also SingleCheck-cached, so every IntroPostRepository made by repository() wraps this same
  // IntroPostApi.
  private Provider<IntroPostApi> introPostApiProvider;

  // Its only consumer is introPostApiProvider, which receives it during initialize.
  private Provider<ApolloClient> apolloClientProvider;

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

  // Kept as a field because tracking() and both subcomponents call bus(), tracking() and
  // feedNavigator() on it directly after construction; each other parent component is reachable
  // only through the adapter providers that captured it.
  private final CoreComponent coreComponent;

  // Private, so components come only from Builder.build(), which has already rejected any unset
  // parent. The field must be assigned before initialize, and initialize must finish before any
  // injector or accessor is used.
  private DaggerIntroPostComponent(CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final MediaComponent mediaComponent, final LaunchControlComponent launchControlComponent) {

    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, mediaComponent, launchControlComponent);

  }

  // Callers set all five parent components and then call build(); leaving one unset makes build()
  // throw.
  public static IntroPostComponent.Builder builder() {
    return new DaggerIntroPostComponent.Builder();
  }

  // Builds a new map on every call, keyed by exactly IntroPostActivity and IntroPostFragment. The
  // raw casts let the typed factory providers stand in as Provider<AndroidInjector.Factory<?>>. A
  // class with no key here cannot be injected by a dispatcher built from this map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(IntroPostActivity.class, (Provider) introPostActivitySubcomponentFactoryProvider).put(IntroPostFragment.class, (Provider) introPostFragmentSubcomponentFactoryProvider).build();
  }

  // Assigns every provider field once. Order matters where one provider feeds another. The
  // remaining assignments wrap a parent component, so each get() calls that parent's accessor at
  // that moment.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final MediaComponent mediaComponent, final LaunchControlComponent launchControlComponent) {
    // An anonymous provider with no caching: each lookup gets a new factory. The factory holds no
    // state beyond its link to the enclosing component.
    this.introPostActivitySubcomponentFactoryProvider = new Provider<IntroPostActivitySubcomponent.Factory>() {
      @Override
      public IntroPostActivitySubcomponent.Factory get() {
        return new IntroPostActivitySubcomponentFactory();
      }
    };
    this.introPostFragmentSubcomponentFactoryProvider = new Provider<IntroPostFragmentSubcomponent.Factory>() {
      @Override
      public IntroPostFragmentSubcomponent.Factory get() {
        return new IntroPostFragmentSubcomponentFactory();
      }
    };
    // IntroPostNavigatorImpl_Factory.create() takes no providers, so the navigator needs nothing
    // from the parent components.
    this.introPostNavigatorImplProvider = SingleCheck.provider(IntroPostNavigatorImpl_Factory.create());
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
    // Must come after apolloClientProvider is assigned. In the reverse order the factory would
    // capture a null provider and fail once it tried to use it.
    this.introPostApiProvider = SingleCheck.provider(IntroPostApi_Factory.create(apolloClientProvider));
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // The only provider that reads gQLReposComponentParam.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // This provider and webviewStoreProvider are the only ones that read webviewComponentParam.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
  }

  // Each call wraps a newly built map in a new dispatcher. IntroPostActivity is the only key that
  // can match an Activity.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Uses the same two-entry map; IntroPostFragment is the key an androidx Fragment can match.
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    // The map holds no Service class, so this dispatcher has no factory for any service it is
    // given.
    return DispatchingAndroidInjector_Factory.<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector(
      ) {
    // The same holds here: no BroadcastReceiver class is a key in the map.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the cached provider itself instead of a value, so a caller that calls get() repeatedly
  // receives the same IntroPostNavigatorImpl each time.
  @Override
  public Provider<IntroPostNavigatorImpl> navigator() {
    return introPostNavigatorImplProvider;
  }

  // Makes a new IntroPostRepository on every call, each wrapping the single cached IntroPostApi.
  @Override
  public IntroPostRepository repository() {
    return new IntroPostRepository(introPostApiProvider.get());
  }

  // Not cached. Each call asks the core component again, and a null result throws
  // NullPointerException.
  @Override
  public Tracking tracking() {
    return checkNotNullFromComponent(coreComponent.tracking());
  }

  // Collects the five parent components. Each setter rejects null at once. Calling a setter twice
  // keeps the last value.
  private static final class Builder implements IntroPostComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private MediaComponent mediaComponent;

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
    public Builder mediaComponent(MediaComponent mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public IntroPostComponent build() {
      // If any parent is still null here, checkBuilderRequirement throws IllegalStateException
      // naming that class, so a partly configured builder never yields a component.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Each build() makes an independent component with its own cached navigator and API
      // instances.
      return new DaggerIntroPostComponent(coreComponent, webviewComponent, gQLReposComponent, mediaComponent, launchControlComponent);
    }
  }

  // A non-static inner class, so the subcomponent it creates can read the enclosing component's
  // providers and coreComponent.
  private final class IntroPostActivitySubcomponentFactory implements IntroPostActivitySubcomponent.Factory {
    @Override
    public IntroPostActivitySubcomponent create(IntroPostActivity activity) {
      // A null activity throws NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new IntroPostActivitySubcomponentImpl(activity);
    }
  }

  // The fragment counterpart of the activity factory. It also needs the enclosing instance.
  private final class IntroPostFragmentSubcomponentFactory implements IntroPostFragmentSubcomponent.Factory {
    @Override
    public IntroPostFragmentSubcomponent create(IntroPostFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new IntroPostFragmentSubcomponentImpl(fragment);
    }
  }

  // Has no fields of its own; every dependency it injects comes from the enclosing component.
  private final class IntroPostActivitySubcomponentImpl implements IntroPostActivitySubcomponent {
    private IntroPostActivitySubcomponentImpl(IntroPostActivity activity) {

    }

    /**
     * Builds a new dispatcher over the enclosing component's two-entry map on each injection.
     * Through it, the activity can resolve an IntroPostFragment as well as itself.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(IntroPostActivity activity) {
      injectIntroPostActivity(activity);
    }

    /**
     * Fields are filled from the outermost base class inward: DaggerAppCompatActivity first, then
     * BaseWelrotraActivity, then LoggedInActivity. Every dependency after bus is wrapped in a
     * fresh DoubleCheck.lazy. Nothing is fetched from the upstream components until the activity
     * first calls get(), and after that each Lazy keeps its own value.
     */
    private IntroPostActivity injectIntroPostActivity(IntroPostActivity instance) {
      // Gives the activity its own AndroidInjector over that map, which is how a hosted
      // IntroPostFragment can be dispatched to its subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Bus is read from the core component during injection itself, so a null bus makes inject
      // throw right here.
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
      // Reuses feedNavigatorProvider, which also feeds the feature-navigator field. The two
      // wrappers share one object only if coreComponent.feedNavigator() returns the same one on
      // each call.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  // Unlike the activity subcomponent, every field here is filled with a value taken during
  // injection. A null from the core component therefore fails inside inject, not at first use.
  private final class IntroPostFragmentSubcomponentImpl implements IntroPostFragmentSubcomponent {
    private IntroPostFragmentSubcomponentImpl(IntroPostFragment fragment) {

    }

    /**
     * A new dispatcher over the shared two-entry map is built for every fragment injected.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Makes a new controller on each call. Its Tracking comes from a separate
     * coreComponent.tracking() call from the one injected straight into the fragment.
     */
    private IntroCardEpoxyController introCardEpoxyController() {
      return new IntroCardEpoxyController(checkNotNullFromComponent(coreComponent.tracking()));
    }

    @Override
    public void inject(IntroPostFragment fragment) {
      injectIntroPostFragment(fragment);
    }

    private IntroPostFragment injectIntroPostFragment(IntroPostFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(coreComponent.bus()));
      // Taken directly from the core component, not through repository() or navigator(); the
      // cached IntroPostApi and navigator are not touched by fragment injection.
      IntroPostFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(coreComponent.tracking()));
      // The fragment calls coreComponent.feedNavigator() directly rather than going through
      // feedNavigatorProvider. The result is the same call either way.
      IntroPostFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(coreComponent.feedNavigator()));
      // The controller is created during injection, so each injected fragment gets its own
      // instance.
      IntroPostFragment_MembersInjector.injectCardsEpoxyController(instance, introCardEpoxyController());
      return instance;
    }
  }

  // Forwards each get() to coreComponent.apiConfigManager() with no caching of its own. Every
  // adapter below has this same shape, so whether a value is shared depends on the parent
  // component. A null from the parent throws NullPointerException at get() time. For the
  // activity's wrapped fields, that means when the field is first used.
  private static final class com_welrotra_inject_CoreComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  // Read only through a wrapper on the activity. This accessor runs when that wrapper is first
  // used, not during injection.
  private static final class com_welrotra_inject_CoreComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  // The only adapter that feeds another provider rather than an injected field.
  private static final class com_welrotra_inject_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  // Consumed only by the activity's auth-repository wrapper.
  private static final class com_welrotra_inject_CoreComponent_authRepository implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  // Backs the activity's AuthStore wrapper. A null store surfaces when that wrapper is first read.
  private static final class com_welrotra_inject_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_businessOnboardingNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_contentStore implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_contentStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  // Feeds the CurrentUserRepository wrapper. The GQL-backed user repository comes from a different
  // parent through its own adapter.
  private static final class com_welrotra_inject_CoreComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  // Shared by two activity fields through separate wrappers. The fragment bypasses this adapter.
  private static final class com_welrotra_inject_CoreComponent_feedNavigator implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  // Feeds the activity's launch-control wrapper. It reads the core component, not the
  // launch-control parent passed to the builder.
  private static final class com_welrotra_inject_CoreComponent_launchControlStore implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_launchControlStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_lobbyNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_performanceTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  // Backs the preference-store wrapper set at the BaseWelrotraActivity level of injection.
  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  // The only adapter over GQLReposComponent. Nothing else in this class keeps a reference to that
  // parent after initialize returns.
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

  // One of the two adapters holding WebviewComponent. A null registry fails when the activity
  // first reads its wrapper, not during injection.
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  // The other WebviewComponent adapter, feeding the activity's WebViewStore wrapper. Like the
  // rest, it asks the parent again on every get() of this provider.
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }
}
